/*
 * Gives typed access to the twelve child views of layout_search_goods_item: a goods image, a shop
 * logo and a shop container, plus text views for name, price, original price, coupon, rebate,
 * sales, shop and volume, all under a RelativeLayout root. The inflate methods produce the view
 * tree and pass it to bind. bind resolves each child by id in field order and constructs the
 * binding only once all twelve are present. Ids come from two R classes, so the layout must carry
 * each view under the id from the class used here. If any lookup fails, bind throws a
 * NullPointerException naming that id and no binding is created.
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
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutSearchGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout layoutShop;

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
  public final TextView tvSales;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvVolume;

  private LayoutSearchGoodsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivShopLogo, @NonNull LinearLayout layoutShop, @NonNull TextView tvCoupon,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceName, @NonNull TextView tvPrice, @NonNull TextView tvRebate,
      @NonNull TextView tvSales, @NonNull TextView tvShop, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShopLogo = ivShopLogo;
    this.layoutShop = layoutShop;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvSales = tvSales;
    this.tvShop = tvShop;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the RelativeLayout root; the parent
    // only lends layout params. Attaching is a separate step that needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchGoodsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // Twelve lookups run in a fixed sequence and the first null ends the block. With both
    // tv_coupon and tv_shop absent, the fourth lookup breaks out and the message names tv_coupon,
    // while tv_shop is never checked.
    missingId: {
      // This id comes from com.zendelia.funlife.tqkb.R rather than com.zendelia.funlife.R, as do
      // tv_goods_name, tv_original_price, tv_price and tv_sales. The layout must hold views under
      // exactly these ids for the lookups to succeed.
      id = com.zendelia.funlife.tqkb.R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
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

      id = com.zendelia.funlife.tqkb.R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException only
      // after all twelve lookups have passed.
      return new LayoutSearchGoodsItemBinding((RelativeLayout) rootView, ivGoods, ivShopLogo,
          layoutShop, tvCoupon, tvGoodsName, tvOriginalPrice, tvOriginalPriceName, tvPrice,
          tvRebate, tvSales, tvShop, tvVolume);
    }
    // id holds whichever id broke out, from either R class, and getResourceName resolves it
    // through rootView's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
