/*
 * Wraps the search screen's inflated view tree and exposes nine of its child views as fields, so
 * callers reach them without their own lookups. Either inflate method builds the tree from the
 * activity_search layout and hands its root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when every lookup succeeds. On the first failed lookup bind
 * throws a NullPointerException naming that id, so a binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.youth.banner.Banner;

/** View binding class of {@code R.layout.activity_search} */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * The root is kept private and returned through getRoot. bind casts it to LinearLayout, so the
     * layout's top element must be one or that cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnCleanHistory;

    @NonNull
    public final TextView btnMoreHistory;

    @NonNull
    public final LinearLayout layoutHistory;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvHotSearch;

    @NonNull
    public final RecyclerView rvMatch;

    @NonNull
    public final Banner searchBanner;

    @NonNull
    public final TextView tvHotTitle;

    @NonNull
    public final TextView tvRaiders;

    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCleanHistory,
            @NonNull TextView btnMoreHistory, @NonNull LinearLayout layoutHistory,
            @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHotSearch,
            @NonNull RecyclerView rvMatch, @NonNull Banner searchBanner, @NonNull TextView tvHotTitle,
            @NonNull TextView tvRaiders) {
        this.rootView = rootView;
        this.btnCleanHistory = btnCleanHistory;
        this.btnMoreHistory = btnMoreHistory;
        this.layoutHistory = layoutHistory;
        this.rvHistory = rvHistory;
        this.rvHotSearch = rvHotSearch;
        this.rvMatch = rvMatch;
        this.searchBanner = searchBanner;
        this.tvHotTitle = tvHotTitle;
        this.tvRaiders = tvRaiders;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
     * attributes give no layout params until something adds the view to a parent.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because parent.addView throws a
     * NullPointerException on null.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards has two effects. The
        // parent still supplies LayoutParams, and the returned view is the layout's own root
        // rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a break leaves this block, id still
        // holds the id of the view that was not found. For example, if rv_hot_search is absent,
        // the first four lookups pass and id ends at rv_hot_search's value. Each cast throws
        // ClassCastException if the view under that id is another type.
        missingId: {
            // These IDs come from com.zendelia.funlife.tqkb.R. A lookup succeeds only if the constant
            // equals the id the inflated layout carries.
            id = com.zendelia.funlife.tqkb.R.id.btn_clean_history;
            ImageView btnCleanHistory = (ImageView) rootView.findViewById(id);
            if (btnCleanHistory == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.btn_more_history;
            TextView btnMoreHistory = (TextView) rootView.findViewById(id);
            if (btnMoreHistory == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.layout_history;
            LinearLayout layoutHistory = (LinearLayout) rootView.findViewById(id);
            if (layoutHistory == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.rv_history;
            RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.rv_hot_search;
            RecyclerView rvHotSearch = (RecyclerView) rootView.findViewById(id);
            if (rvHotSearch == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.rv_match;
            RecyclerView rvMatch = (RecyclerView) rootView.findViewById(id);
            if (rvMatch == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.search_banner;
            Banner searchBanner = (Banner) rootView.findViewById(id);
            if (searchBanner == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_hot_title;
            TextView tvHotTitle = (TextView) rootView.findViewById(id);
            if (tvHotTitle == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_raiders;
            TextView tvRaiders = (TextView) rootView.findViewById(id);
            if (tvRaiders == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new ActivitySearchBinding((LinearLayout) rootView, btnCleanHistory,
                    btnMoreHistory, layoutHistory, rvHistory, rvHotSearch, rvMatch, searchBanner,
                    tvHotTitle, tvRaiders);
        }
        // getResourceName turns the id into a readable package:type/name string for the message.
        // It throws Resources.NotFoundException instead if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
