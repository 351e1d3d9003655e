/*
 * Wraps the item_single_img layout, whose root is itself the image view, so getRoot and ivAdvImg
 * return the same object and no id lookup is needed.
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

public final class ItemSingleImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAdvImg;

  private ItemSingleImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivAdvImg) {
    this.rootView = rootView;
    this.ivAdvImg = ivAdvImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the image itself; when attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_single_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleImgBinding bind(@NonNull View rootView) {
    // With no findViewById that could fail, this explicit check is the only guard against a null
    // root; a root that is not an ImageView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivAdvImg = (ImageView) rootView;
    return new ItemSingleImgBinding(ivAdvImg, ivAdvImg);
  }
}
