/*
 * Wraps the views of the dialog_one_spike layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twelve child views by id, stops at the first one that is absent, and
 * otherwise passes them all to the private constructor. A caller may also skip inflate and call
 * bind on a tree built elsewhere. The resulting object holds nothing beyond these references and
 * does no work after construction.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class DialogOneSpikeBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as its ConstraintLayout type; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, and only bind calls the constructor after a null check on each
   * lookup, so none of them is ever null.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeableImageView sivGoods;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvLuckyTips;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Private, so every instance comes from bind; it stores references only and does no checking of
   * its own.
   */
  private DialogOneSpikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivHand,
      @NonNull ImageView ivTop, @NonNull ShapeableImageView sivGoods, @NonNull TextView tvChange,
      @NonNull TextView tvGo, @NonNull TextView tvGoodsName, @NonNull TextView tvLucky,
      @NonNull TextView tvLuckyTips, @NonNull TextView tvPrice, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.ivTop = ivTop;
    this.sivGoods = sivGoods;
    this.tvChange = tvChange;
    this.tvGo = tvGo;
    this.tvGoodsName = tvGoodsName;
    this.tvLucky = tvLucky;
    this.tvLuckyTips = tvLuckyTips;
    this.tvPrice = tvPrice;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce layout params, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // the returned view as the layout root rather than the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_one_spike, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogOneSpikeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step records the id before its lookup, so on a break id holds exactly the view that was
    // not found; e.g. if iv_hand is absent, the two earlier lookups succeed and id is left at
    // iv_hand.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.iv_bg;
      // findViewById searches rootView and its descendants, so the view may sit at any depth below
      // the root.
      AppCompatImageView ivBg = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(R.id.iv_hand);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.siv_goods;
      ShapeableImageView sivGoods = rootView.findViewById(R.id.siv_goods);
      if (sivGoods == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(R.id.tv_change);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(R.id.tv_go);
      if (tvGo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_lucky;
      TextView tvLucky = rootView.findViewById(R.id.tv_lucky);
      if (tvLucky == null) {
        break missingId;
      }

      id = R.id.tv_lucky_tips;
      TextView tvLuckyTips = rootView.findViewById(R.id.tv_lucky_tips);
      if (tvLuckyTips == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_see_more);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, for
      // example when bind is given a different layout.
      return new DialogOneSpikeBinding((ConstraintLayout) rootView, ivBg, ivClose, ivHand, ivTop,
          sivGoods, tvChange, tvGo, tvGoodsName, tvLucky, tvLuckyTips, tvPrice, tvSeeMore);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
