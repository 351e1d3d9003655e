/*
 * Gives typed access to the six child views of layout_goods_type_title under a LinearLayout root.
 * inflate creates the tree and calls bind, which finds each child by id in order. bind either
 * returns a complete binding or throws a NullPointerException naming the first absent id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutGoodsTypeTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id btn_price must be a LinearLayout; the generic
   * findViewById result is cast on assignment, and a mismatch throws ClassCastException.
   */
  public final LinearLayout btnPrice;

  public final ImageView ivPriceDown;

  public final ImageView ivPriceUp;

  public final TextView tvCompres;

  public final TextView tvPrice;

  public final TextView tvSales;

  private LayoutGoodsTypeTitleBinding(LinearLayout rootView, LinearLayout btnPrice,
      ImageView ivPriceDown, ImageView ivPriceUp, TextView tvCompres, TextView tvPrice,
      TextView tvSales) {
    this.rootView = rootView;
    this.btnPrice = btnPrice;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceUp = ivPriceUp;
    this.tvCompres = tvCompres;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutGoodsTypeTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGoodsTypeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here; the view is added by hand below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing view in the order btn_price, iv_price_down, iv_price_up,
   * tv_compres, tv_price, tv_sales. A null rootView fails at the first lookup.
   */
  public static LayoutGoodsTypeTitleBinding bind(View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_price;
      LinearLayout btnPrice = rootView.findViewById(R.id.btn_price);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.iv_price_down;
      ImageView ivPriceDown = rootView.findViewById(R.id.iv_price_down);
      if (ivPriceDown == null) {
        break missingId;
      }

      id = R.id.iv_price_up;
      ImageView ivPriceUp = rootView.findViewById(R.id.iv_price_up);
      if (ivPriceUp == null) {
        break missingId;
      }

      id = R.id.tv_compres;
      TextView tvCompres = rootView.findViewById(R.id.tv_compres);
      if (tvCompres == null) {
        break missingId;
      }

      // tvPrice and tvSales use ids from com.zendelia.funlife.tqkb.R, unlike the ids above; the
      // reported name follows whichever id was set.
      id = com.zendelia.funlife.tqkb.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_sales;
      TextView tvSales = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException.
      return new LayoutGoodsTypeTitleBinding((LinearLayout) rootView, btnPrice, ivPriceDown,
          ivPriceUp, tvCompres, tvPrice, tvSales);
    }
    // Only reached through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
