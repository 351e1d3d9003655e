/*
 * Wraps the dialog_home_back_intercept layout: inflate builds the view tree, and bind looks up
 * three TextViews under the root and stores them, together with the root LinearLayout, in final
 * fields so callers reach each view without repeated lookups. The instance holds no other state,
 * and getRoot returns the same root on each call.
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

public final class DialogHomeBackInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinueLogin;

  @NonNull
  public final TextView tvExit;

  private DialogHomeBackInterceptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvContinueLogin, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContinueLogin = tvContinueLogin;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters;
    // attaching is done separately below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_home_back_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBackInterceptBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so a break out of the block leaves it at the
    // first missing view, which the message below names.
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_continue_login;
      TextView tvContinueLogin = rootView.findViewById(id);
      if (tvContinueLogin == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException.
      return new DialogHomeBackInterceptBinding((LinearLayout) rootView, tvContent,
          tvContinueLogin, tvExit);
    }
    // getResourceName gives the "package:type/entry" form, so a missing tv_exit is reported with
    // its full resource name; an ID unknown to the resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
