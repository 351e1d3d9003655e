/*
 * Wraps an inflated item_home_topic layout, whose root is a LinearLayout, and exposes one
 * ImageView and four TextViews as final fields. inflate builds the view tree and passes it to
 * bind. bind looks up each child by id in a fixed order and throws with the resource name of the
 * first id that is missing. Callers keep the returned instance alongside its root view and read
 * the fields instead of repeating the lookups.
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
 * The private constructor means instances are created only by bind, after all five children have
 * been found.
 */
public final class ItemHomeTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTopicGoods;

  @NonNull
  public final TextView tvTopicCoupon;

  @NonNull
  public final TextView tvTopicGoodsPrice;

  @NonNull
  public final TextView tvTopicRebate;

  @NonNull
  public final TextView tvTopicResourcePrice;

  private ItemHomeTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTopicGoods,
      @NonNull TextView tvTopicCoupon, @NonNull TextView tvTopicGoodsPrice,
      @NonNull TextView tvTopicRebate, @NonNull TextView tvTopicResourcePrice) {
    this.rootView = rootView;
    this.imgTopicGoods = imgTopicGoods;
    this.tvTopicCoupon = tvTopicCoupon;
    this.tvTopicGoodsPrice = tvTopicGoodsPrice;
    this.tvTopicRebate = tvTopicRebate;
    this.tvTopicResourcePrice = tvTopicResourcePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A failed lookup leaves id set to that view's id and jumps past the return. The two lines
    // after this block therefore run only on failure.
    missingId: {
      id = R.id.img_topic_goods;
      ImageView imgTopicGoods = rootView.findViewById(id);
      if (imgTopicGoods == null) {
        break missingId;
      }

      id = R.id.tv_topic_coupon;
      TextView tvTopicCoupon = rootView.findViewById(id);
      if (tvTopicCoupon == null) {
        break missingId;
      }

      id = R.id.tv_topic_goods_price;
      TextView tvTopicGoodsPrice = rootView.findViewById(id);
      if (tvTopicGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_topic_rebate;
      TextView tvTopicRebate = rootView.findViewById(id);
      if (tvTopicRebate == null) {
        break missingId;
      }

      id = R.id.tv_topic_resource_price;
      TextView tvTopicResourcePrice = rootView.findViewById(id);
      if (tvTopicResourcePrice == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ItemHomeTopicBinding((LinearLayout) rootView, imgTopicGoods, tvTopicCoupon,
          tvTopicGoodsPrice, tvTopicRebate, tvTopicResourcePrice);
    }
    // If img_topic_goods is missing, the name ends in id/img_topic_goods, because that lookup runs
    // first and stops the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
