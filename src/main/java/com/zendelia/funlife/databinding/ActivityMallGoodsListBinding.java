/*
 * Binds the activity_mall_goods_list layout, rooted in a CoordinatorLayout, to final fields for
 * its app bar, tabs, pager and other child views. inflate creates the views and hands the root to
 * bind. bind looks up all thirteen children by ID and passes them with the root to the private
 * constructor only if each one is found. A missing child makes bind throw a NullPointerException
 * carrying that view's resource name, so a returned binding never holds a null field.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

public final class ActivityMallGoodsListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnType;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ImageView ivMallFlag;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpMall;

  /**
   * Private; bind calls it only after all thirteen lookups succeed.
   */
  private ActivityMallGoodsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnType, @NonNull CollapsingToolbarLayout ctl,
      @NonNull ImageView ivMallFlag, @NonNull ImageView ivTutorial,
      @NonNull AppBarLayout layoutAppBar, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlTop, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull ViewPager vpMall) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.ctl = ctl;
    this.ivMallFlag = ivMallFlag;
    this.ivTutorial = ivTutorial;
    this.layoutAppBar = layoutAppBar;
    this.llCategory = llCategory;
    this.llSearch = llSearch;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vpMall = vpMall;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root as a CoordinatorLayout, narrowing the View return type of ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityMallGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; when a parent is
    // given, it still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_mall_goods_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. The add happens
    // before bind, so a bind failure leaves the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGoodsListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The layout comes from com.zendelia.funlife.R while every ID here comes from
      // com.zendelia.funlife.tqkb.R. Each constant must equal the id set in the inflated layout.
      id = com.zendelia.funlife.tqkb.R.id.btn_type;
      ImageView btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ctl;
      CollapsingToolbarLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_mall_flag;
      ImageView ivMallFlag = rootView.findViewById(id);
      if (ivMallFlag == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_tutorial;
      ImageView ivTutorial = rootView.findViewById(id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.layout_app_bar;
      AppBarLayout layoutAppBar = rootView.findViewById(id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.vp_mall;
      ViewPager vpMall = rootView.findViewById(id);
      if (vpMall == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; a root of another type throws
      // ClassCastException, not the missing-view error.
      return new ActivityMallGoodsListBinding((CoordinatorLayout) rootView, btnType, ctl,
          ivMallFlag, ivTutorial, layoutAppBar, llCategory, llSearch, rlTop, tabLayout, toolbar,
          tvSearch, tvTitle, vpMall);
    }
    // Example: if vp_mall is absent, id holds com.zendelia.funlife.tqkb.R.id.vp_mall, and the
    // message ends with its resource name, of the form package:id/vp_mall. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
