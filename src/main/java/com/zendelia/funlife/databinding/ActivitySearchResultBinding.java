/*
 * Binds the search result screen's view tree: a RecyclerView, a tab strip, a ViewPager, and an
 * included search title bar that gets its own nested binding. bind checks the four ids in order
 * and builds the nested LayoutTitleBarSearchBinding as soon as its root is found. It throws a
 * NullPointerException naming the first id that is absent. The inflate methods only create the
 * tree from activity_search_result and delegate to bind.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

/** View binding class of {@code R.layout.activity_search_result} */
public final class ActivitySearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMatch;

    /**
     * Holds a nested binding rather than a view; its own getRoot gives the included view.
     */
    @NonNull
    public final LayoutTitleBarSearchBinding search;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMatch, @NonNull LayoutTitleBarSearchBinding search,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.rvMatch = rvMatch;
        this.search = search;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no LayoutParams are built from the root's layout_ attributes at this
     * step.
     */
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's root for bind, while parent is
        // still used for LayoutParams. If attachToParent is true and parent is null, addView
        // throws.
        View root = inflater.inflate(R.layout.activity_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.zendelia.funlife.tqkb.R.id.rv_match;
            RecyclerView rvMatch = (RecyclerView) rootView.findViewById(id);
            if (rvMatch == null) {
                break missingId;
            }

            // This ID comes from the layout's own R, while the others use com.zendelia.funlife.tqkb.R.
            // The view is found as a plain View and then bound. Any failure inside
            // LayoutTitleBarSearchBinding.bind propagates out of this method.
            id = R.id.search;
            View search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }
            // The nested binding is built before tab_layout and view_pager are checked. If either
            // of those is missing, the nested binding is created and then discarded when the
            // exception is thrown.
            LayoutTitleBarSearchBinding binding_search = LayoutTitleBarSearchBinding.bind(search);

            id = com.zendelia.funlife.tqkb.R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.view_pager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivitySearchResultBinding((LinearLayout) rootView, rvMatch, binding_search,
                    tabLayout, viewPager);
        }
        // id still holds the value from the failed step, so the message names the first missing
        // view. For example, a layout lacking view_pager passes three lookups and reports
        // view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
