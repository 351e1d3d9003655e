/*
 * Binds the activity_mall_sub_category layout by its root alone. No child views are looked up, so
 * bind only checks for null and casts the root to LinearLayout, and the inflate overloads just
 * produce that root.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

import java.util.Objects;

public final class ActivityMallSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMallSubCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSubCategoryBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only check: a null rootView throws NullPointerException
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityMallSubCategoryBinding((LinearLayout) rootView);
  }
}
