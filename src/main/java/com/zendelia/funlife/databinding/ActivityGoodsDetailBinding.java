/*
 * Holds typed references to every view of the goods detail layout, so callers reach them without
 * their own lookups. Either inflate overload inflates R.layout.activity_goods_detail and passes
 * the root to bind. bind looks up each required id in a fixed order, wraps the four included
 * sub-layouts in their own binding objects, and hands everything to the private constructor. If an
 * id is absent, bind stops at the first such id and throws a NullPointerException naming that
 * resource, so a binding that was built successfully has every field set. The root must be a
 * RelativeLayout; it is stored both as the private root returned by getRoot and as the public
 * rlContent field, and after construction the object only holds final references.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.DetailScrollView;
import com.zendelia.funlife.ui.widget.view.FixTabLayout;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy, kept private and exposed through getRoot; bind passes the
   * same object in as rlContent, so the two always refer to one instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first lookup bind performs, so a layout lacking banner_imgs fails with that name
   * before any other id is checked.
   */
  @NonNull
  public final Banner bannerImgs;

  @NonNull
  public final TextView btnAllComment;

  /**
   * Its id comes from com.pic.choose.R rather than this module's R, so the view in the layout must
   * carry the id declared in that other resource class.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final ImageView btnBackWhite;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final LinearLayout btnBuyFree;

  @NonNull
  public final LinearLayout btnBuySpike;

  @NonNull
  public final TextView btnBuyWithNoquan;

  @NonNull
  public final ImageView btnCloseShareTips;

  @NonNull
  public final LinearLayout btnFindOrder;

  @NonNull
  public final LinearLayout btnOpenVip;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView btnShopDetail;

  /**
   * Declared as the app's DetailScrollView type; bind's generic findViewById casts to that type,
   * so a different view class under this id throws ClassCastException at bind time instead of the
   * missing-view error.
   */
  @NonNull
  public final DetailScrollView detailScrollView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout headerParent;

  /**
   * Not a view but the binding of the included no-network layout, made by passing the view found
   * under R.id.include_no_net to LayoutNoNetworkBinding.bind; that binding's own fields reach the
   * included children.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeNoNet;

  @NonNull
  public final ImageView ivCommentUser;

  @NonNull
  public final ImageView ivDetailBag;

  @NonNull
  public final ImageView ivFindOrder;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivShopLogoName;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBuyNormal;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutFloat;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutPriceFree;

  @NonNull
  public final LinearLayout layoutPriceNormal;

  @NonNull
  public final LinearLayout layoutPriceSpike;

  @NonNull
  public final LinearLayout layoutProcess;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final FrameLayout layoutReduce;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final LinearLayout layoutShopScore;

  @NonNull
  public final LinearLayout layoutTimeDown;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final LinearLayout llSpikeUp;

  @NonNull
  public final LinearLayout llXxx;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Never looked up by id: bind assigns the root view itself, cast to RelativeLayout, so this
   * field and getRoot() return the same instance.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Binding object made by passing the view found under R.id.stub_rebate to
   * LayoutDetailRebateWithnoquanBinding.bind; the sub-layout's views are reached through its
   * fields, not through this class.
   */
  @NonNull
  public final LayoutDetailRebateWithnoquanBinding stubRebate;

  /**
   * Same pattern as stubRebate, with the view under R.id.stub_rebate_active wrapped in
   * LayoutDetailRebateActiveBinding.
   */
  @NonNull
  public final LayoutDetailRebateActiveBinding stubRebateActive;

  /**
   * Same pattern again, with the view under R.id.stub_rebate_quan wrapped in
   * LayoutDetailRebateWithquanBinding.
   */
  @NonNull
  public final LayoutDetailRebateWithquanBinding stubRebateQuan;

  /**
   * Unlike the three rebate fields above, this is a plain LinearLayout with no nested binding, so
   * callers must look up its children themselves.
   */
  @NonNull
  public final LinearLayout stubShare;

  @NonNull
  public final FixTabLayout tabLayout;

  @NonNull
  public final TextView tvAmountXdf;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuySpike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentUser;

  @NonNull
  public final TextView tvCountDownSpike;

  @NonNull
  public final TextView tvCountLimit;

  @NonNull
  public final TextView tvDetailBag;

  @NonNull
  public final TextView tvFindOrder;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPriceDsj;

  @NonNull
  public final TextView tvPriceDsjFree;

  @NonNull
  public final TextView tvPriceDsjSpike;

  @NonNull
  public final TextView tvPriceReduce;

  @NonNull
  public final TextView tvPriceShare;

  @NonNull
  public final TextView tvPriceSpike;

  @NonNull
  public final TextView tvPriceTbj;

  @NonNull
  public final TextView tvPriceTbjFree;

  @NonNull
  public final TextView tvPriceTbjSpike;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRebateResult;

  @NonNull
  public final TextView tvRebateRule;

  @NonNull
  public final TextView tvRebateTime;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvShareTips;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSpikeSuccessRate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * Declared as CountdownView rather than TextView, so only that widget's API is available through
   * this field.
   */
  @NonNull
  public final CountdownView tvTimeDown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleComment;

  @NonNull
  public final TextView tvTitleProcess;

  @NonNull
  public final TextView tvTitleRecommend;

  /**
   * Declared as ImageView although it sits among text fields; the view under R.id.tv_vip must be
   * an ImageView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvVip;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeFree;

  /**
   * Private, so in this class bind is the only way to make an instance. It copies each argument
   * unchanged and checks nothing, relying on bind to have rejected nulls first. The argument order
   * must match bind's call exactly, and long runs of parameters share a type (TextView in
   * particular), so swapping two arguments would still compile but would wire two fields to each
   * other's views.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerImgs,
      @NonNull TextView btnAllComment, @NonNull ImageView btnBack, @NonNull TextView btnBackHome,
      @NonNull ImageView btnBackWhite, @NonNull LinearLayout btnBuy,
      @NonNull LinearLayout btnBuyFree, @NonNull LinearLayout btnBuySpike,
      @NonNull TextView btnBuyWithNoquan, @NonNull ImageView btnCloseShareTips,
      @NonNull LinearLayout btnFindOrder, @NonNull LinearLayout btnOpenVip,
      @NonNull LinearLayout btnShare, @NonNull TextView btnShopDetail,
      @NonNull DetailScrollView detailScrollView, @NonNull RelativeLayout header,
      @NonNull LinearLayout headerParent, @NonNull LayoutNoNetworkBinding includeNoNet,
      @NonNull ImageView ivCommentUser, @NonNull ImageView ivDetailBag,
      @NonNull ImageView ivFindOrder, @NonNull ImageView ivOrderType, @NonNull ImageView ivShop,
      @NonNull ImageView ivShopLogo, @NonNull ImageView ivShopLogoName,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBuyNormal,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutDetail,
      @NonNull RelativeLayout layoutFloat, @NonNull RelativeLayout layoutOne,
      @NonNull RelativeLayout layoutPriceFree, @NonNull LinearLayout layoutPriceNormal,
      @NonNull LinearLayout layoutPriceSpike, @NonNull LinearLayout layoutProcess,
      @NonNull RelativeLayout layoutProgress, @NonNull LinearLayout layoutRecommend,
      @NonNull FrameLayout layoutReduce, @NonNull LinearLayout layoutShop,
      @NonNull LinearLayout layoutShopScore, @NonNull LinearLayout layoutTimeDown,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout llImgs,
      @NonNull LinearLayout llSpikeUp, @NonNull LinearLayout llXxx,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvRecommend,
      @NonNull LayoutDetailRebateWithnoquanBinding stubRebate,
      @NonNull LayoutDetailRebateActiveBinding stubRebateActive,
      @NonNull LayoutDetailRebateWithquanBinding stubRebateQuan, @NonNull LinearLayout stubShare,
      @NonNull FixTabLayout tabLayout, @NonNull TextView tvAmountXdf,
      @NonNull TextView tvBannerCount, @NonNull TextView tvBuy, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvBuySpike, @NonNull TextView tvComment, @NonNull TextView tvCommentUser,
      @NonNull TextView tvCountDownSpike, @NonNull TextView tvCountLimit,
      @NonNull TextView tvDetailBag, @NonNull TextView tvFindOrder, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOpenVip, @NonNull TextView tvOrderType, @NonNull TextView tvPriceDsj,
      @NonNull TextView tvPriceDsjFree, @NonNull TextView tvPriceDsjSpike,
      @NonNull TextView tvPriceReduce, @NonNull TextView tvPriceShare, @NonNull TextView tvPriceSpike,
      @NonNull TextView tvPriceTbj, @NonNull TextView tvPriceTbjFree,
      @NonNull TextView tvPriceTbjSpike, @NonNull TextView tvProgress,
      @NonNull TextView tvRebateResult, @NonNull TextView tvRebateRule,
      @NonNull TextView tvRebateTime, @NonNull TextView tvScore1, @NonNull TextView tvScore2,
      @NonNull TextView tvScore3, @NonNull TextView tvShareTips, @NonNull TextView tvShop,
      @NonNull TextView tvSpikeSuccessRate, @NonNull TextView tvStartTime,
      @NonNull TextView tvTaskTime, @NonNull CountdownView tvTimeDown, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleComment, @NonNull TextView tvTitleProcess,
      @NonNull TextView tvTitleRecommend, @NonNull ImageView tvVip, @NonNull TextView tvVolume,
      @NonNull TextView tvVolumeFree) {
    // Each line copies one reference into a final field, so the order of these assignments has no
    // effect; what matters is that every parameter reaches the field of the same name.
    this.rootView = rootView;
    this.bannerImgs = bannerImgs;
    this.btnAllComment = btnAllComment;
    this.btnBack = btnBack;
    this.btnBackHome = btnBackHome;
    this.btnBackWhite = btnBackWhite;
    this.btnBuy = btnBuy;
    this.btnBuyFree = btnBuyFree;
    this.btnBuySpike = btnBuySpike;
    this.btnBuyWithNoquan = btnBuyWithNoquan;
    this.btnCloseShareTips = btnCloseShareTips;
    this.btnFindOrder = btnFindOrder;
    this.btnOpenVip = btnOpenVip;
    this.btnShare = btnShare;
    this.btnShopDetail = btnShopDetail;
    this.detailScrollView = detailScrollView;
    this.header = header;
    this.headerParent = headerParent;
    this.includeNoNet = includeNoNet;
    this.ivCommentUser = ivCommentUser;
    this.ivDetailBag = ivDetailBag;
    this.ivFindOrder = ivFindOrder;
    this.ivOrderType = ivOrderType;
    this.ivShop = ivShop;
    this.ivShopLogo = ivShopLogo;
    this.ivShopLogoName = ivShopLogoName;
    this.layoutBottom = layoutBottom;
    this.layoutBuyNormal = layoutBuyNormal;
    this.layoutComment = layoutComment;
    this.layoutDetail = layoutDetail;
    this.layoutFloat = layoutFloat;
    this.layoutOne = layoutOne;
    this.layoutPriceFree = layoutPriceFree;
    this.layoutPriceNormal = layoutPriceNormal;
    this.layoutPriceSpike = layoutPriceSpike;
    this.layoutProcess = layoutProcess;
    this.layoutProgress = layoutProgress;
    this.layoutRecommend = layoutRecommend;
    this.layoutReduce = layoutReduce;
    this.layoutShop = layoutShop;
    this.layoutShopScore = layoutShopScore;
    this.layoutTimeDown = layoutTimeDown;
    this.layoutTwo = layoutTwo;
    this.llImgs = llImgs;
    this.llSpikeUp = llSpikeUp;
    this.llXxx = llXxx;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rvRecommend = rvRecommend;
    this.stubRebate = stubRebate;
    this.stubRebateActive = stubRebateActive;
    this.stubRebateQuan = stubRebateQuan;
    this.stubShare = stubShare;
    this.tabLayout = tabLayout;
    this.tvAmountXdf = tvAmountXdf;
    this.tvBannerCount = tvBannerCount;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuySpike = tvBuySpike;
    this.tvComment = tvComment;
    this.tvCommentUser = tvCommentUser;
    this.tvCountDownSpike = tvCountDownSpike;
    this.tvCountLimit = tvCountLimit;
    this.tvDetailBag = tvDetailBag;
    this.tvFindOrder = tvFindOrder;
    this.tvGoodsName = tvGoodsName;
    this.tvOpenVip = tvOpenVip;
    this.tvOrderType = tvOrderType;
    this.tvPriceDsj = tvPriceDsj;
    this.tvPriceDsjFree = tvPriceDsjFree;
    this.tvPriceDsjSpike = tvPriceDsjSpike;
    this.tvPriceReduce = tvPriceReduce;
    this.tvPriceShare = tvPriceShare;
    this.tvPriceSpike = tvPriceSpike;
    this.tvPriceTbj = tvPriceTbj;
    this.tvPriceTbjFree = tvPriceTbjFree;
    this.tvPriceTbjSpike = tvPriceTbjSpike;
    this.tvProgress = tvProgress;
    this.tvRebateResult = tvRebateResult;
    this.tvRebateRule = tvRebateRule;
    this.tvRebateTime = tvRebateTime;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvShareTips = tvShareTips;
    this.tvShop = tvShop;
    this.tvSpikeSuccessRate = tvSpikeSuccessRate;
    this.tvStartTime = tvStartTime;
    this.tvTaskTime = tvTaskTime;
    this.tvTimeDown = tvTimeDown;
    this.tvTitle = tvTitle;
    this.tvTitleComment = tvTitleComment;
    this.tvTitleProcess = tvTitleProcess;
    this.tvTitleRecommend = tvTitleRecommend;
    this.tvVip = tvVip;
    this.tvVolume = tvVolume;
    this.tvVolumeFree = tvVolumeFree;
  }

  /**
   * Satisfies ViewBinding: this is the view to add to a window or container, which is needed when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // No lookup happens here; the reference was fixed in the constructor, so later changes to the
    // hierarchy never change what this returns.
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater builds no layout
   * params for the root, so the root's layout_ size attributes are not applied until it is added
   * to a container.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, otherwise
   * parent.addView throws NullPointerException. Passing a parent with attachToParent false only
   * shapes the root's layout params and leaves the caller to add the view.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind would then look
    // up ids from, and cast, the wrong view.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // Attaching here after inflation gives the same tree as attaching during inflation. It happens
    // before bind, so if bind then throws, the view has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or detached, the lookups in bind search only the subtree under this root, so views
    // elsewhere in parent are never matched.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one inflated by this class.
   * Each lookup calls rootView.findViewById, which searches rootView and all its descendants and
   * returns the first match in traversal order, so a duplicated id resolves to whichever copy
   * comes first. Each result is cast to the declared local type, so a view of the wrong class
   * under a known id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Each step overwrites id before testing, so after a break id holds exactly the first absent
      // id in this order. For example, if banner_imgs exists but btn_all_comment does not, the
      // checks stop at the second step and the message names btn_all_comment, whatever else is
      // also missing later.
      id = R.id.banner_imgs;
      Banner bannerImgs = rootView.findViewById(id);
      // A null result is the only failure this check detects; a view that exists but is hidden or
      // empty passes and is bound as usual.
      if (bannerImgs == null) {
        break missingId;
      }

      id = R.id.btn_all_comment;
      TextView btnAllComment = rootView.findViewById(id);
      if (btnAllComment == null) {
        break missingId;
      }

      // Only this lookup uses com.pic.choose.R, whose id constant must match the one the layout
      // assigns to its back button.
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // This id comes from com.zendelia.funlife.tqkb.R, as do btn_buy, refresh_layout, rv_recommend,
      // tab_layout, tv_find_order, tv_goods_name, tv_time_down and tv_title. The rest use this
      // module's R.
      id = com.zendelia.funlife.tqkb.R.id.btn_back_home;
      TextView btnBackHome = rootView.findViewById(id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_back_white;
      ImageView btnBackWhite = rootView.findViewById(id);
      if (btnBackWhite == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_buy;
      LinearLayout btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_buy_free;
      LinearLayout btnBuyFree = rootView.findViewById(id);
      if (btnBuyFree == null) {
        break missingId;
      }

      id = R.id.btn_buy_spike;
      LinearLayout btnBuySpike = rootView.findViewById(id);
      if (btnBuySpike == null) {
        break missingId;
      }

      id = R.id.btn_buy_with_noquan;
      TextView btnBuyWithNoquan = rootView.findViewById(id);
      if (btnBuyWithNoquan == null) {
        break missingId;
      }

      id = R.id.btn_close_share_tips;
      ImageView btnCloseShareTips = rootView.findViewById(id);
      if (btnCloseShareTips == null) {
        break missingId;
      }

      id = R.id.btn_find_order;
      LinearLayout btnFindOrder = rootView.findViewById(id);
      if (btnFindOrder == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      LinearLayout btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_shop_detail;
      TextView btnShopDetail = rootView.findViewById(id);
      if (btnShopDetail == null) {
        break missingId;
      }

      id = R.id.detail_scroll_view;
      DetailScrollView detailScrollView = rootView.findViewById(id);
      if (detailScrollView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_parent;
      LinearLayout headerParent = rootView.findViewById(id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.include_no_net;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by LayoutNoNetworkBinding.bind in the next step.
      View includeNoNet = rootView.findViewById(id);
      if (includeNoNet == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups run, and it is this
      // binding object, not the included view, that the includeNoNet field holds.
      LayoutNoNetworkBinding binding_includeNoNet = LayoutNoNetworkBinding.bind(includeNoNet);

      id = R.id.iv_comment_user;
      ImageView ivCommentUser = rootView.findViewById(id);
      if (ivCommentUser == null) {
        break missingId;
      }

      id = R.id.iv_detail_bag;
      ImageView ivDetailBag = rootView.findViewById(id);
      if (ivDetailBag == null) {
        break missingId;
      }

      id = R.id.iv_find_order;
      ImageView ivFindOrder = rootView.findViewById(id);
      if (ivFindOrder == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = rootView.findViewById(id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo_name;
      ImageView ivShopLogoName = rootView.findViewById(id);
      if (ivShopLogoName == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_buy_normal;
      LinearLayout layoutBuyNormal = rootView.findViewById(id);
      if (layoutBuyNormal == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_float;
      RelativeLayout layoutFloat = rootView.findViewById(id);
      if (layoutFloat == null) {
        break missingId;
      }

      id = R.id.layout_one;
      RelativeLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_price_free;
      RelativeLayout layoutPriceFree = rootView.findViewById(id);
      if (layoutPriceFree == null) {
        break missingId;
      }

      id = R.id.layout_price_normal;
      LinearLayout layoutPriceNormal = rootView.findViewById(id);
      if (layoutPriceNormal == null) {
        break missingId;
      }

      id = R.id.layout_price_spike;
      LinearLayout layoutPriceSpike = rootView.findViewById(id);
      if (layoutPriceSpike == null) {
        break missingId;
      }

      id = R.id.layout_process;
      LinearLayout layoutProcess = rootView.findViewById(id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_reduce;
      FrameLayout layoutReduce = rootView.findViewById(id);
      if (layoutReduce == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.layout_shop_score;
      LinearLayout layoutShopScore = rootView.findViewById(id);
      if (layoutShopScore == null) {
        break missingId;
      }

      id = R.id.layout_time_down;
      LinearLayout layoutTimeDown = rootView.findViewById(id);
      if (layoutTimeDown == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayout llImgs = rootView.findViewById(id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.ll_spike_up;
      LinearLayout llSpikeUp = rootView.findViewById(id);
      if (llSpikeUp == null) {
        break missingId;
      }

      id = R.id.ll_xxx;
      LinearLayout llXxx = rootView.findViewById(id);
      if (llXxx == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is reused as rlContent. If the root is not a
      // RelativeLayout, this cast throws ClassCastException. That can only happen once every
      // earlier id has been found; if an earlier id is missing, the NullPointerException comes
      // first.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = com.zendelia.funlife.tqkb.R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.stub_rebate;
      // The three rebate sub-layouts follow the include_no_net pattern: find the holder view, stop
      // if it is absent, then wrap it in its own binding type before moving on.
      View stubRebate = rootView.findViewById(id);
      if (stubRebate == null) {
        break missingId;
      }
      LayoutDetailRebateWithnoquanBinding binding_stubRebate = LayoutDetailRebateWithnoquanBinding.bind(stubRebate);

      id = R.id.stub_rebate_active;
      View stubRebateActive = rootView.findViewById(id);
      if (stubRebateActive == null) {
        break missingId;
      }
      LayoutDetailRebateActiveBinding binding_stubRebateActive = LayoutDetailRebateActiveBinding.bind(stubRebateActive);

      id = R.id.stub_rebate_quan;
      View stubRebateQuan = rootView.findViewById(id);
      if (stubRebateQuan == null) {
        break missingId;
      }
      LayoutDetailRebateWithquanBinding binding_stubRebateQuan = LayoutDetailRebateWithquanBinding.bind(stubRebateQuan);

      id = R.id.stub_share;
      // Assigned straight to a LinearLayout with no nested bind call, unlike the three stub
      // lookups before it.
      LinearLayout stubShare = rootView.findViewById(id);
      if (stubShare == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tab_layout;
      FixTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_xdf;
      TextView tvAmountXdf = rootView.findViewById(id);
      if (tvAmountXdf == null) {
        break missingId;
      }

      id = R.id.tv_banner_count;
      TextView tvBannerCount = rootView.findViewById(id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_spike;
      TextView tvBuySpike = rootView.findViewById(id);
      if (tvBuySpike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_user;
      TextView tvCommentUser = rootView.findViewById(id);
      if (tvCommentUser == null) {
        break missingId;
      }

      id = R.id.tv_count_down_spike;
      TextView tvCountDownSpike = rootView.findViewById(id);
      if (tvCountDownSpike == null) {
        break missingId;
      }

      id = R.id.tv_count_limit;
      TextView tvCountLimit = rootView.findViewById(id);
      if (tvCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_detail_bag;
      TextView tvDetailBag = rootView.findViewById(id);
      if (tvDetailBag == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_find_order;
      TextView tvFindOrder = rootView.findViewById(id);
      if (tvFindOrder == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_price_dsj;
      TextView tvPriceDsj = rootView.findViewById(id);
      if (tvPriceDsj == null) {
        break missingId;
      }

      id = R.id.tv_price_dsj_free;
      TextView tvPriceDsjFree = rootView.findViewById(id);
      if (tvPriceDsjFree == null) {
        break missingId;
      }

      id = R.id.tv_price_dsj_spike;
      TextView tvPriceDsjSpike = rootView.findViewById(id);
      if (tvPriceDsjSpike == null) {
        break missingId;
      }

      id = R.id.tv_price_reduce;
      TextView tvPriceReduce = rootView.findViewById(id);
      if (tvPriceReduce == null) {
        break missingId;
      }

      id = R.id.tv_price_share;
      TextView tvPriceShare = rootView.findViewById(id);
      if (tvPriceShare == null) {
        break missingId;
      }

      id = R.id.tv_price_spike;
      TextView tvPriceSpike = rootView.findViewById(id);
      if (tvPriceSpike == null) {
        break missingId;
      }

      id = R.id.tv_price_tbj;
      TextView tvPriceTbj = rootView.findViewById(id);
      if (tvPriceTbj == null) {
        break missingId;
      }

      id = R.id.tv_price_tbj_free;
      TextView tvPriceTbjFree = rootView.findViewById(id);
      if (tvPriceTbjFree == null) {
        break missingId;
      }

      id = R.id.tv_price_tbj_spike;
      TextView tvPriceTbjSpike = rootView.findViewById(id);
      if (tvPriceTbjSpike == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_rebate_result;
      TextView tvRebateResult = rootView.findViewById(id);
      if (tvRebateResult == null) {
        break missingId;
      }

      id = R.id.tv_rebate_rule;
      TextView tvRebateRule = rootView.findViewById(id);
      if (tvRebateRule == null) {
        break missingId;
      }

      id = R.id.tv_rebate_time;
      TextView tvRebateTime = rootView.findViewById(id);
      if (tvRebateTime == null) {
        break missingId;
      }

      id = R.id.tv_score_1;
      TextView tvScore1 = rootView.findViewById(id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score_2;
      TextView tvScore2 = rootView.findViewById(id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_score_3;
      TextView tvScore3 = rootView.findViewById(id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = R.id.tv_share_tips;
      TextView tvShareTips = rootView.findViewById(id);
      if (tvShareTips == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_spike_success_rate;
      TextView tvSpikeSuccessRate = rootView.findViewById(id);
      if (tvSpikeSuccessRate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_time_down;
      // The view under this id must be a CountdownView or a subclass, or the assignment cast fails
      // with ClassCastException.
      CountdownView tvTimeDown = rootView.findViewById(id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_comment;
      TextView tvTitleComment = rootView.findViewById(id);
      if (tvTitleComment == null) {
        break missingId;
      }

      id = R.id.tv_title_process;
      TextView tvTitleProcess = rootView.findViewById(id);
      if (tvTitleProcess == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend;
      TextView tvTitleRecommend = rootView.findViewById(id);
      if (tvTitleRecommend == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      // A TextView under tv_vip would fail here with ClassCastException, since TextView is not an
      // ImageView subclass.
      ImageView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_free;
      TextView tvVolumeFree = rootView.findViewById(id);
      if (tvVolumeFree == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so no argument is null. The root is cast a
      // second time; that cannot fail here, because the same cast already succeeded when rlContent
      // was set.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, bannerImgs, btnAllComment,
          btnBack, btnBackHome, btnBackWhite, btnBuy, btnBuyFree, btnBuySpike, btnBuyWithNoquan,
          btnCloseShareTips, btnFindOrder, btnOpenVip, btnShare, btnShopDetail, detailScrollView,
          header, headerParent, binding_includeNoNet, ivCommentUser, ivDetailBag, ivFindOrder,
          ivOrderType, ivShop, ivShopLogo, ivShopLogoName, layoutBottom, layoutBuyNormal,
          layoutComment, layoutDetail, layoutFloat, layoutOne, layoutPriceFree, layoutPriceNormal,
          layoutPriceSpike, layoutProcess, layoutProgress, layoutRecommend, layoutReduce, layoutShop,
          layoutShopScore, layoutTimeDown, layoutTwo, llImgs, llSpikeUp, llXxx, progressBar,
          refreshLayout, rlContent, rvRecommend, binding_stubRebate, binding_stubRebateActive,
          binding_stubRebateQuan, stubShare, tabLayout, tvAmountXdf, tvBannerCount, tvBuy,
          tvBuyPrice, tvBuySpike, tvComment, tvCommentUser, tvCountDownSpike, tvCountLimit,
          tvDetailBag, tvFindOrder, tvGoodsName, tvOpenVip, tvOrderType, tvPriceDsj, tvPriceDsjFree,
          tvPriceDsjSpike, tvPriceReduce, tvPriceShare, tvPriceSpike, tvPriceTbj, tvPriceTbjFree,
          tvPriceTbjSpike, tvProgress, tvRebateResult, tvRebateRule, tvRebateTime, tvScore1,
          tvScore2, tvScore3, tvShareTips, tvShop, tvSpikeSuccessRate, tvStartTime, tvTaskTime,
          tvTimeDown, tvTitle, tvTitleComment, tvTitleProcess, tvTitleRecommend, tvVip, tvVolume,
          tvVolumeFree);
    }
    // Reached only through a break, with id still holding the constant that failed.
    // getResourceName turns it into the full package:type/entry form, so a missing btn_share gives
    // a name ending in id/btn_share; an id unknown to these resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with the resource name, so the crash
    // points at the exact layout id to restore; no binding object is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
