/*
 * Turns the home screen layout into one object holding typed references to its views, so callers
 * reach them through fields instead of repeated lookups. Callers get an instance from either
 * inflate overload, which inflates layout_fragment_home_new and passes the root to bind, or by
 * calling bind directly on a view tree they already have. bind resolves each required id against
 * the root and stops at the first absent one with a NullPointerException naming it. Only when
 * every view is found does it pass them all to the private constructor. The root must itself be a
 * StatusView, and it is stored twice: as the value of getRoot and as multiView.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyIndicator;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;

public final class LayoutFragmentHomeNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to StatusView; it is the same instance as
   * multiView.
   */
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final CoordinatorLayout homeClContent;

  @NonNull
  public final MyRefreshHeader homeRefreshHeader;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final TwoLevelHeader homeTwoLevelHeader;

  @NonNull
  public final ImageView imgHomeTop;

  @NonNull
  public final MyIndicator indicatorAdvert;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot() return
   * one object.
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView rvAdvertTab;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ImageView secondFloor;

  @NonNull
  public final FrameLayout secondFloorContent;

  /**
   * The seven ViewStub fields hold the stub objects themselves. Once a stub's inflate() is called,
   * Android removes it from its parent and puts the inflated layout in its place. The field then
   * refers to a detached stub, so the new content must be taken from inflate()'s return value.
   */
  @NonNull
  public final ViewStub stubFloat;

  @NonNull
  public final ViewStub stubFloatZero;

  @NonNull
  public final ViewStub stubLogin;

  @NonNull
  public final ViewStub stubOpenVipBottom;

  @NonNull
  public final ViewStub stubSpike;

  @NonNull
  public final ViewStub stubUpMember;

  @NonNull
  public final ViewStub stubZero;

  @NonNull
  public final ViewPager viewPagerHome;

  @NonNull
  public final ViewPager2 vpAdvert;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null
   * as annotated; the fields are final and are never reassigned.
   */
  private LayoutFragmentHomeNewBinding(@NonNull StatusView rootView,
      @NonNull CollapsingToolbarLayout ctl, @NonNull CoordinatorLayout homeClContent,
      @NonNull MyRefreshHeader homeRefreshHeader, @NonNull SmartRefreshLayout homeRefreshLayout,
      @NonNull TwoLevelHeader homeTwoLevelHeader, @NonNull ImageView imgHomeTop,
      @NonNull MyIndicator indicatorAdvert, @NonNull ImageView ivSecondBg,
      @NonNull AppBarLayout layoutAppBar, @NonNull StatusView multiView,
      @NonNull RecyclerView rvAdvertTab, @NonNull RecyclerView rvHomeTab,
      @NonNull RecyclerView rvRecommend, @NonNull ImageView secondFloor,
      @NonNull FrameLayout secondFloorContent, @NonNull ViewStub stubFloat,
      @NonNull ViewStub stubFloatZero, @NonNull ViewStub stubLogin,
      @NonNull ViewStub stubOpenVipBottom, @NonNull ViewStub stubSpike,
      @NonNull ViewStub stubUpMember, @NonNull ViewStub stubZero, @NonNull ViewPager viewPagerHome,
      @NonNull ViewPager2 vpAdvert) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.homeClContent = homeClContent;
    this.homeRefreshHeader = homeRefreshHeader;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeTwoLevelHeader = homeTwoLevelHeader;
    this.imgHomeTop = imgHomeTop;
    this.indicatorAdvert = indicatorAdvert;
    this.ivSecondBg = ivSecondBg;
    this.layoutAppBar = layoutAppBar;
    this.multiView = multiView;
    this.rvAdvertTab = rvAdvertTab;
    this.rvHomeTab = rvHomeTab;
    this.rvRecommend = rvRecommend;
    this.secondFloor = secondFloor;
    this.secondFloorContent = secondFloorContent;
    this.stubFloat = stubFloat;
    this.stubFloatZero = stubFloatZero;
    this.stubLogin = stubLogin;
    this.stubOpenVipBottom = stubOpenVipBottom;
    this.stubSpike = stubSpike;
    this.stubUpMember = stubUpMember;
    this.stubZero = stubZero;
    this.viewPagerHome = viewPagerHome;
    this.vpAdvert = vpAdvert;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so its root layout parameters come from it, but with
    // attach false so the root is not yet added. When attachToParent is true, the view is added
    // afterwards with addView, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentHomeNewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each findViewById, so after any
    // break it still holds the id that was not found, which the code after the block turns into
    // the error message.
    int id;
    // Breaking out of missingId skips the constructor call and falls through to the throw; the
    // normal exit is the return inside the block.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.ctl;
      // findViewById searches the root and its descendants; the cast throws ClassCastException
      // rather than the missing-view error if a view with this id exists but has another type.
      CollapsingToolbarLayout ctl = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.home_cl_content;
      CoordinatorLayout homeClContent = (CoordinatorLayout) rootView.findViewById(id);
      if (homeClContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.home_refresh_header;
      MyRefreshHeader homeRefreshHeader = (MyRefreshHeader) rootView.findViewById(id);
      if (homeRefreshHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.home_two_level_header;
      TwoLevelHeader homeTwoLevelHeader = (TwoLevelHeader) rootView.findViewById(id);
      if (homeTwoLevelHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.img_home_top;
      ImageView imgHomeTop = (ImageView) rootView.findViewById(id);
      if (imgHomeTop == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.indicator_advert;
      MyIndicator indicatorAdvert = (MyIndicator) rootView.findViewById(id);
      if (indicatorAdvert == null) {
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

      // No lookup here: the root is cast to StatusView, so a root of any other type throws
      // ClassCastException before the remaining ids are checked. With rvAdvertTab missing, for
      // example, the ids up to layout_app_bar pass, this cast succeeds, and the report names
      // rv_advert_tab.
      StatusView multiView = (StatusView) rootView;

      id = com.zendelia.funlife.tqkb.R.id.rv_advert_tab;
      RecyclerView rvAdvertTab = (RecyclerView) rootView.findViewById(id);
      if (rvAdvertTab == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_home_tab;
      RecyclerView rvHomeTab = (RecyclerView) rootView.findViewById(id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_recommend;
      RecyclerView rvRecommend = (RecyclerView) rootView.findViewById(id);
      if (rvRecommend == null) {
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

      id = com.zendelia.funlife.tqkb.R.id.stub_float;
      ViewStub stubFloat = (ViewStub) rootView.findViewById(id);
      if (stubFloat == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.stub_float_zero;
      ViewStub stubFloatZero = (ViewStub) rootView.findViewById(id);
      if (stubFloatZero == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.stub_login;
      ViewStub stubLogin = (ViewStub) rootView.findViewById(id);
      if (stubLogin == null) {
        break missingId;
      }

      // This id and stub_up_member are read from com.zendelia.funlife.R, while the other ids in this
      // method come from com.zendelia.funlife.tqkb.R.
      id = R.id.stub_open_vip_bottom;
      ViewStub stubOpenVipBottom = (ViewStub) rootView.findViewById(id);
      if (stubOpenVipBottom == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.stub_spike;
      ViewStub stubSpike = (ViewStub) rootView.findViewById(id);
      if (stubSpike == null) {
        break missingId;
      }

      id = R.id.stub_up_member;
      ViewStub stubUpMember = (ViewStub) rootView.findViewById(id);
      if (stubUpMember == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.stub_zero;
      ViewStub stubZero = (ViewStub) rootView.findViewById(id);
      if (stubZero == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.view_pager_home;
      ViewPager viewPagerHome = (ViewPager) rootView.findViewById(id);
      if (viewPagerHome == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.vp_advert;
      ViewPager2 vpAdvert = (ViewPager2) rootView.findViewById(id);
      if (vpAdvert == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the same cast for multiView has already
      // succeeded, so this one cannot fail.
      return new LayoutFragmentHomeNewBinding((StatusView) rootView, ctl, homeClContent,
          homeRefreshHeader, homeRefreshLayout, homeTwoLevelHeader, imgHomeTop, indicatorAdvert,
          ivSecondBg, layoutAppBar, multiView, rvAdvertTab, rvHomeTab, rvRecommend, secondFloor,
          secondFloorContent, stubFloat, stubFloatZero, stubLogin, stubOpenVipBottom, stubSpike,
          stubUpMember, stubZero, viewPagerHome, vpAdvert);
    }
    // getResourceName gives the package:type/entry form of id. This point is reached only through
    // a break, so id is the first absent view in lookup order; if ctl and every later view are
    // missing, only ctl is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
