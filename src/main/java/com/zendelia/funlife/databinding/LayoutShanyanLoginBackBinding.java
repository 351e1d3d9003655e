/*
 * Binds layout_shanyan_login_back, a ConstraintLayout root holding two images, to typed fields.
 * The inflate methods load the layout and pass the tree to bind. bind finds btn_back and then
 * iv_slogan, and builds the binding only when both exist. The two ids come from different R
 * classes, so the layout must use each exact id. If one is absent, a NullPointerException names
 * the first that failed.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutShanyanLoginBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivSlogan;

  private LayoutShanyanLoginBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivSlogan) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivSlogan = ivSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShanyanLoginBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no container layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShanyanLoginBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the ConstraintLayout root is returned; attaching happens
    // next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shanyan_login_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShanyanLoginBackBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // This id comes from com.pic.choose.R, not com.zendelia.funlife.R. The layout must use that exact
      // id, and the error message still resolves its name through rootView's resources.
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // Checked only after btn_back is found, so with both views absent the message names
      // btn_back.
      id = R.id.iv_slogan;
      ImageView ivSlogan = rootView.findViewById(id);
      if (ivSlogan == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new LayoutShanyanLoginBackBinding((ConstraintLayout) rootView, btnBack, ivSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
