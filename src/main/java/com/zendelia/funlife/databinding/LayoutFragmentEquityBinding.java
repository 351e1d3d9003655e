/*
 * Binds the layout_fragment_equity layout, whose root is a StatusView, to a banner, a refresh
 * header and refresh layout, two RecyclerViews, a nested title-bar binding and a countdown
 * TextView. bind performs the lookups in a fixed order, each guarded by a null check, and builds
 * the binding only when every one succeeds. The first missing view ends the chain with a
 * NullPointerException naming its ID. The search_bar view is bound by passing it to
 * LayoutTitleBarEquityBinding.bind, so that nested binding is created before tv_time_down is
 * checked.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;
import com.youth.banner.Banner;

public final class LayoutFragmentEquityBinding implements ViewBinding {
    private final StatusView rootView;

    public final Banner bannerTop;

    public final MyRefreshHeader homeRefreshHeader;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvEquityTitle;

    public final RecyclerView rvEquityType;

    public final LayoutTitleBarEquityBinding searchBar;

    public final StatusView statusView;

    public final TextView tvTimeDown;

    private LayoutFragmentEquityBinding(StatusView rootView, Banner bannerTop, MyRefreshHeader homeRefreshHeader,
                                        SmartRefreshLayout refreshLayout, RecyclerView rvEquityTitle,
                                        RecyclerView rvEquityType, LayoutTitleBarEquityBinding searchBar,
                                        StatusView statusView, TextView tvTimeDown) {
        this.rootView = rootView;
        this.bannerTop = bannerTop;
        this.homeRefreshHeader = homeRefreshHeader;
        this.refreshLayout = refreshLayout;
        this.rvEquityTitle = rvEquityTitle;
        this.rvEquityType = rvEquityType;
        this.searchBar = searchBar;
        this.statusView = statusView;
        this.tvTimeDown = tvTimeDown;
    }

    public StatusView getRoot() {
        return this.rootView;
    }

    
    public static LayoutFragmentEquityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LayoutFragmentEquityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the StatusView root comes back. attachToParent
        // adds it afterward and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_fragment_equity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static LayoutFragmentEquityBinding bind(View rootView) {
        // id is set before each lookup, so at the throw it holds the ID of the first view that
        // returned null. For example, if banner_top, home_refresh_header and refresh_layout are
        // found but rv_equity_title is missing, the message names rv_equity_title.
        int id = com.zendelia.funlife.tqkb.R.id.banner_top;
        Banner bannerTop = (Banner) rootView.findViewById(com.zendelia.funlife.tqkb.R.id.banner_top);
        if (bannerTop != null) {
            id = com.zendelia.funlife.tqkb.R.id.home_refresh_header;
            MyRefreshHeader homeRefreshHeader = (MyRefreshHeader) rootView
                    .findViewById(com.zendelia.funlife.tqkb.R.id.home_refresh_header);
            if (homeRefreshHeader != null){
                id = com.zendelia.funlife.tqkb.R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(com.zendelia.funlife.tqkb.R.id.refresh_layout);
                if (refreshLayout != null) {
                    id = com.zendelia.funlife.tqkb.R.id.rv_equity_title;
                    RecyclerView rvEquityTitle = (RecyclerView) rootView.findViewById(com.zendelia.funlife.tqkb.R.id.rv_equity_title);
                    if (rvEquityTitle != null) {
                        id = com.zendelia.funlife.tqkb.R.id.rv_equity_type;
                        RecyclerView rvEquityType = (RecyclerView) rootView.findViewById(com.zendelia.funlife.tqkb.R.id.rv_equity_type);
                        if (rvEquityType != null) {
                            // search_bar is read from com.zendelia.funlife.R, unlike the other IDs here
                            // from the tqkb R class.
                            id = R.id.search_bar;
                            View searchBar = rootView.findViewById(R.id.search_bar);
                            if (searchBar != null) {
                                // Only the binding built from search_bar is stored; the raw view
                                // itself is not kept in any field.
                                LayoutTitleBarEquityBinding searchBarBinding = LayoutTitleBarEquityBinding.bind(searchBar);
                                // statusView is the root cast again rather than a child lookup, so
                                // statusView and getRoot() return the same StatusView. A root of
                                // another type fails at this cast with ClassCastException before
                                // tv_time_down is looked up.
                                StatusView statusView = (StatusView) rootView;
                                // tv_time_down is checked last, after the nested binding is
                                // already built. If it is missing, that nested binding is
                                // discarded and the throw names tv_time_down.
                                id = com.zendelia.funlife.tqkb.R.id.tv_time_down;
                                TextView tvTimeDown = (TextView) rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_time_down);
                                if (tvTimeDown != null) {
                                    return new LayoutFragmentEquityBinding(
                                            (StatusView) rootView, bannerTop, homeRefreshHeader,
                                            refreshLayout, rvEquityTitle, rvEquityType,
                                            searchBarBinding, statusView, tvTimeDown);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }
}
