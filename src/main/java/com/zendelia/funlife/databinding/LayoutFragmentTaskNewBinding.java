/*
 * Binds the views of the layout_fragment_task_new layout to typed final fields, so callers reach
 * each view without repeated lookups. Callers either use an inflate overload, which inflates the
 * layout and hands its root to bind, or call bind directly on a root inflated some other way. bind
 * finds each required view by id in field order and throws as soon as one is absent. Otherwise it
 * passes every view to the private constructor in a single call. Nothing changes after
 * construction, and getRoot returns the same object that multiView holds.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;
import com.zendelia.funlife.ui.widget.view.ObservableScrollView;

/**
 * Holds one reference per required view. Every field is final and set only by the private
 * constructor, so an instance exists only after bind has found every view.
 */
public final class LayoutFragmentTaskNewBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and exposed through getRoot with its
   * StatusView type rather than as a plain View.
   */
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final MyRefreshHeader classics;

  @NonNull
  public final FrameLayout ivCollect;

  @NonNull
  public final ImageView ivDoubleSign;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivFor;

  @NonNull
  public final ImageView ivGg;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutRedPack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRedList;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, so this field gives
   * public access to the root under the layout's own name for it.
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final ObservableScrollView observableScrollView;

  @NonNull
  public final TextView redFold;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAdvType;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvRedBag;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final RecyclerView rvTaskTitle;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvDescribeGold;

  @NonNull
  public final TextView tvGoldNub;

  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final ViewPager2 vp2Task;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * argument order must match the call in bind exactly: many parameters share a type, so a swap
   * would still compile but bind the wrong view.
   */
  private LayoutFragmentTaskNewBinding(@NonNull StatusView rootView,
      @NonNull MyRefreshHeader classics, @NonNull FrameLayout ivCollect,
      @NonNull ImageView ivDoubleSign, @NonNull ImageView ivFold, @NonNull ImageView ivFor,
      @NonNull ImageView ivGg, @NonNull ImageView ivGold, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull LinearLayout layoutRecommend,
      @NonNull LinearLayout layoutRedPack, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRedList, @NonNull LinearLayout llRight,
      @NonNull StatusView multiView, @NonNull ObservableScrollView observableScrollView,
      @NonNull TextView redFold, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAdvType, @NonNull RecyclerView rvBanner,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvRedBag,
      @NonNull RecyclerView rvSign, @NonNull RecyclerView rvTaskTitle, @NonNull TextView tvChance,
      @NonNull TextView tvDescribeGold, @NonNull TextView tvGoldNub, @NonNull TextView tvSignDesc,
      @NonNull ViewPager2 vp2Task) {
    this.rootView = rootView;
    this.classics = classics;
    this.ivCollect = ivCollect;
    this.ivDoubleSign = ivDoubleSign;
    this.ivFold = ivFold;
    this.ivFor = ivFor;
    this.ivGg = ivGg;
    this.ivGold = ivGold;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.layoutRecommend = layoutRecommend;
    this.layoutRedPack = layoutRedPack;
    this.layoutTop = layoutTop;
    this.llLeft = llLeft;
    this.llRedList = llRedList;
    this.llRight = llRight;
    this.multiView = multiView;
    this.observableScrollView = observableScrollView;
    this.redFold = redFold;
    this.refreshLayout = refreshLayout;
    this.rvAdvType = rvAdvType;
    this.rvBanner = rvBanner;
    this.rvRecommend = rvRecommend;
    this.rvRedBag = rvRedBag;
    this.rvSign = rvSign;
    this.rvTaskTitle = rvTaskTitle;
    this.tvChance = tvChance;
    this.tvDescribeGold = tvDescribeGold;
    this.tvGoldNub = tvGoldNub;
    this.tvSignDesc = tvSignDesc;
    this.vp2Task = vp2Task;
  }

  /**
   * Narrows the return type from View to StatusView, which ViewBinding allows through a covariant
   * return.
   */
  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutFragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach fixed to false, so the inflater still uses parent to build layout params,
   * then adds the root itself when asked. If attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static LayoutFragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the returned view is always the layout's own root and never
    // the parent, which bind relies on when it casts the root.
    View root = inflater.inflate(R.layout.layout_fragment_task_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout. findViewById checks the root and then its
   * descendants, so an id may sit at any depth. Lookups run in field order, so when several views
   * are absent only the first one in that order is reported.
   */
  @NonNull
  public static LayoutFragmentTaskNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.classics;
      MyRefreshHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      FrameLayout ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_double_sign;
      ImageView ivDoubleSign = rootView.findViewById(id);
      if (ivDoubleSign == null) {
        break missingId;
      }

      id = R.id.iv_fold;
      ImageView ivFold = rootView.findViewById(id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_for;
      ImageView ivFor = rootView.findViewById(id);
      if (ivFor == null) {
        break missingId;
      }

      id = R.id.iv_gg;
      ImageView ivGg = rootView.findViewById(id);
      if (ivGg == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      // This id is taken from com.zendelia.funlife.tqkb.R rather than the imported R. It must match the
      // id used in the layout, or the lookup fails.
      id = com.zendelia.funlife.tqkb.R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_red_pack;
      LinearLayout layoutRedPack = rootView.findViewById(id);
      if (layoutRedPack == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_red_list;
      LinearLayout llRedList = rootView.findViewById(id);
      if (llRedList == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // The root itself is the multiView element, so it is cast rather than searched for. A root
      // of any other type throws ClassCastException here, before the remaining lookups run.
      StatusView multiView = (StatusView) rootView;

      id = R.id.observable_scroll_view;
      ObservableScrollView observableScrollView = rootView.findViewById(id);
      if (observableScrollView == null) {
        break missingId;
      }

      id = R.id.red_fold;
      TextView redFold = rootView.findViewById(id);
      if (redFold == null) {
        break missingId;
      }

      // Like iv_one and iv_two, this id comes from com.zendelia.funlife.tqkb.R, as do rv_recommend
      // and tv_gold_nub below; each must still match the id in the layout.
      id = com.zendelia.funlife.tqkb.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_adv_type;
      RecyclerView rvAdvType = rootView.findViewById(id);
      if (rvAdvType == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_red_bag;
      RecyclerView rvRedBag = rootView.findViewById(id);
      if (rvRedBag == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = rootView.findViewById(id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.rv_task_title;
      RecyclerView rvTaskTitle = rootView.findViewById(id);
      if (rvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_chance;
      TextView tvChance = rootView.findViewById(id);
      if (tvChance == null) {
        break missingId;
      }

      id = R.id.tv_describe_gold;
      TextView tvDescribeGold = rootView.findViewById(id);
      if (tvDescribeGold == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_gold_nub;
      TextView tvGoldNub = rootView.findViewById(id);
      if (tvGoldNub == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc;
      TextView tvSignDesc = rootView.findViewById(id);
      if (tvSignDesc == null) {
        break missingId;
      }

      id = R.id.vp2_task;
      ViewPager2 vp2Task = rootView.findViewById(id);
      if (vp2Task == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed. The root is passed twice, once as rootView and
      // once as multiView.
      return new LayoutFragmentTaskNewBinding((StatusView) rootView, classics, ivCollect,
          ivDoubleSign, ivFold, ivFor, ivGg, ivGold, ivOne, ivThree, ivTwo, layoutRecommend,
          layoutRedPack, layoutTop, llLeft, llRedList, llRight, multiView, observableScrollView,
          redFold, refreshLayout, rvAdvType, rvBanner, rvRecommend, rvRedBag, rvSign, rvTaskTitle,
          tvChance, tvDescribeGold, tvGoldNub, tvSignDesc, vp2Task);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // view. For example, a layout without rv_sign yields a message ending in the
    // package:id/rv_sign form of its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. No binding object is created on
    // this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
