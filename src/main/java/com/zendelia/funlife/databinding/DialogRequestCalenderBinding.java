/*
 * Binds the dialog_request_calender layout, a LinearLayout with two TextViews, so callers get both
 * through final fields. inflate produces the tree and calls bind. bind returns a binding only if
 * both ids are found, and otherwise throws naming the one that is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class DialogRequestCalenderBinding implements ViewBinding {
  /**
   * Root passed to bind, kept as a LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvClose;

  private DialogRequestCalenderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllow,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvAllow = tvAllow;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but not attached, so the inflater returns the layout's
    // own root.
    View root = inflater.inflate(R.layout.dialog_request_calender, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestCalenderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // If tv_allow is missing, id already holds its value at the break; tv_close is checked only
    // once tv_allow is found.
    missingId: {
      id = R.id.tv_allow;
      TextView tvAllow = rootView.findViewById(R.id.tv_allow);
      if (tvAllow == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_close;
      TextView tvClose = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogRequestCalenderBinding((LinearLayout) rootView, tvAllow, tvClose);
    }
    // The message uses the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
