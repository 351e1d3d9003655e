/*
 * Binds layout_sort_title, whose root view is a MallSortTitleView, and exposes that root both
 * through getRoot and as mallSortView. The inflate methods load the layout and pass it to bind.
 * bind makes no id lookups, only a null check and a cast, so both fields always refer to the same
 * object.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.MallSortTitleView;

public final class LayoutSortTitleBinding implements ViewBinding {
  @NonNull
  private final MallSortTitleView rootView;

  @NonNull
  public final MallSortTitleView mallSortView;

  private LayoutSortTitleBinding(@NonNull MallSortTitleView rootView,
      @NonNull MallSortTitleView mallSortView) {
    this.rootView = rootView;
    this.mallSortView = mallSortView;
  }

  @Override
  @NonNull
  public MallSortTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the MallSortTitleView root is returned; a non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortTitleBinding bind(@NonNull View rootView) {
    // No findViewById call exists to fail on a null root, and casting null succeeds, so this check
    // is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the sort view itself, so no lookup is made; the cast throws ClassCastException
    // if the layout root is another view type.
    MallSortTitleView mallSortView = (MallSortTitleView) rootView;

    return new LayoutSortTitleBinding((MallSortTitleView) rootView, mallSortView);
  }
}
