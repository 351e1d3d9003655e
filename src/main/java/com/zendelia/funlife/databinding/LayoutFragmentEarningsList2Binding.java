/*
 * Binds the layout_fragment_earnings_list2 layout to a SmartRefreshLayout and a RecyclerView under
 * a FrameLayout root. inflate inflates the layout and passes its root to bind. bind requires both
 * views in order, the refresh layout first, and throws a NullPointerException naming the first one
 * not found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;

public final class LayoutFragmentEarningsList2Binding implements ViewBinding {
    private final FrameLayout rootView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvEarningsList;

    private LayoutFragmentEarningsList2Binding(FrameLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView rvEarningsList) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvEarningsList = rvEarningsList;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    
    public static LayoutFragmentEarningsList2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LayoutFragmentEarningsList2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that its root is returned. attachToParent then adds
        // it and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_fragment_earnings_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static LayoutFragmentEarningsList2Binding bind(View rootView) {
        // IDs here come from com.zendelia.funlife.tqkb.R while the layout comes from com.zendelia.funlife.R;
        // the lookup and the ID reported on failure use the same constant.
        int id = com.zendelia.funlife.tqkb.R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(com.zendelia.funlife.tqkb.R.id.refreshLayout);
        if (refreshLayout != null) {
            // This line is reached only once refreshLayout was found, so from here a failure is
            // reported as rv_earnings_list. For example, a layout with refreshLayout but no
            // rv_earnings_list throws naming rv_earnings_list.
            id = com.zendelia.funlife.tqkb.R.id.rv_earnings_list;
            RecyclerView rvEarningsList = (RecyclerView) rootView.findViewById(com.zendelia.funlife.tqkb.R.id.rv_earnings_list);
            if (rvEarningsList != null) {
                // The root cast happens only after both lookups succeed. A root that is not a
                // FrameLayout then fails with ClassCastException instead of the exception below.
                return new LayoutFragmentEarningsList2Binding(
                        (FrameLayout) rootView, refreshLayout, rvEarningsList);
            }
        }
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }
}
