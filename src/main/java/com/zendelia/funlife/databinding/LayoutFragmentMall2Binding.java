/*
 * Gives typed access to the views of the mall screen layout, layout_fragment_mall2. The inflate
 * overloads inflate that layout and hand its root to bind, which looks up the required ids in
 * order. bind throws a NullPointerException naming the first absent view, and otherwise passes all
 * views to the private constructor. The root must be a StatusView; it is kept both as getRoot's
 * value and as multiView, with no id lookup for it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;

public final class LayoutFragmentMall2Binding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final TextView btnMallType;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final CoordinatorLayout mallClContent;

  @NonNull
  public final MyRefreshHeader mallRefreshHeader;

  @NonNull
  public final SmartRefreshLayout mallRefreshLayout;

  @NonNull
  public final TwoLevelHeader mallTwoLevelHeader;

  /**
   * Set from the root itself in bind rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView rvMallType;

  @NonNull
  public final ImageView secondFloor;

  @NonNull
  public final FrameLayout secondFloorContent;

  @NonNull
  public final ViewPager viewPagerMall;

  /**
   * Called only from bind once every view has been found, which is what keeps the NonNull fields
   * non-null.
   */
  private LayoutFragmentMall2Binding(@NonNull StatusView rootView,
      @NonNull TextView btnMallType, @NonNull ImageView ivSecondBg,
      @NonNull AppBarLayout layoutAppBar, @NonNull CoordinatorLayout mallClContent,
      @NonNull MyRefreshHeader mallRefreshHeader, @NonNull SmartRefreshLayout mallRefreshLayout,
      @NonNull TwoLevelHeader mallTwoLevelHeader, @NonNull StatusView multiView,
      @NonNull RecyclerView rvMallType, @NonNull ImageView secondFloor,
      @NonNull FrameLayout secondFloorContent, @NonNull ViewPager viewPagerMall) {
    this.rootView = rootView;
    this.btnMallType = btnMallType;
    this.ivSecondBg = ivSecondBg;
    this.layoutAppBar = layoutAppBar;
    this.mallClContent = mallClContent;
    this.mallRefreshHeader = mallRefreshHeader;
    this.mallRefreshLayout = mallRefreshLayout;
    this.mallTwoLevelHeader = mallTwoLevelHeader;
    this.multiView = multiView;
    this.rvMallType = rvMallType;
    this.secondFloor = secondFloor;
    this.secondFloorContent = secondFloorContent;
    this.viewPagerMall = viewPagerMall;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMall2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root has no container-derived layout parameters
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the view is added by the explicit
    // addView below. parent gives the root its layout parameters and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_mall2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMall2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves id at the view that was not found, and
    // the message after the block names it.
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.btn_mall_type;
      // If a view with this id exists but is of another class, the cast throws ClassCastException
      // instead of the missing-view error.
      TextView btnMallType = (TextView) rootView.findViewById(id);
      if (btnMallType == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_second_bg;
      ImageView ivSecondBg = (ImageView) rootView.findViewById(id);
      if (ivSecondBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.layout_app_bar;
      AppBarLayout layoutAppBar = (AppBarLayout) rootView.findViewById(id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.mall_cl_content;
      CoordinatorLayout mallClContent = (CoordinatorLayout) rootView.findViewById(id);
      if (mallClContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.mall_refresh_header;
      MyRefreshHeader mallRefreshHeader = (MyRefreshHeader) rootView.findViewById(id);
      if (mallRefreshHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.mall_refresh_layout;
      SmartRefreshLayout mallRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mallRefreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.mall_two_level_header;
      TwoLevelHeader mallTwoLevelHeader = (TwoLevelHeader) rootView.findViewById(id);
      if (mallTwoLevelHeader == null) {
        break missingId;
      }

      // Cast instead of looked up; a root that is not a StatusView throws ClassCastException here,
      // after the seven ids above have already been checked.
      StatusView multiView = (StatusView) rootView;

      id = com.zendelia.funlife.tqkb.R.id.rv_mall_type;
      RecyclerView rvMallType = (RecyclerView) rootView.findViewById(id);
      if (rvMallType == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.second_floor;
      ImageView secondFloor = (ImageView) rootView.findViewById(id);
      if (secondFloor == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.second_floor_content;
      FrameLayout secondFloorContent = (FrameLayout) rootView.findViewById(id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.view_pager_mall;
      ViewPager viewPagerMall = (ViewPager) rootView.findViewById(id);
      if (viewPagerMall == null) {
        break missingId;
      }

      return new LayoutFragmentMall2Binding((StatusView) rootView, btnMallType, ivSecondBg,
          layoutAppBar, mallClContent, mallRefreshHeader, mallRefreshLayout, mallTwoLevelHeader,
          multiView, rvMallType, secondFloor, secondFloorContent, viewPagerMall);
    }
    // Reached only through a break. With mall_refresh_layout and view_pager_mall both missing, the
    // block breaks at mall_refresh_layout, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
