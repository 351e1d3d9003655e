/*
 * Gives typed access to the views of the task layout, whose root is a StatusView. The two inflate
 * methods and bind work as in the other binding classes: inflate without attaching, optionally add
 * to the parent, then bind. bind looks up each child by id in declaration order and stops at the
 * first null, then reports that id's resource name in a NullPointerException. multiView is not
 * looked up at all; it is the root itself. Fields are final and set only through the private
 * constructor that bind calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;
import com.zendelia.funlife.ui.widget.view.ObservableScrollView;

/**
 * Holds one final reference per required view; rootView and multiView are always the same object.
 */
public final class LayoutFragmentTaskBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to StatusView.
   */
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final RelativeLayout btnExchangeCash;

  @NonNull
  public final TextView btnRule;

  /**
   * Declared as the app's MyRefreshHeader, so a view with this id of another class fails with a
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final MyRefreshHeader classics;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutGoldBean;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutRedPack;

  @NonNull
  public final LinearLayout layoutSignBox;

  @NonNull
  public final LinearLayout layoutTask;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * This is set from the root, not by an id lookup, so it never depends on the layout's ids.
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final ObservableScrollView observableScrollView;

  /**
   * This is taken from a different R class than most of its neighbours; see the note in bind.
   */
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
  public final RecyclerView rvTaskNew;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvAmountBean;

  @NonNull
  public final TextView tvAmountConvert;

  @NonNull
  public final TextView tvDescribeBean;

  @NonNull
  public final TextView tvPromptlySign;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final TextView tvSignDescNumber;

  @NonNull
  public final TextView tvTaskDaily;

  @NonNull
  public final TextView tvTaskNew;

  @NonNull
  public final TextView tvTaskTips;

  @NonNull
  public final TextView tvTitle;

  private LayoutFragmentTaskBinding(@NonNull StatusView rootView,
      @NonNull RelativeLayout btnExchangeCash, @NonNull TextView btnRule,
      @NonNull MyRefreshHeader classics, @NonNull ImageView ivBox, @NonNull ImageView ivSign,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutGoldBean,
      @NonNull LinearLayout layoutRecommend, @NonNull LinearLayout layoutRedPack,
      @NonNull LinearLayout layoutSignBox, @NonNull LinearLayout layoutTask,
      @NonNull RelativeLayout layoutTop, @NonNull StatusView multiView,
      @NonNull ObservableScrollView observableScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAdvType,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvRedBag, @NonNull RecyclerView rvTaskNew,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvAmountBean,
      @NonNull TextView tvAmountConvert, @NonNull TextView tvDescribeBean,
      @NonNull TextView tvPromptlySign, @NonNull TextView tvSignDay, @NonNull TextView tvSignDesc,
      @NonNull TextView tvSignDescNumber, @NonNull TextView tvTaskDaily,
      @NonNull TextView tvTaskNew, @NonNull TextView tvTaskTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExchangeCash = btnExchangeCash;
    this.btnRule = btnRule;
    this.classics = classics;
    this.ivBox = ivBox;
    this.ivSign = ivSign;
    this.layoutContent = layoutContent;
    this.layoutGoldBean = layoutGoldBean;
    this.layoutRecommend = layoutRecommend;
    this.layoutRedPack = layoutRedPack;
    this.layoutSignBox = layoutSignBox;
    this.layoutTask = layoutTask;
    this.layoutTop = layoutTop;
    // This receives the same object as rootView.
    this.multiView = multiView;
    this.observableScrollView = observableScrollView;
    this.refreshLayout = refreshLayout;
    this.rvAdvType = rvAdvType;
    this.rvBanner = rvBanner;
    this.rvRecommend = rvRecommend;
    this.rvRedBag = rvRedBag;
    this.rvTaskNew = rvTaskNew;
    this.titleLayout = titleLayout;
    this.tvAmountBean = tvAmountBean;
    this.tvAmountConvert = tvAmountConvert;
    this.tvDescribeBean = tvDescribeBean;
    this.tvPromptlySign = tvPromptlySign;
    this.tvSignDay = tvSignDay;
    this.tvSignDesc = tvSignDesc;
    this.tvSignDescNumber = tvSignDescNumber;
    this.tvTaskDaily = tvTaskDaily;
    this.tvTaskNew = tvTaskNew;
    this.tvTaskTips = tvTaskTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    // Returns the StatusView that bind received; no new inflation takes place.
    return rootView;
  }

  @NonNull
  public static LayoutFragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams until a caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot stays false so that the returned
    // view is this layout's root, which bind must cast to StatusView.
    View root = inflater.inflate(R.layout.layout_fragment_task, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true; otherwise it throws a
      // NullPointerException here.
      parent.addView(root);
    }
    // findViewById also matches the root itself, so bind works the same whether or not the view
    // was just attached.
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only through a break, and id then
    // names the lookup that failed.
    missingId: {
      // Most ids in this method come from com.zendelia.funlife.R, but a few come from
      // com.zendelia.funlife.tqkb.R. Either way a lookup succeeds only if the constant matches the id
      // set in the inflated layout.
      id = R.id.btn_exchange_cash;
      // findViewById searches this view and its descendants; a single null here skips every later
      // lookup.
      RelativeLayout btnExchangeCash = rootView.findViewById(id);
      if (btnExchangeCash == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TextView btnRule = rootView.findViewById(id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.classics;
      MyRefreshHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_gold_bean;
      LinearLayout layoutGoldBean = rootView.findViewById(id);
      if (layoutGoldBean == null) {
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

      id = R.id.layout_sign_box;
      LinearLayout layoutSignBox = rootView.findViewById(id);
      if (layoutSignBox == null) {
        break missingId;
      }

      id = R.id.layout_task;
      LinearLayout layoutTask = rootView.findViewById(id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // The cast is made mid-sequence, so a root that is not a StatusView throws a
      // ClassCastException once the lookups above succeed, before the ones below run. Because
      // multiView is the root itself, it can never be missing, and the root's id is not checked.
      StatusView multiView = (StatusView) rootView;

      // Declared as the app's ObservableScrollView; a view with this id of another class fails the
      // assignment with a ClassCastException.
      id = R.id.observable_scroll_view;
      ObservableScrollView observableScrollView = rootView.findViewById(id);
      if (observableScrollView == null) {
        break missingId;
      }

      // This id is taken from com.zendelia.funlife.tqkb.R, unlike its neighbours. Changing which R
      // class it comes from changes the constant being searched for.
      id = com.zendelia.funlife.tqkb.R.id.refresh_layout;
      // Assigned as a SmartRefreshLayout, so the view found under this id must be that class or a
      // subclass of it.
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

      // Like refresh_layout, this constant is read from the tqkb R class, so the lookup matches
      // only if that value equals the id in the inflated layout.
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

      id = R.id.rv_task_new;
      RecyclerView rvTaskNew = rootView.findViewById(id);
      if (rvTaskNew == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This is also read from the tqkb R class, which decides the value the lookup searches for.
      id = com.zendelia.funlife.tqkb.R.id.tv_amount_bean;
      TextView tvAmountBean = rootView.findViewById(id);
      if (tvAmountBean == null) {
        break missingId;
      }

      id = R.id.tv_amount_convert;
      TextView tvAmountConvert = rootView.findViewById(id);
      if (tvAmountConvert == null) {
        break missingId;
      }

      id = R.id.tv_describe_bean;
      TextView tvDescribeBean = rootView.findViewById(id);
      if (tvDescribeBean == null) {
        break missingId;
      }

      id = R.id.tv_promptly_sign;
      TextView tvPromptlySign = rootView.findViewById(id);
      if (tvPromptlySign == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = rootView.findViewById(id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc;
      TextView tvSignDesc = rootView.findViewById(id);
      if (tvSignDesc == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc_number;
      TextView tvSignDescNumber = rootView.findViewById(id);
      if (tvSignDescNumber == null) {
        break missingId;
      }

      id = R.id.tv_task_daily;
      TextView tvTaskDaily = rootView.findViewById(id);
      if (tvTaskDaily == null) {
        break missingId;
      }

      id = R.id.tv_task_new;
      TextView tvTaskNew = rootView.findViewById(id);
      if (tvTaskNew == null) {
        break missingId;
      }

      id = R.id.tv_task_tips;
      TextView tvTaskTips = rootView.findViewById(id);
      if (tvTaskTips == null) {
        break missingId;
      }

      // The last lookup also reads the tqkb R class; if it fails, the exception names this id even
      // though every earlier view was found.
      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView again yields the same instance as multiView, so getRoot and multiView
      // refer to one view.
      return new LayoutFragmentTaskBinding((StatusView) rootView, btnExchangeCash, btnRule, classics,
          ivBox, ivSign, layoutContent, layoutGoldBean, layoutRecommend, layoutRedPack,
          layoutSignBox, layoutTask, layoutTop, multiView, observableScrollView, refreshLayout,
          rvAdvType, rvBanner, rvRecommend, rvRedBag, rvTaskNew, titleLayout, tvAmountBean,
          tvAmountConvert, tvDescribeBean, tvPromptlySign, tvSignDay, tvSignDesc, tvSignDescNumber,
          tvTaskDaily, tvTaskNew, tvTaskTips, tvTitle);
    }
    // Resolves the failing id to a name such as "pkg:id/tv_title"; if these resources do not
    // contain that id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
