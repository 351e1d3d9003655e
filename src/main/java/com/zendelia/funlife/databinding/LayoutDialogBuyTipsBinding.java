/*
 * Binds the eight child views of R.layout.layout_dialog_buy_tips under a RelativeLayout root:
 * three action views, a checkbox, a content container and three text views. inflate builds the
 * tree and passes it to bind. bind checks each id in a fixed order and hands the results to the
 * private constructor, so a returned instance never has a null field. The first id not found stops
 * the lookups and is named in a NullPointerException.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogBuyTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnUpgrade;

    /**
     * Typed as CheckBox; a view with this id but of another class fails in bind with
     * ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final CheckBox checkBoxTips;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvNormalRebate;

    @NonNull
    public final TextView tvReduceAmount;

    @NonNull
    public final TextView tvVipRebate;

    private LayoutDialogBuyTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBuy,
            @NonNull ImageView btnClose, @NonNull TextView btnUpgrade,
            @NonNull CheckBox checkBoxTips, @NonNull LinearLayout layoutContent,
            @NonNull TextView tvNormalRebate, @NonNull TextView tvReduceAmount,
            @NonNull TextView tvVipRebate) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnClose = btnClose;
        this.btnUpgrade = btnUpgrade;
        this.checkBoxTips = checkBoxTips;
        this.layoutContent = layoutContent;
        this.tvNormalRebate = tvNormalRebate;
        this.tvReduceAmount = tvReduceAmount;
        this.tvVipRebate = tvVipRebate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogBuyTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogBuyTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from the parent, while attaching is done by the addView below.
        // That call throws NullPointerException when attachToParent is true and the parent is
        // null.
        View root = inflater.inflate(R.layout.layout_dialog_buy_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBuyTipsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // All ids in this method come from the tqkb R class except layout_content, which uses
            // the imported R. A lookup succeeds only if the inflated tree carries a view with that
            // exact integer.
            id = com.zendelia.funlife.tqkb.R.id.btn_buy;
            TextView btnBuy = rootView.findViewById(id);
            if (btnBuy == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.btn_upgrade;
            TextView btnUpgrade = rootView.findViewById(id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.check_box_tips;
            CheckBox checkBoxTips = rootView.findViewById(id);
            if (checkBoxTips == null) {
                break missingId;
            }

            // The single lookup through the imported R; if the layout defines this view only under
            // the other class's integer, the method breaks here and reports this id.
            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_normal_rebate;
            TextView tvNormalRebate = rootView.findViewById(id);
            if (tvNormalRebate == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_reduce_amount;
            TextView tvReduceAmount = rootView.findViewById(id);
            if (tvReduceAmount == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_vip_rebate;
            TextView tvVipRebate = rootView.findViewById(id);
            if (tvVipRebate == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; another root type throws
            // ClassCastException even after all eight lookups succeed.
            return new LayoutDialogBuyTipsBinding((RelativeLayout) rootView, btnBuy, btnClose,
                    btnUpgrade, checkBoxTips, layoutContent, tvNormalRebate, tvReduceAmount,
                    tvVipRebate);
        }
        // Example: if the first four views are found but layout_content is not, id holds
        // R.id.layout_content. The three text views are never searched, and the message names
        // layout_content. getResourceName throws Resources.NotFoundException if the id is unknown
        // to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
