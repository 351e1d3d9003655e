/*
 * Binds the five child views of R.layout.layout_dialog_bind_account_nomber under a RelativeLayout
 * root: a cancel image, a commit text view, two EditText fields and a title text view. inflate
 * builds the tree and calls bind. bind resolves the ids in a fixed order and either returns an
 * instance with every field set or throws, naming the first absent id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogBindAccountNomberBinding implements ViewBinding {
    /**
     * Top RelativeLayout of the tree, which callers reach only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final TextView btnCommit;

    /**
     * Both input fields are typed as EditText, so a view with this id but of another class fails
     * at bind with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final EditText edtAccountNo;

    @NonNull
    public final EditText edtRealName;

    @NonNull
    public final TextView tvTitleBind;

    private LayoutDialogBindAccountNomberBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnCancel, @NonNull TextView btnCommit,
            @NonNull EditText edtAccountNo, @NonNull EditText edtRealName,
            @NonNull TextView tvTitleBind) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.edtAccountNo = edtAccountNo;
        this.edtRealName = edtRealName;
        this.tvTitleBind = tvTitleBind;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogBindAccountNomberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogBindAccountNomberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, but the root is attached only by the addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_bind_account_nomber, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBindAccountNomberBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // Only btn_cancel comes from the tqkb R class; the remaining four ids come from the
            // imported R. A lookup succeeds only when the tree holds a view with that exact
            // integer id.
            id = com.zendelia.funlife.tqkb.R.id.btn_cancel;
            ImageView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            TextView btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.edt_account_no;
            EditText edtAccountNo = rootView.findViewById(id);
            if (edtAccountNo == null) {
                break missingId;
            }

            id = R.id.edt_real_name;
            EditText edtRealName = rootView.findViewById(id);
            if (edtRealName == null) {
                break missingId;
            }

            id = R.id.tv_title_bind;
            TextView tvTitleBind = rootView.findViewById(id);
            if (tvTitleBind == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout; any other type throws
            // ClassCastException once all five lookups have passed.
            return new LayoutDialogBindAccountNomberBinding((RelativeLayout) rootView, btnCancel,
                    btnCommit, edtAccountNo, edtRealName, tvTitleBind);
        }
        // Example: if btn_cancel and btn_commit are found but edt_account_no is missing, the block
        // breaks with id at R.id.edt_account_no. The real-name and title lookups never run, and
        // the message names edt_account_no.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
