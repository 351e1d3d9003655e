/*
 * Exposes the views of the layout_error_home_goods layout, whose root is a NestedScrollView. The
 * inflate overloads build the tree and pass it to bind. bind looks up the image, inner layout,
 * retry and text views by ID in that order and wraps them with the root. llError is a child found
 * by ID, distinct from the scroll-view root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutErrorHomeGoodsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  private LayoutErrorHomeGoodsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivError,
      @NonNull LinearLayout llError, @NonNull TextView tvRetry, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.llError = llError;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorHomeGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first view not found. For
    // example, a layout with no ll_error stops at that step, and the exception names ll_error.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      // Read from com.zendelia.funlife.tqkb.R, so the layout's retry view must carry this exact ID.
      id = com.zendelia.funlife.tqkb.R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The NestedScrollView cast is checked only after all four lookups pass.
      return new LayoutErrorHomeGoodsBinding((NestedScrollView) rootView, ivError, llError, tvRetry,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
