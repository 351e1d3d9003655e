/*
 * Binds R.layout.layout_fragment_search_result: a refresh container, two lists, a scroll view, a
 * title text and an included layout under id sort, which gets its own LayoutGoodsTypeTitleBinding.
 * bind resolves each id in order from com.zendelia.funlife.R, and both inflate overloads pass it
 * the freshly inflated root.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;

public final class LayoutFragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvGuest;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding built by LayoutGoodsTypeTitleBinding.bind from the view with id sort, not a
   * View itself.
   */
  @NonNull
  public final LayoutGoodsTypeTitleBinding sort;

  @NonNull
  public final TextView titleGuest;

  private LayoutFragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvGuest, @NonNull NestedScrollView scrollView,
      @NonNull LayoutGoodsTypeTitleBinding sort, @NonNull TextView titleGuest) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvGoods = rvGoods;
    this.rvGuest = rvGuest;
    this.scrollView = scrollView;
    this.sort = sort;
    this.titleGuest = titleGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by the addView below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_guest;
      RecyclerView rvGuest = rootView.findViewById(id);
      if (rvGuest == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sort;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind in the next step.
      View sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out, before title_guest is looked
      // up, and so bypasses the missing-id message below.
      LayoutGoodsTypeTitleBinding binding_sort = LayoutGoodsTypeTitleBinding.bind(sort);

      id = R.id.title_guest;
      TextView titleGuest = rootView.findViewById(id);
      if (titleGuest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so another root type throws ClassCastException
      // after every lookup has already passed.
      return new LayoutFragmentSearchResultBinding((LinearLayout) rootView, refresh, rvGoods,
          rvGuest, scrollView, binding_sort, titleGuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
