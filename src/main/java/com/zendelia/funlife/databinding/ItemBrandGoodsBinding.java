/*
 * Binds item_brand_goods: a CardView root holding an image and four text views. Both inflate
 * overloads hand the unattached root to bind. bind resolves the five children in field order and
 * throws on the first missing one, so every field of a returned binding is non-null.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemBrandGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgTopicGoods;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvTopicGoodsName;

  @NonNull
  public final TextView tvTopicGoodsPrice;

  private ItemBrandGoodsBinding(@NonNull CardView rootView, @NonNull ImageView imgTopicGoods,
      @NonNull TextView tvFlag, @NonNull TextView tvM, @NonNull TextView tvTopicGoodsName,
      @NonNull TextView tvTopicGoodsPrice) {
    this.rootView = rootView;
    this.imgTopicGoods = imgTopicGoods;
    this.tvFlag = tvFlag;
    this.tvM = tvM;
    this.tvTopicGoodsName = tvTopicGoodsName;
    this.tvTopicGoodsPrice = tvTopicGoodsPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_goods, parent, false);
    // The parent must be non-null when attachToParent is true, because the root is added with
    // addView after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // All five ids here come from the app's own R class, unlike several other bindings in this
      // package that read ids from com.zendelia.funlife.tqkb.R.
      id = R.id.img_topic_goods;
      ImageView imgTopicGoods = rootView.findViewById(id);
      if (imgTopicGoods == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_topic_goods_name;
      TextView tvTopicGoodsName = rootView.findViewById(id);
      if (tvTopicGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_topic_goods_price;
      TextView tvTopicGoodsPrice = rootView.findViewById(id);
      if (tvTopicGoodsPrice == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five lookups succeed. A root of another type
      // throws ClassCastException here.
      return new ItemBrandGoodsBinding((CardView) rootView, imgTopicGoods, tvFlag, tvM,
          tvTopicGoodsName, tvTopicGoodsPrice);
    }
    // id holds the failed lookup. A layout that has the image and flag but lacks tv_m reports
    // tv_m's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
