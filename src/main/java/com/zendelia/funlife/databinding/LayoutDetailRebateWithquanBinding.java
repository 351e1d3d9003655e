/*
 * Holds typed references to the five child views of R.layout.layout_detail_rebate_withquan so
 * callers can reach them without further lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind can also be called on a tree inflated elsewhere; it resolves each child
 * by id and hands them to the private constructor. Because only bind calls that constructor, and
 * only after every lookup succeeds, a returned instance never holds a null field.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDetailRebateWithquanBinding implements ViewBinding {
    /**
     * Top LinearLayout of the inflated tree, which callers reach only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBuyWithQuan;

    @NonNull
    public final LinearLayout layoutQuan;

    @NonNull
    public final TextView tvLimitQuan1;

    @NonNull
    public final TextView tvQuan1;

    @NonNull
    public final TextView tvRebate1;

    private LayoutDetailRebateWithquanBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnBuyWithQuan, @NonNull LinearLayout layoutQuan,
            @NonNull TextView tvLimitQuan1, @NonNull TextView tvQuan1, @NonNull TextView tvRebate1) {
        this.rootView = rootView;
        this.btnBuyWithQuan = btnBuyWithQuan;
        this.layoutQuan = layoutQuan;
        this.tvLimitQuan1 = tvLimitQuan1;
        this.tvQuan1 = tvQuan1;
        this.tvRebate1 = tvRebate1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDetailRebateWithquanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root receives no layout parameters from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDetailRebateWithquanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that its layout parameters apply to the root, but attaching
        // always waits for the explicit addView below. With attachToParent true and a null parent,
        // that addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_detail_rebate_withquan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDetailRebateWithquanBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.btn_buy_with_quan;
            TextView btnBuyWithQuan = rootView.findViewById(id);
            if (btnBuyWithQuan == null) {
                break missingId;
            }

            id = R.id.layout_quan;
            LinearLayout layoutQuan = rootView.findViewById(id);
            if (layoutQuan == null) {
                break missingId;
            }

            id = R.id.tv_limit_quan_1;
            TextView tvLimitQuan1 = rootView.findViewById(id);
            if (tvLimitQuan1 == null) {
                break missingId;
            }

            id = R.id.tv_quan_1;
            TextView tvQuan1 = rootView.findViewById(id);
            if (tvQuan1 == null) {
                break missingId;
            }

            id = R.id.tv_rebate_1;
            TextView tvRebate1 = rootView.findViewById(id);
            if (tvRebate1 == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout; any other root type throws
            // ClassCastException even when every child id was found.
            return new LayoutDetailRebateWithquanBinding((LinearLayout) rootView, btnBuyWithQuan,
                    layoutQuan, tvLimitQuan1, tvQuan1, tvRebate1);
        }
        // Reached only through a break, so id holds the first id that findViewById could not find.
        // getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
