/*
 * Binds the layout_infoflowadvert_view layout, whose root LinearLayout is itself the view named
 * infoflowAdvertRoot. bind checks the root for null and casts it without any child lookups, and
 * both inflate overloads end in bind.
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

public final class LayoutInfoflowadvertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout infoflowAdvertRoot;

  private LayoutInfoflowadvertViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoflowAdvertRoot) {
    this.rootView = rootView;
    this.infoflowAdvertRoot = infoflowAdvertRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoflowadvertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoflowadvertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_infoflowadvert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoflowadvertViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the view this field names is the root itself; the cast
    // throws ClassCastException for a root that is not a LinearLayout.
    LinearLayout infoflowAdvertRoot = (LinearLayout) rootView;

    return new LayoutInfoflowadvertViewBinding((LinearLayout) rootView, infoflowAdvertRoot);
  }
}
