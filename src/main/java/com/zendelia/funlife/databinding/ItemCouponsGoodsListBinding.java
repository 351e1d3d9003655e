/*
 * Binds item_coupons_goods_list: a LinearLayout root with a ShapeableImageView and three text
 * views. Inflation and bind follow one path. bind looks up each child in field order and throws on
 * the first one not found, so a returned binding has all four fields set.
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

public final class ItemCouponsGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvGoodsName;

  private ItemCouponsGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull TextView tvAmount, @NonNull TextView tvButton,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvAmount = tvAmount;
    this.tvButton = tvButton;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupons_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsGoodsListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // iv_goods, tv_amount and tv_goods_name are read from com.zendelia.funlife.tqkb.R, while
      // tv_button comes from the app's own R, so the layout must carry ids from both.
      id = com.zendelia.funlife.tqkb.R.id.iv_goods;
      // findViewById infers the ShapeableImageView type from the assignment. A plain ImageView
      // with this id therefore throws ClassCastException instead of being reported missing.
      ShapeableImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Built only after all four lookups succeeded, and only if the root cast to LinearLayout
      // holds.
      return new ItemCouponsGoodsListBinding((LinearLayout) rootView, ivGoods, tvAmount, tvButton,
          tvGoodsName);
    }
    // id still holds the lookup that failed, so a missing tv_button, for example, is reported by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
