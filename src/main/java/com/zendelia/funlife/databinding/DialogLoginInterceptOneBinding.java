/*
 * Wraps the dialog_login_intercept_one layout, which exposes no child views: inflate creates it
 * and bind only checks and casts the root, so getRoot is the only access the instance gives.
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

public final class DialogLoginInterceptOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogLoginInterceptOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginInterceptOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginInterceptOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_intercept_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginInterceptOneBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check is what catches a null
    // root, failing with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new DialogLoginInterceptOneBinding((LinearLayout) rootView);
  }
}
