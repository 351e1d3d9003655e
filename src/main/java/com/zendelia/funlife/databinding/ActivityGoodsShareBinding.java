/*
 * Gives typed, non-null references to the views of the goods share layout, so calling code reaches
 * each view through a field instead of repeated lookups. A caller either inflates the layout
 * through one of the two inflate overloads, which pass the new root on to bind, or hands an
 * already inflated root straight to bind. bind finds all fifteen child views by ID and only then
 * calls the private constructor, so an instance exists only when every field is filled; otherwise
 * it throws.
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

import com.zendelia.funlife.R;

public final class ActivityGoodsShareBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot, which the
   * ViewBinding interface requires every binding to provide.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveCode;

  @NonNull
  public final TextView btnShareFriend;

  @NonNull
  public final TextView btnShareWx;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llShareImg;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Private, so bind is the only path to an instance and no field can hold a view that was not
   * found.
   */
  private ActivityGoodsShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveCode,
      @NonNull TextView btnShareFriend, @NonNull TextView btnShareWx, @NonNull ImageView ivCode,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llBg, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llSales, @NonNull LinearLayout llShareImg,
      @NonNull RecyclerView rvShare, @NonNull TextView tvCouponPrice, @NonNull TextView tvCoupons,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.btnSaveCode = btnSaveCode;
    this.btnShareFriend = btnShareFriend;
    this.btnShareWx = btnShareWx;
    this.ivCode = ivCode;
    this.ivGoods = ivGoods;
    this.llBg = llBg;
    this.llCoupon = llCoupon;
    this.llSales = llSales;
    this.llShareImg = llShareImg;
    this.rvShare = rvShare;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCoupons = tvCoupons;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no layout params from a
    // container and sits in no view hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is hard-wired to false so inflate returns the layout's own root instead of
    // parent; parent is still passed so that root gets layout params built for that container, and
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsShareBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on an early exit, it still holds the ID of the view that was
    // not found.
    int id;
    // Labeled block: every failed lookup breaks out to the error path after it, while a full run
    // returns from inside, so the code after the block runs only on a miss. Lookups go in field
    // order, so the first missing ID is the one reported; if both iv_code and tv_name are absent,
    // the message names iv_code.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.btn_save_code;
      // findViewById searches rootView and all its descendants and returns null when none matches;
      // a match of the wrong class makes the cast throw ClassCastException instead.
      TextView btnSaveCode = (TextView) rootView.findViewById(id);
      if (btnSaveCode == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_share_friend;
      TextView btnShareFriend = (TextView) rootView.findViewById(id);
      if (btnShareFriend == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_share_wx;
      TextView btnShareWx = (TextView) rootView.findViewById(id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_code;
      ImageView ivCode = (ImageView) rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_goods;
      ImageView ivGoods = (ImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_bg;
      LinearLayout llBg = (LinearLayout) rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_coupon;
      LinearLayout llCoupon = (LinearLayout) rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_sales;
      LinearLayout llSales = (LinearLayout) rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_share_img;
      LinearLayout llShareImg = (LinearLayout) rootView.findViewById(id);
      if (llShareImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_share;
      RecyclerView rvShare = (RecyclerView) rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_coupon_price;
      TextView tvCouponPrice = (TextView) rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_coupons;
      TextView tvCoupons = (TextView) rootView.findViewById(id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_sales;
      TextView tvSales = (TextView) rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      // The root itself is cast too, so bind throws ClassCastException if given a root that is not
      // a LinearLayout, even after all children matched.
      return new ActivityGoodsShareBinding((LinearLayout) rootView, btnSaveCode, btnShareFriend,
          btnShareWx, ivCode, ivGoods, llBg, llCoupon, llSales, llShareImg, rvShare, tvCouponPrice,
          tvCoupons, tvName, tvPrice, tvSales);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
