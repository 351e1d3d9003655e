/*
 * Wraps the item_wrap_img layout, whose root is the banner image itself, so getRoot and
 * ivMallBanner return the same ImageView and bind performs no id lookup.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemWrapImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivMallBanner;

  private ItemWrapImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivMallBanner) {
    this.rootView = rootView;
    this.ivMallBanner = ivMallBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrapImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrapImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ImageView is returned; with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_wrap_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrapImgBinding bind(@NonNull View rootView) {
    // Without a findViewById call that could fail, this check is the only guard against a null
    // root; a root of another type fails the ImageView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivMallBanner = (ImageView) rootView;
    return new ItemWrapImgBinding(ivMallBanner, ivMallBanner);
  }
}
