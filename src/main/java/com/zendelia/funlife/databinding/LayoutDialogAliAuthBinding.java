/*
 * Binds the three child views of R.layout.layout_dialog_ali_auth (two images and one text view)
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks the
 * children up in a fixed order and either returns a fully populated instance or throws, naming the
 * first id that is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogAliAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnStartAuth;

    @NonNull
    public final ImageView ivLogoShop;

    private LayoutDialogAliAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull TextView btnStartAuth, @NonNull ImageView ivLogoShop) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnStartAuth = btnStartAuth;
        this.ivLogoShop = ivLogoShop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogAliAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogAliAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters only; the root joins it through the addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_ali_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogAliAuthBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // Every id in this method comes from com.zendelia.funlife.tqkb.R rather than the
            // imported R. A lookup succeeds only when the inflated tree holds a view with that
            // exact integer id.
            id = com.zendelia.funlife.tqkb.R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.btn_start_auth;
            TextView btnStartAuth = rootView.findViewById(id);
            if (btnStartAuth == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.iv_logo_shop;
            ImageView ivLogoShop = rootView.findViewById(id);
            if (ivLogoShop == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout; otherwise ClassCastException
            // is thrown after all three lookups have passed.
            return new LayoutDialogAliAuthBinding((LinearLayout) rootView, btnClose, btnStartAuth,
                    ivLogoShop);
        }
        // Example: if btn_close and btn_start_auth are found but iv_logo_shop is not, id holds the
        // iv_logo_shop value and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
