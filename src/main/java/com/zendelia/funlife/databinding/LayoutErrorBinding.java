/*
 * Binds the image, retry and text views of the layout_error layout to typed fields. The inflate
 * overloads build the tree and call bind, which finds each required child by ID and wraps them
 * with the root. bind also works on a tree inflated elsewhere. llError is not a separate child but
 * the root LinearLayout itself.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull LinearLayout llError, @NonNull TextView tvRetry, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.llError = llError;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    // Since id is set before each lookup, a break leaves it on the first missing view. That view's
    // resource name then fills the exception message.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      // The root is reused here, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      LinearLayout llError = (LinearLayout) rootView;

      // This ID comes from com.zendelia.funlife.tqkb.R, and the retry view in the layout must carry it.
      id = com.zendelia.funlife.tqkb.R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutErrorBinding((LinearLayout) rootView, ivError, llError, tvRetry, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
