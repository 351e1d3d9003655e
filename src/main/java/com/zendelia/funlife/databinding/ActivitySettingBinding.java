/*
 * Binds the settings screen, whose root is a RelativeLayout. It exposes two text buttons, a
 * cache-clearing row with its size label, an agreement list, and an included title bar wrapped in
 * a nested LayoutTitleBarBinding. Inflation goes through activity_setting and ends in bind, which
 * looks up the six ids in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it. Only when all six are present does it call the private
 * constructor, so every field is non-null.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

/** View binding class of {@code R.layout.activity_setting} */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout so getRoot returns it without a cast. bind casts the inflated root,
     * and that cast throws ClassCastException if the layout's top element is another type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnDeleteAccount;

    @NonNull
    public final TextView btnLogout;

    /**
     * A nested binding for the included title bar, not a View; reach the included root through its
     * getRoot.
     */
    @NonNull
    public final LayoutTitleBarBinding include;

    @NonNull
    public final LinearLayout llCleanCache;

    @NonNull
    public final RecyclerView rvAgreement;

    @NonNull
    public final TextView tvCacheSize;

    /**
     * Private; bind is its only caller and passes only views it has already checked for null.
     */
    private ActivitySettingBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnDeleteAccount, @NonNull TextView btnLogout,
            @NonNull LayoutTitleBarBinding include, @NonNull LinearLayout llCleanCache,
            @NonNull RecyclerView rvAgreement, @NonNull TextView tvCacheSize) {
        this.rootView = rootView;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnLogout = btnLogout;
        this.include = include;
        this.llCleanCache = llCleanCache;
        this.rvAgreement = rvAgreement;
        this.tvCacheSize = tvCacheSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no LayoutParams are generated from the root's layout_ attributes
     * at this point.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself for bind. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only this ID comes from com.zendelia.funlife.tqkb.R. The rest use the layout's own R.
            // Each constant must equal the id in the inflated layout for its lookup to succeed.
            id = com.zendelia.funlife.tqkb.R.id.btn_delete_account;
            TextView btnDeleteAccount = (TextView) rootView.findViewById(id);
            if (btnDeleteAccount == null) {
                break missingId;
            }

            id = R.id.btn_logout;
            TextView btnLogout = (TextView) rootView.findViewById(id);
            if (btnLogout == null) {
                break missingId;
            }

            // The include is found as a plain View because only its nested binding needs its type.
            // LayoutTitleBarBinding.bind then does its own lookups inside that view. Any exception
            // it throws leaves this method directly rather than through the missingId path.
            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

            id = R.id.ll_clean_cache;
            LinearLayout llCleanCache = (LinearLayout) rootView.findViewById(id);
            if (llCleanCache == null) {
                break missingId;
            }

            id = R.id.rv_agreement;
            RecyclerView rvAgreement = (RecyclerView) rootView.findViewById(id);
            if (rvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView tvCacheSize = (TextView) rootView.findViewById(id);
            if (tvCacheSize == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout.
            return new ActivitySettingBinding((RelativeLayout) rootView, btnDeleteAccount,
                    btnLogout, binding_include, llCleanCache, rvAgreement, tvCacheSize);
        }
        // After a break, id holds the last id tried, which is the missing one. For example, a
        // layout without rv_agreement passes four lookups and the message names rv_agreement.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
