/*
 * Binds R.layout.layout_dialog_detail_jump_2, whose RelativeLayout root is also exposed as
 * layoutDialog, to two images and two text views. inflate builds the tree and calls bind. bind
 * looks up each child id in order and returns an instance with every field set, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogDetailJump2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGo;

    @NonNull
    public final ImageView ivLogoShop;

    /**
     * Not found by id: bind assigns the root itself, so this field and getRoot return the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout layoutDialog;

    @NonNull
    public final TextView tvJumpType;

    @NonNull
    public final TextView tvTips;

    private LayoutDialogDetailJump2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGo,
            @NonNull ImageView ivLogoShop, @NonNull RelativeLayout layoutDialog,
            @NonNull TextView tvJumpType, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivGo = ivGo;
        this.ivLogoShop = ivLogoShop;
        this.layoutDialog = layoutDialog;
        this.tvJumpType = tvJumpType;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogDetailJump2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogDetailJump2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout parameters, but attaching happens only in the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_detail_jump_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogDetailJump2Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // Every lookup here uses the tqkb R class; each succeeds only when the inflated tree
            // holds a view with that integer id.
            id = com.zendelia.funlife.tqkb.R.id.iv_go;
            ImageView ivGo = rootView.findViewById(id);
            if (ivGo == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.iv_logo_shop;
            ImageView ivLogoShop = rootView.findViewById(id);
            if (ivLogoShop == null) {
                break missingId;
            }

            // Taken directly from the root without a lookup, so id still holds the iv_logo_shop
            // value. A root that is not a RelativeLayout throws ClassCastException here, before
            // tv_jump_type is searched.
            RelativeLayout layoutDialog = (RelativeLayout) rootView;

            id = com.zendelia.funlife.tqkb.R.id.tv_jump_type;
            TextView tvJumpType = rootView.findViewById(id);
            if (tvJumpType == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // This cast repeats the one above on the same object, so it cannot fail at this point.
            return new LayoutDialogDetailJump2Binding((RelativeLayout) rootView, ivGo, ivLogoShop,
                    layoutDialog, tvJumpType, tvTips);
        }
        // Example: if both images are found but tv_tips is missing, the block breaks with id at
        // the tv_tips value, and the message ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
