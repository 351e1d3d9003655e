/*
 * Binds layout_home_tips_pop, whose LinearLayout root has no child views exposed. inflate creates
 * the view and hands it to bind, which only rejects null and casts.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutHomeTipsPopBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LayoutHomeTipsPopBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutHomeTipsPopBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutHomeTipsPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_tips_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHomeTipsPopBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException; getRoot then returns this same view.
    return new LayoutHomeTipsPopBinding((LinearLayout) rootView);
  }
}
