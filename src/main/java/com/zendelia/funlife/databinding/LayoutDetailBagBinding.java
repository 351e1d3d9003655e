/*
 * Wraps layout_detail_bag, a RelativeLayout root holding an image and a text view. The root itself
 * also serves as layoutFloat. bind finds the two children in order and throws naming the first
 * missing id. Both inflate overloads end in bind.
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

public final class LayoutDetailBagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDetailBag;

  @NonNull
  public final RelativeLayout layoutFloat;

  @NonNull
  public final TextView tvDetailBag;

  /**
   * rootView and layoutFloat arrive as the same object from bind.
   */
  private LayoutDetailBagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDetailBag,
      @NonNull RelativeLayout layoutFloat, @NonNull TextView tvDetailBag) {
    this.rootView = rootView;
    this.ivDetailBag = ivDetailBag;
    this.layoutFloat = layoutFloat;
    this.tvDetailBag = tvDetailBag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root only on request. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_detail_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBagBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // If this lookup fails, the exception names iv_detail_bag and the text view is never looked
      // up.
      id = R.id.iv_detail_bag;
      ImageView ivDetailBag = rootView.findViewById(id);
      if (ivDetailBag == null) {
        break missingId;
      }

      // No lookup is needed because the floating layout is the root. A root that is not a
      // RelativeLayout throws ClassCastException here, before tv_detail_bag is searched.
      RelativeLayout layoutFloat = (RelativeLayout) rootView;

      // Overwrites id, so a miss from here on reports tv_detail_bag.
      id = R.id.tv_detail_bag;
      TextView tvDetailBag = rootView.findViewById(id);
      if (tvDetailBag == null) {
        break missingId;
      }

      return new LayoutDetailBagBinding((RelativeLayout) rootView, ivDetailBag, layoutFloat,
          tvDetailBag);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
