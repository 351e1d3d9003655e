/*
 * Wraps the layout_empty_view_search layout, whose LinearLayout root has no required children.
 * inflate builds the tree, and bind returns a binding in which emptySearchResult and the root are
 * the same view.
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

public final class LayoutEmptyViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptySearchResult;

  private LayoutEmptyViewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptySearchResult) {
    this.rootView = rootView;
    this.emptySearchResult = emptySearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewSearchBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so the only checks are this null test and the LinearLayout
    // cast. That cast throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout emptySearchResult = (LinearLayout) rootView;

    return new LayoutEmptyViewSearchBinding((LinearLayout) rootView, emptySearchResult);
  }
}
