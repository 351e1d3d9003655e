/*
 * Wraps the inflated layout_gold_no_more view, whose root is itself a TextView, so callers get a
 * typed root through getRoot. Both inflate overloads end in bind, which only checks for null and
 * casts, with no child lookups.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutGoldNoMoreBinding implements ViewBinding {
  private final TextView rootView;

  private LayoutGoldNoMoreBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LayoutGoldNoMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGoldNoMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gold_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGoldNoMoreBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    return new LayoutGoldNoMoreBinding((TextView) rootView);
  }
}
