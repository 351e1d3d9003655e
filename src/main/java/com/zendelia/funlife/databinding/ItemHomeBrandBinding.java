/*
 * Provides the views of the item_home_brand layout: a LinearLayout root holding an image, a nested
 * RelativeLayout, a RecyclerView and two TextViews. inflate loads the layout and hands the root to
 * bind. bind resolves the five children in a fixed order. The holder is built only if all five are
 * found; otherwise bind throws a NullPointerException whose message carries the resource name of
 * the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemHomeBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RecyclerView rvBrandGoods;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvBrandName;

  private ItemHomeBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrand,
      @NonNull RelativeLayout rlBrand, @NonNull RecyclerView rvBrandGoods,
      @NonNull TextView tvBrandDes, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.rlBrand = rlBrand;
    this.rvBrandGoods = rvBrandGoods;
    this.tvBrandDes = tvBrandDes;
    this.tvBrandName = tvBrandName;
  }

  /**
   * @return the root view of this binding
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = (ImageView) rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.rl_brand;
      // The nested RelativeLayout is kept as its own field so that callers can act on the group as
      // a whole. Its children are still found through the root search.
      RelativeLayout rlBrand = (RelativeLayout) rootView.findViewById(id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rv_brand_goods;
      // The RecyclerView is returned bare. Setting up its adapter and layout manager is left to
      // the caller.
      RecyclerView rvBrandGoods = (RecyclerView) rootView.findViewById(id);
      if (rvBrandGoods == null) {
        break missingId;
      }

      id = R.id.tv_brand_des;
      TextView tvBrandDes = (TextView) rootView.findViewById(id);
      if (tvBrandDes == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = (TextView) rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      return new ItemHomeBrandBinding((LinearLayout) rootView, ivBrand, rlBrand, rvBrandGoods,
          tvBrandDes, tvBrandName);
    }
    // getResourceName turns the int ID into its package:type/entry name. For example, if
    // rv_brand_goods is absent, the message ends with id/rv_brand_goods after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
