/*
 * Binds the withdrawal float layout, a RelativeLayout root with a close icon and a float image.
 * inflate hands the root to bind, which requires both images by ID and throws a
 * NullPointerException with the first missing name. rlFloat is the root itself, so it and getRoot
 * return the same view.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutWithdrawalFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseFloat;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final RelativeLayout rlFloat;

  private LayoutWithdrawalFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseFloat, @NonNull ImageView ivFloat,
      @NonNull RelativeLayout rlFloat) {
    this.rootView = rootView;
    this.btnCloseFloat = btnCloseFloat;
    this.ivFloat = ivFloat;
    this.rlFloat = rlFloat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawalFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawalFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; a true attachToParent then calls
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_withdrawal_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawalFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close_float;
      ImageView btnCloseFloat = rootView.findViewById(id);
      if (btnCloseFloat == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = rootView.findViewById(id);
      if (ivFloat == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step can fail only through the cast,
      // when the root is not a RelativeLayout.
      RelativeLayout rlFloat = (RelativeLayout) rootView;

      return new LayoutWithdrawalFloatBinding((RelativeLayout) rootView, btnCloseFloat, ivFloat,
          rlFloat);
    }
    // Here id is btn_close_float or iv_float, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
