/*
 * Binds the views of the goods share text layout to typed, non-null fields. Either inflate
 * overload builds the layout and forwards its root to bind; bind can also be called directly on a
 * root inflated elsewhere. bind looks up thirteen child views in a fixed order and builds the
 * instance only when all are present, otherwise it throws, so a caller never receives a
 * half-filled binding.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class ActivityGoodsShareTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRecomTitle;

  @NonNull
  public final TextView tvRecommendedReason;

  @NonNull
  public final TextView tvShareImg;

  @NonNull
  public final TextView tvShareMoney;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvUrl;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityGoodsShareTextBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivImg, @NonNull LinearLayout llCoupon,
      @NonNull StatusView multiView, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvRecomTitle,
      @NonNull TextView tvRecommendedReason, @NonNull TextView tvShareImg,
      @NonNull TextView tvShareMoney, @NonNull TextView tvShareText, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCoupon = llCoupon;
    this.multiView = multiView;
    this.tvCouponPrice = tvCouponPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRecomTitle = tvRecomTitle;
    this.tvRecommendedReason = tvRecommendedReason;
    this.tvShareImg = tvShareImg;
    this.tvShareMoney = tvShareMoney;
    this.tvShareText = tvShareText;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is detached and the caller is
    // responsible for placing its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return this layout's root rather than
    // parent, which bind needs; the parent only supplies layout params here, and the optional
    // attach follows.
    View root = inflater.inflate(R.layout.activity_goods_share_text, parent, false);
    if (attachToParent) {
      // addView with no index puts the root after any children parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsShareTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null breaks out of this labeled block, skipping the return
    // inside it; the code after the block therefore runs only when a view is missing, and id still
    // names the lookup that failed.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.iv_img;
      ShapeableImageView ivImg = (ShapeableImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_coupon;
      LinearLayout llCoupon = (LinearLayout) rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.multiView;
      // If the view carrying this ID is not a StatusView or a subclass of it, the cast throws
      // ClassCastException rather than taking the missing-view path.
      StatusView multiView = (StatusView) rootView.findViewById(id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_coupon_price;
      TextView tvCouponPrice = (TextView) rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_order_price;
      TextView tvOrderPrice = (TextView) rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_recom_title;
      TextView tvRecomTitle = (TextView) rootView.findViewById(id);
      if (tvRecomTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_recommended_reason;
      TextView tvRecommendedReason = (TextView) rootView.findViewById(id);
      if (tvRecommendedReason == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_share_img;
      TextView tvShareImg = (TextView) rootView.findViewById(id);
      if (tvShareImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_share_money;
      TextView tvShareMoney = (TextView) rootView.findViewById(id);
      if (tvShareMoney == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_share_text;
      TextView tvShareText = (TextView) rootView.findViewById(id);
      if (tvShareText == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_url;
      TextView tvUrl = (TextView) rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new ActivityGoodsShareTextBinding((LinearLayout) rootView, ivImg, llCoupon, multiView,
          tvCouponPrice, tvGoodsName, tvOrderPrice, tvOriginalPrice, tvRecomTitle,
          tvRecommendedReason, tvShareImg, tvShareMoney, tvShareText, tvUrl);
    }
    // Turns the failing numeric ID into its resource name, for example a name ending in id/tv_url
    // when only the last lookup fails, so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
