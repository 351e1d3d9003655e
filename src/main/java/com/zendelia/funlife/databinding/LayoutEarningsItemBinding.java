/*
 * Binds the layout_earnings_item layout, giving typed access to three ImageViews and seven
 * TextViews under a LinearLayout root. A new instance comes only from bind, which both inflate
 * overloads call after inflating. bind looks up each view in field order and throws, naming the
 * first one it cannot find. The three-argument inflate lets a parent supply the root's layout
 * params while leaving attachment to the caller when attachToParent is false.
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
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

/**
 * Holds ten child references plus the root, and none is null once constructed.
 */
public final class LayoutEarningsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivGoodsLogo;

  @NonNull
  public final ImageView ivOrderLogo;

  @NonNull
  public final TextView tvAccountPrefix;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRebateMoney;

  @NonNull
  public final TextView tvType;

  private LayoutEarningsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivGoodsLogo, @NonNull ImageView ivOrderLogo,
      @NonNull TextView tvAccountPrefix, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType, @NonNull TextView tvRebateMoney, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivGoodsLogo = ivGoodsLogo;
    this.ivOrderLogo = ivOrderLogo;
    this.tvAccountPrefix = tvAccountPrefix;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvRebateMoney = tvRebateMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEarningsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML width and height are not turned into layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarningsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. attachToParent set to true adds it
    // right after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_earnings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarningsItemBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.iv_flag;
      // Lookups stop at the first null. For example, with iv_flag present but iv_goods_logo
      // absent, the exception names iv_goods_logo and the later eight views are never searched.
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_goods_logo;
      ImageView ivGoodsLogo = rootView.findViewById(id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.iv_order_logo;
      ImageView ivOrderLogo = rootView.findViewById(id);
      if (ivOrderLogo == null) {
        break missingId;
      }

      id = R.id.tv_account_prefix;
      // tv_account_prefix is required like the rest, so a layout without it cannot be bound even
      // if nothing reads the field.
      TextView tvAccountPrefix = rootView.findViewById(id);
      if (tvAccountPrefix == null) {
        break missingId;
      }

      // tv_goods_name is the one ID here read from com.zendelia.funlife.tqkb.R, while the rest use
      // com.zendelia.funlife.R.
      id = com.zendelia.funlife.tqkb.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_rebate_money;
      TextView tvRebateMoney = rootView.findViewById(id);
      if (tvRebateMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // tv_type is the last lookup, so if only it is missing, all nine earlier lookups run before
      // the failure.
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot's return type; otherwise this cast throws
      // ClassCastException.
      return new LayoutEarningsItemBinding((LinearLayout) rootView, ivFlag, ivGoodsLogo,
          ivOrderLogo, tvAccountPrefix, tvGoodsName, tvOrderNumber, tvOrderTime, tvOrderType,
          tvRebateMoney, tvType);
    }
    // Builds the error from the failing ID's resource name, for example tv_order_time's entry when
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
