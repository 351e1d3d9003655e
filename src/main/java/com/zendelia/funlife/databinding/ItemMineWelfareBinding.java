/*
 * Wraps an item_mine_welfare layout, a LinearLayout root with one ShapeableImageView, and exposes
 * that image as ivWelfare. inflate builds the tree and passes it to bind. bind finds the image by
 * id and throws a NullPointerException with its resource name if it is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class ItemMineWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivWelfare;

  /**
   * Only stores references; bind has already checked that the image exists.
   */
  private ItemMineWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivWelfare) {
    this.rootView = rootView;
    this.ivWelfare = ivWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done through addView. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWelfareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // With a single lookup, id always holds iv_welfare whenever the code after the block runs.
      id = R.id.iv_welfare;
      ShapeableImageView ivWelfare = rootView.findViewById(id);
      if (ivWelfare == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ItemMineWelfareBinding((LinearLayout) rootView, ivWelfare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package:id/iv_welfare name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
