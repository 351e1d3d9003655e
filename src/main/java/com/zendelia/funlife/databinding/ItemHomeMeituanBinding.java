/*
 * Wraps one inflated item_home_meituan layout, whose root is a ConstraintLayout, and exposes an
 * ImageView, four ShapeableImageViews, a Barrier, a Group and fourteen TextViews as final fields.
 * Callers read these fields directly instead of calling findViewById again. Both inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind is the one place where
 * children are looked up by id and checked for null before the private constructor stores them.
 * The instance holds no state beyond those references, so it can be kept with its root view and
 * reused for every later update.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

/**
 * The private constructor means instances come only from bind. Once construction succeeds, every
 * public field is non-null.
 */
public final class ItemHomeMeituanBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. getRoot's narrowed return type lets callers use the
   * root as a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier sits at the edge of the views it references, and other views can be
   * constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivFan;

  @NonNull
  public final ShapeableImageView sivGoods1;

  @NonNull
  public final ShapeableImageView sivGoods2;

  @NonNull
  public final ShapeableImageView sivGoods3;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting the
   * visibility of one referenced view directly can be overridden by the group.
   */
  @NonNull
  public final Group skuGroup;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoodsName1;

  @NonNull
  public final TextView tvGoodsName2;

  @NonNull
  public final TextView tvGoodsName3;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvSupportSelf;

  /**
   * Only stores references, because all lookups and null checks have already happened in bind.
   * Several parameters share a type, so a swapped argument would still compile and bind the wrong
   * view.
   */
  private ItemHomeMeituanBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivFan, @NonNull ShapeableImageView sivGoods1,
      @NonNull ShapeableImageView sivGoods2, @NonNull ShapeableImageView sivGoods3,
      @NonNull ShapeableImageView sivLogo, @NonNull Group skuGroup, @NonNull TextView tvCost,
      @NonNull TextView tvDiscount, @NonNull TextView tvGoodsName1, @NonNull TextView tvGoodsName2,
      @NonNull TextView tvGoodsName3, @NonNull TextView tvHot, @NonNull TextView tvName,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvSales, @NonNull TextView tvStar, @NonNull TextView tvSupportSelf) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivFan = ivFan;
    this.sivGoods1 = sivGoods1;
    this.sivGoods2 = sivGoods2;
    this.sivGoods3 = sivGoods3;
    this.sivLogo = sivLogo;
    this.skuGroup = skuGroup;
    this.tvCost = tvCost;
    this.tvDiscount = tvDiscount;
    this.tvGoodsName1 = tvGoodsName1;
    this.tvGoodsName2 = tvGoodsName2;
    this.tvGoodsName3 = tvGoodsName3;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvSales = tvSales;
    this.tvStar = tvStar;
    this.tvSupportSelf = tvSupportSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not turned into layout
   * params until the view is added somewhere.
   */
  @NonNull
  public static ItemHomeMeituanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMeituanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent is used only to build layout
    // params and the addView below does the attaching. attachToParent may be true only with a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_meituan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after any attach, so when a child is missing the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeMeituanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the id that failed.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.barrier;
      // findViewById checks rootView itself and all of its descendants, so a child nested at any
      // depth passes this check.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // Lookups run in field order. If both iv_fan and tv_cost are absent, iv_fan is tried first
      // and is the one named in the message.
      id = R.id.iv_fan;
      ImageView ivFan = rootView.findViewById(id);
      if (ivFan == null) {
        break missingId;
      }

      id = R.id.siv_goods1;
      ShapeableImageView sivGoods1 = rootView.findViewById(id);
      if (sivGoods1 == null) {
        break missingId;
      }

      id = R.id.siv_goods2;
      ShapeableImageView sivGoods2 = rootView.findViewById(id);
      if (sivGoods2 == null) {
        break missingId;
      }

      id = R.id.siv_goods3;
      ShapeableImageView sivGoods3 = rootView.findViewById(id);
      if (sivGoods3 == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = rootView.findViewById(id);
      if (sivLogo == null) {
        break missingId;
      }

      id = R.id.sku_group;
      Group skuGroup = rootView.findViewById(id);
      if (skuGroup == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name1;
      TextView tvGoodsName1 = rootView.findViewById(id);
      if (tvGoodsName1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name2;
      TextView tvGoodsName2 = rootView.findViewById(id);
      if (tvGoodsName2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name3;
      TextView tvGoodsName3 = rootView.findViewById(id);
      if (tvGoodsName3 == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      // This id, and tv_sales below, comes from com.zendelia.funlife.tqkb.R rather than
      // com.zendelia.funlife.R. A change to either view's id has to be made where that class takes its
      // ids from.
      id = com.zendelia.funlife.tqkb.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_support_self;
      TextView tvSupportSelf = rootView.findViewById(id);
      if (tvSupportSelf == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. A root of another type throws
      // ClassCastException here, after every child has been found.
      return new ItemHomeMeituanBinding((ConstraintLayout) rootView, barrier, ivFan, sivGoods1,
          sivGoods2, sivGoods3, sivLogo, skuGroup, tvCost, tvDiscount, tvGoodsName1, tvGoodsName2,
          tvGoodsName3, tvHot, tvName, tvPrice1, tvPrice2, tvPrice3, tvSales, tvStar, tvSupportSelf);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_hot gives a name
    // ending in id/tv_hot. An id these resources do not know makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
