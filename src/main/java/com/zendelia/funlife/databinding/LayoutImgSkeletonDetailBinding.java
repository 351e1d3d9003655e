/*
 * Wraps the root NestedScrollView of the layout_img_skeleton_detail layout and exposes no child
 * views, so the binding gives typed access to the root alone. The inflate overloads inflate the
 * layout and hand its root to bind.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutImgSkeletonDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutImgSkeletonDetailBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_img_skeleton_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgSkeletonDetailBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so this check is what stops a binding being built around a
    // null root; the root is not searched for any children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutImgSkeletonDetailBinding((NestedScrollView) rootView);
  }
}
