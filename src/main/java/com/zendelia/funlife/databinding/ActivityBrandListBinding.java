/*
 * Binds the brand-list layout and exposes its tab strip and view pager. bind finds the two views
 * under the root, tab strip first, and returns the binding only when both exist; otherwise it
 * throws naming the missing one. No wiring between the tabs and the pager happens here.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

public final class ActivityBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerBrand;

  private ActivityBrandListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPagerBrand) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPagerBrand = viewPagerBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned as is and handed to bind, so a parent only matters for layout
    // params and for the optional addView.
    View root = inflater.inflate(R.layout.activity_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from com.zendelia.funlife.tqkb.R. They must equal the ids in activity_brand_list,
      // or bind fails with the id's name in the message.
      id = com.zendelia.funlife.tqkb.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.view_pager_brand;
      ViewPager viewPagerBrand = rootView.findViewById(id);
      if (viewPagerBrand == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups, so a differently typed root
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityBrandListBinding((LinearLayout) rootView, tabLayout, viewPagerBrand);
    }
    // getResourceName turns the failing integer back into its package:type/name form, so a missing
    // pager is reported by the name view_pager_brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
