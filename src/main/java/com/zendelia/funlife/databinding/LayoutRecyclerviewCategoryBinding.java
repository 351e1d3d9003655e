/*
 * Binds layout_recyclerview_category, whose root is itself a RecyclerView. bind does no id lookup.
 * It checks the root for null and stores the same object both as the root and as rvSubCategory.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutRecyclerviewCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final RecyclerView rvSubCategory;

  private LayoutRecyclerviewCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSubCategory) {
    this.rootView = rootView;
    this.rvSubCategory = rvSubCategory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_recyclerview_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewCategoryBinding bind(@NonNull View rootView) {
    // Unlike the other bindings there is no id to report, so a null root yields a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById runs, so the root's id is never checked. A root that is not a RecyclerView
    // throws ClassCastException here.
    RecyclerView rvSubCategory = (RecyclerView) rootView;

    return new LayoutRecyclerviewCategoryBinding((RecyclerView) rootView, rvSubCategory);
  }
}
