/*
 * Binds the activity_mall_category layout, whose root is a LinearLayout, to final fields that
 * include a StatusView, a SmartRefreshLayout and two RecyclerViews. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child by ID and builds the binding only
 * when all eight are found; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class ActivityMallCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMallCategory;

  @NonNull
  public final RecyclerView rvMallTitle;

  /**
   * Only bind calls this, after all eight lookups succeed, so no field is ever null.
   */
  private ActivityMallCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHead, @NonNull StatusView multiView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMallCategory,
      @NonNull RecyclerView rvMallTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutSearch = layoutSearch;
    this.llContent = llContent;
    this.llHead = llHead;
    this.multiView = multiView;
    this.refreshLayout = refreshLayout;
    this.rvMallCategory = rvMallCategory;
    this.rvMallTitle = rvMallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. addView below
    // does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // IDs here come from three R classes: btn_back from com.pic.choose.R, ll_head from
      // com.zendelia.funlife.R and the rest from com.zendelia.funlife.tqkb.R. Each constant must
      // equal the id set on the matching view in the inflated layout, or the lookup returns null
      // and bind throws.
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.multiView;
      StatusView multiView = rootView.findViewById(id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_mall_category;
      RecyclerView rvMallCategory = rootView.findViewById(id);
      if (rvMallCategory == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_mall_title;
      RecyclerView rvMallTitle = rootView.findViewById(id);
      if (rvMallTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityMallCategoryBinding((LinearLayout) rootView, btnBack, layoutSearch,
          llContent, llHead, multiView, refreshLayout, rvMallCategory, rvMallTitle);
    }
    // id still holds the constant of the failed lookup, and getResourceName turns it into
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
