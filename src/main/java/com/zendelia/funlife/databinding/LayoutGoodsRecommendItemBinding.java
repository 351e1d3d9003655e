/*
 * Binds layout_goods_recommend_item, whose root is a single ImageView that also serves as
 * ivRecomLogo. inflate builds the view and passes it to bind, which checks for null and casts.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutGoodsRecommendItemBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView ivRecomLogo;

  private LayoutGoodsRecommendItemBinding(ImageView rootView, ImageView ivRecomLogo) {
    this.rootView = rootView;
    this.ivRecomLogo = ivRecomLogo;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static LayoutGoodsRecommendItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGoodsRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGoodsRecommendItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivRecomLogo and the root are the same view object, so changes made through either field
    // affect one ImageView.
    ImageView ivRecomLogo = (ImageView) rootView;

    // Both arguments are casts of rootView, so a root that is not an ImageView throws
    // ClassCastException.
    return new LayoutGoodsRecommendItemBinding((ImageView) rootView, ivRecomLogo);
  }
}
