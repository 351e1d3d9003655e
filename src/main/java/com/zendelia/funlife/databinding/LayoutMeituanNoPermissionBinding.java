/*
 * Binds layout_meituan_no_permission, whose root is a NestedScrollView, and keeps references to
 * the iv_no_net image, the layout_no_net container, and the tv_retry and tv_text text views. bind
 * resolves them in that order against ids from two R classes and throws NullPointerException
 * naming the first one missing. Nothing here sets text, images or click listeners; the binding
 * only exposes the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutMeituanNoPermissionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivNoNet;

  @NonNull
  public final LinearLayout layoutNoNet;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so only this class can construct it; bind passes in views it has already checked for
   * null.
   */
  private LayoutMeituanNoPermissionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivNoNet, @NonNull LinearLayout layoutNoNet, @NonNull TextView tvRetry,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivNoNet = ivNoNet;
    this.layoutNoNet = layoutNoNet;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeituanNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeituanNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is handled below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_meituan_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeituanNoPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // iv_no_net is looked up first, so its absence is reported even when later views are also
      // missing.
      id = R.id.iv_no_net;
      ImageView ivNoNet = rootView.findViewById(id);
      if (ivNoNet == null) {
        break missingId;
      }

      // layout_no_net and tv_retry come from com.zendelia.funlife.tqkb.R, while the other ids come from
      // this package's R. The inflated layout must use these exact ids.
      id = com.zendelia.funlife.tqkb.R.id.layout_no_net;
      LinearLayout layoutNoNet = rootView.findViewById(id);
      if (layoutNoNet == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // tv_text is the last lookup; reaching it means both ids from the other R class were found.
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutMeituanNoPermissionBinding((NestedScrollView) rootView, ivNoNet,
          layoutNoNet, tvRetry, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
