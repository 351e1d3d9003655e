/*
 * Wraps the dialog_no_spike layout, a LinearLayout root with eighteen child views: four image
 * views, two LinearLayouts, two MarqueeViews, two RecyclerViews, a Banner and seven TextViews.
 * inflate builds the tree, and bind looks up every child by ID in a fixed order and hands them to
 * the private constructor, which keeps them in final public fields. If any lookup returns null,
 * construction stops and the first missing ID is named in a NullPointerException, so a caller
 * never gets a partly filled binding.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class DialogNoSpikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library; because of this field's type,
   * bind fails with ClassCastException if img_spike_goods is a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView imgSpikeGoods;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * MarqueeView is the app's own widget class and Banner comes from a separate library; bind only
   * finds and casts them, and any setup such as data or listeners is left to the caller.
   */
  @NonNull
  public final MarqueeView mvOne;

  @NonNull
  public final MarqueeView mvTwo;

  /**
   * This class sets no adapter on either RecyclerView; that is up to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvUserOne;

  @NonNull
  public final RecyclerView rvUserTwo;

  @NonNull
  public final Banner spikeBanner;

  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpikePrice;

  @NonNull
  public final TextView tvSpikeUserTips;

  @NonNull
  public final TextView tvSpikeUserTips2;

  @NonNull
  public final TextView tvTime;

  /**
   * Nineteen parameters passed positionally, seven of them TextViews, so any reordering of this
   * list must be matched in bind's call, or views end up in the wrong fields without a compile
   * error.
   */
  private DialogNoSpikeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgSpikeGoods, @NonNull ImageView ivClose,
      @NonNull ImageView ivNext, @NonNull ImageView ivPre, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull MarqueeView mvOne, @NonNull MarqueeView mvTwo,
      @NonNull RecyclerView rvUserOne, @NonNull RecyclerView rvUserTwo, @NonNull Banner spikeBanner,
      @NonNull TextView tvBookNow, @NonNull TextView tvClose, @NonNull TextView tvGoodsName,
      @NonNull TextView tvSpikePrice, @NonNull TextView tvSpikeUserTips,
      @NonNull TextView tvSpikeUserTips2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgSpikeGoods = imgSpikeGoods;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.mvOne = mvOne;
    this.mvTwo = mvTwo;
    this.rvUserOne = rvUserOne;
    this.rvUserTwo = rvUserTwo;
    this.spikeBanner = spikeBanner;
    this.tvBookNow = tvBookNow;
    this.tvClose = tvClose;
    this.tvGoodsName = tvGoodsName;
    this.tvSpikePrice = tvSpikePrice;
    this.tvSpikeUserTips = tvSpikeUserTips;
    this.tvSpikeUserTips2 = tvSpikeUserTips2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_no_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSpikeBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so at a break id names exactly the view that was
    // missing, and views already found are discarded.
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.img_spike_goods;
      ShapeableImageView imgSpikeGoods = rootView.findViewById(id);
      if (imgSpikeGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_pre;
      ImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      // mv_one, mv_two and spike_banner take their IDs from com.zendelia.funlife.R, the rest from
      // com.zendelia.funlife.tqkb.R; whichever class holds it, each ID must exist in this layout's
      // tree.
      id = R.id.mv_one;
      MarqueeView mvOne = rootView.findViewById(id);
      if (mvOne == null) {
        break missingId;
      }

      id = R.id.mv_two;
      MarqueeView mvTwo = rootView.findViewById(id);
      if (mvTwo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_user_one;
      RecyclerView rvUserOne = rootView.findViewById(id);
      if (rvUserOne == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_user_two;
      RecyclerView rvUserTwo = rootView.findViewById(id);
      if (rvUserTwo == null) {
        break missingId;
      }

      id = R.id.spike_banner;
      Banner spikeBanner = rootView.findViewById(id);
      if (spikeBanner == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_book_now;
      TextView tvBookNow = rootView.findViewById(id);
      if (tvBookNow == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_spike_price;
      TextView tvSpikePrice = rootView.findViewById(id);
      if (tvSpikePrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_spike_user_tips;
      TextView tvSpikeUserTips = rootView.findViewById(id);
      if (tvSpikeUserTips == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_spike_user_tips2;
      TextView tvSpikeUserTips2 = rootView.findViewById(id);
      if (tvSpikeUserTips2 == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only once all eighteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogNoSpikeBinding((LinearLayout) rootView, imgSpikeGoods, ivClose, ivNext,
          ivPre, llOne, llTwo, mvOne, mvTwo, rvUserOne, rvUserTwo, spikeBanner, tvBookNow, tvClose,
          tvGoodsName, tvSpikePrice, tvSpikeUserTips, tvSpikeUserTips2, tvTime);
    }
    // If the ID has no entry in the resources, getResourceName throws Resources.NotFoundException
    // rather than this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
