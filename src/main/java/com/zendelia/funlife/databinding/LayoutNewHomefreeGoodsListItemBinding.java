/*
 * Binds the layout_new_homefree_goods_list_item layout. inflate creates the view tree from the
 * resource, then bind resolves ten child views by id: one ShapeableImageView, one ImageView and
 * eight TextViews. It stores them with the RelativeLayout root in final fields. Lookups run in a
 * fixed order and stop at the first id that has no view, throwing a NullPointerException that
 * names that id. Callers holding an already-inflated row can call bind directly.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class LayoutNewHomefreeGoodsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ShapeableImageView, so bind's assignment casts whatever view carries iv_goods. A
   * plain ImageView under that id would throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebateZero;

  @NonNull
  public final TextView tvSales;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * not null.
   */
  private LayoutNewHomefreeGoodsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull ImageView ivShopLogo,
      @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceName, @NonNull TextView tvPrice, @NonNull TextView tvRebate,
      @NonNull TextView tvRebateZero, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShopLogo = ivShopLogo;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvRebateZero = tvRebateZero;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only lends layout params. attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_new_homefree_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and id records each attempt. For example, a layout
    // lacking tv_price finds the first six views, breaks at the seventh, and reports tv_price's
    // resource name.
    missingId: {
      // Some ids here come from com.zendelia.funlife.tqkb.R rather than R. The layout must hold views
      // under those ids, or bind fails at that step.
      id = com.zendelia.funlife.tqkb.R.id.iv_goods;
      ShapeableImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // Ids from R and from the other R class alternate. Each findViewById searches rootView and
      // all of its descendants.
      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_name;
      TextView tvOriginalPriceName = rootView.findViewById(id);
      if (tvOriginalPriceName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebate_zero;
      TextView tvRebateZero = rootView.findViewById(id);
      if (tvRebateZero == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      // Casting rootView requires a RelativeLayout root. A different root type throws
      // ClassCastException only after every child was found.
      return new LayoutNewHomefreeGoodsListItemBinding((RelativeLayout) rootView, ivGoods,
          ivShopLogo, tvCoupon, tvGoodsName, tvOriginalPrice, tvOriginalPriceName, tvPrice,
          tvRebate, tvRebateZero, tvSales);
    }
    // Only a break reaches this point. The resource name of the last tried id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
