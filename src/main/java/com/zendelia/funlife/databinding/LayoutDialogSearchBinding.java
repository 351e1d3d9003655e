/*
 * Binds the search result dialog layout, a RelativeLayout root, to fourteen public views. These
 * cover the close and action buttons, goods and shop images, a CardView popup and the price,
 * coupon, rebate, sales and shop texts. inflate builds the tree from layout_dialog_search and
 * passes it to bind. bind resolves the ids in a fixed order and throws NullPointerException naming
 * the first missing one. If none is missing, bind calls the private constructor, so a returned
 * binding never has a null field. getRoot returns the root passed to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSearchMore;

  @NonNull
  public final TextView btnShowDetail;

  @NonNull
  public final ImageView ivGoodsDialog;

  @NonNull
  public final ImageView ivShopLogo;

  /**
   * This is the only field typed as CardView, so the view found under layout_popup must be a
   * CardView.
   */
  @NonNull
  public final CardView layoutPopup;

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

  /**
   * Called only from bind once all fourteen lookups have returned non-null views.
   */
  private LayoutDialogSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSearchMore, @NonNull TextView btnShowDetail,
      @NonNull ImageView ivGoodsDialog, @NonNull ImageView ivShopLogo,
      @NonNull CardView layoutPopup, @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceName,
      @NonNull TextView tvPrice, @NonNull TextView tvRebate, @NonNull TextView tvSales,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSearchMore = btnSearchMore;
    this.btnShowDetail = btnShowDetail;
    this.ivGoodsDialog = ivGoodsDialog;
    this.ivShopLogo = ivShopLogo;
    this.layoutPopup = layoutPopup;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvSales = tvSales;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes layout params, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // btn_close, tv_goods_name, tv_original_price, tv_price and tv_sales come from
      // com.zendelia.funlife.tqkb.R. The rest come from this module's R.
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search_more;
      TextView btnSearchMore = rootView.findViewById(id);
      if (btnSearchMore == null) {
        break missingId;
      }

      id = R.id.btn_show_detail;
      TextView btnShowDetail = rootView.findViewById(id);
      if (btnShowDetail == null) {
        break missingId;
      }

      id = R.id.iv_goods_dialog;
      ImageView ivGoodsDialog = rootView.findViewById(id);
      if (ivGoodsDialog == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      // findViewById takes its type from the assignment. A view with this id that is not a
      // CardView causes ClassCastException here rather than the missing-id error.
      id = R.id.layout_popup;
      CardView layoutPopup = rootView.findViewById(id);
      if (layoutPopup == null) {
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

      // Both tv_original_price and tv_original_price_name below are required. If either is
      // missing, bind fails, even though they are resolved through different R classes.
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

      // The root cast throws ClassCastException if bind was given something other than a
      // RelativeLayout, after all lookups passed.
      return new LayoutDialogSearchBinding((RelativeLayout) rootView, btnClose, btnSearchMore,
          btnShowDetail, ivGoodsDialog, ivShopLogo, layoutPopup, tvCoupon, tvGoodsName,
          tvOriginalPrice, tvOriginalPriceName, tvPrice, tvRebate, tvSales, tvShop);
    }
    // For example, if tv_rebate is absent, id holds R.id.tv_rebate when the block is left. The
    // message names that id in package:type/entry form, and tv_sales and tv_shop are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
