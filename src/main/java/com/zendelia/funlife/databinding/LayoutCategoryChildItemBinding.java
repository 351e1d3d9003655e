/*
 * Wraps layout_category_child_item, a RelativeLayout root that holds an image and a title text
 * view. inflate ends in bind, which finds both children in order and returns an instance only if
 * both exist.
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

public final class LayoutCategoryChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategoryChild;

  @NonNull
  public final TextView tvCategoryChildTitle;

  /**
   * Private; bind passes in the two views only after checking that each is non-null.
   */
  private LayoutCategoryChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCategoryChild, @NonNull TextView tvCategoryChildTitle) {
    this.rootView = rootView;
    this.ivCategoryChild = ivCategoryChild;
    this.tvCategoryChildTitle = tvCategoryChildTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, so attaching is done only by the explicit addView below. That call
    // throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_category_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The image is looked up first, so if both views are missing the exception names
      // iv_category_child, not the title.
      id = R.id.iv_category_child;
      ImageView ivCategoryChild = rootView.findViewById(id);
      if (ivCategoryChild == null) {
        break missingId;
      }

      // Reached only when the image was found; a miss here reports tv_category_child_title.
      id = R.id.tv_category_child_title;
      TextView tvCategoryChildTitle = rootView.findViewById(id);
      if (tvCategoryChildTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new LayoutCategoryChildItemBinding((RelativeLayout) rootView, ivCategoryChild,
          tvCategoryChildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
