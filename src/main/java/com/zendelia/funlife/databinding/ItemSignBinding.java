/*
 * Inflates the item_sign layout and keeps references to its root RelativeLayout, two image views
 * and three text views. inflate builds the tree and passes it to bind. bind checks the ids in the
 * order iv_signed, iv_type, tv_day, tv_gold_nub, tv_seven and throws at the first one not found,
 * naming it. The root is exposed twice, through getRoot and through the root field, which hold the
 * same object.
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
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSigned;

  @NonNull
  public final ImageView ivType;

  /**
   * Same object as rootView; bind assigns both from the view passed in.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGoldNub;

  @NonNull
  public final TextView tvSeven;

  private ItemSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSigned,
      @NonNull ImageView ivType, @NonNull RelativeLayout root, @NonNull TextView tvDay,
      @NonNull TextView tvGoldNub, @NonNull TextView tvSeven) {
    this.rootView = rootView;
    this.ivSigned = ivSigned;
    this.ivType = ivType;
    this.root = root;
    this.tvDay = tvDay;
    this.tvGoldNub = tvGoldNub;
    this.tvSeven = tvSeven;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the returned view; the parent, if
    // any, only gives layout params.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_signed;
      ImageView ivSigned = (ImageView) rootView.findViewById(id);
      if (ivSigned == null) {
        break missingId;
      }

      // iv_type and tv_gold_nub are read from the tqkb R class, while the other ids come from the
      // app's R.
      id = com.zendelia.funlife.tqkb.R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // The root needs no lookup; this cast fails with ClassCastException if the layout root is
      // not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_gold_nub;
      TextView tvGoldNub = (TextView) rootView.findViewById(id);
      if (tvGoldNub == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = (TextView) rootView.findViewById(id);
      if (tvSeven == null) {
        break missingId;
      }

      return new ItemSignBinding((RelativeLayout) rootView, ivSigned, ivType, root, tvDay, tvGoldNub,
          tvSeven);
    }
    // id still holds the last id tried, which is the missing one, so if only tv_day is absent the
    // message names tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
