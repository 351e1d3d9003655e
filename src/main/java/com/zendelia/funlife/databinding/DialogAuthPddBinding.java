/*
 * Binds the dialog_auth_pdd layout, exposing an authorization text button and a close image.
 * inflate delegates to bind, which checks both children before constructing the holder.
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

public final class DialogAuthPddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPddAuth;

  @NonNull
  public final ImageView ivClose;

  private DialogAuthPddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPddAuth,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnPddAuth = btnPddAuth;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthPddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthPddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout's own root. The manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auth_pdd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthPddBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. If btn_pdd_auth is missing, iv_close is not searched and the
    // message names btn_pdd_auth.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.btn_pdd_auth;
      TextView btnPddAuth = rootView.findViewById(id);
      if (btnPddAuth == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding only fits layouts whose root is that
      // type.
      return new DialogAuthPddBinding((LinearLayout) rootView, btnPddAuth, ivClose);
    }
    // getResourceName gives a package-qualified name for the failing id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
