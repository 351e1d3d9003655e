/*
 * Holds typed references to the nine child views of layout_goods_list_item under a RelativeLayout
 * root. inflate creates the view tree and hands it to bind, which looks up each child by id in a
 * fixed order. bind then either builds the binding or throws, naming the first view it could not
 * find. The fields are set once in the private constructor, so a binding always carries every
 * child or is never created.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutGoodsListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivGoods;

  public final ImageView ivShopLogo;

  public final TextView tvCoupon;

  public final TextView tvGoodsName;

  public final TextView tvOriginalPrice;

  public final TextView tvOriginalPriceName;

  public final TextView tvPrice;

  public final TextView tvRebate;

  public final TextView tvSales;

  private LayoutGoodsListItemBinding(RelativeLayout rootView, ImageView ivGoods,
      ImageView ivShopLogo, TextView tvCoupon, TextView tvGoodsName, TextView tvOriginalPrice,
      TextView tvOriginalPriceName, TextView tvPrice, TextView tvRebate, TextView tvSales) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShopLogo = ivShopLogo;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvSales = tvSales;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutGoodsListItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static LayoutGoodsListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding is done below only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing only the first one checked is
   * reported (iv_goods before iv_shop_logo, and so on). A null rootView fails at the first
   * findViewById call instead of with a named message.
   */
  public static LayoutGoodsListItemBinding bind(View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the message names the view just searched for. Some ids
      // come from com.zendelia.funlife.tqkb.R and others from R; getResourceName reports whichever was
      // stored.
      id = com.zendelia.funlife.tqkb.R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.iv_goods);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = rootView.findViewById(R.id.iv_shop_logo);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_original_price;
      TextView tvOriginalPrice =
          rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_original_price);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_name;
      TextView tvOriginalPriceName = rootView.findViewById(R.id.tv_original_price_name);
      if (tvOriginalPriceName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(R.id.tv_rebate);
      if (tvRebate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_sales;
      TextView tvSales = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException even when all children were found.
      return new LayoutGoodsListItemBinding((RelativeLayout) rootView, ivGoods, ivShopLogo,
          tvCoupon, tvGoodsName, tvOriginalPrice, tvOriginalPriceName, tvPrice, tvRebate, tvSales);
    }
    // Reached only through a break, at which point id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
