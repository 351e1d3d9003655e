/*
 * Binds the two child views of R.layout.layout_dialog_attention, a close image and a follow text
 * view, under a LinearLayout root. inflate builds the tree and calls bind, which checks both ids
 * in order and throws naming the first missing one. Otherwise it returns an instance whose fields
 * are all non-null.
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

public final class LayoutDialogAttentionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnFollow;

    private LayoutDialogAttentionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull TextView btnFollow) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnFollow = btnFollow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from the parent, but attaching is left to the addView below; a
        // null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.layout_dialog_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogAttentionBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // The close button's id comes from the tqkb R class, while btn_follow below comes from
            // the imported R; each must match the integer actually present in the inflated tree.
            id = com.zendelia.funlife.tqkb.R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_follow;
            TextView btnFollow = rootView.findViewById(id);
            if (btnFollow == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException after
            // both lookups succeed.
            return new LayoutDialogAttentionBinding((LinearLayout) rootView, btnClose, btnFollow);
        }
        // Example: if btn_close is found but btn_follow is not, id holds R.id.btn_follow and the
        // message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
