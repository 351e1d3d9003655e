/*
 * Gives typed access to the layout_dialog_operate layout: a LinearLayout root that also serves as
 * layout_operate, plus a close ImageView and an operate ImageView. inflate builds the tree and
 * hands it to bind. bind looks up the two images and returns the binding or throws naming the
 * missing id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final LinearLayout layoutOperate;

  private LayoutDialogOperateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivOperate, @NonNull LinearLayout layoutOperate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivOperate = ivOperate;
    this.layoutOperate = layoutOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. The view is attached below only when
    // requested.
    View root = inflater.inflate(R.layout.layout_dialog_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_close is read from com.zendelia.funlife.tqkb.R and found only if that value matches the
      // layout's id.
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = (ImageView) rootView.findViewById(id);
      if (ivOperate == null) {
        break missingId;
      }

      // layout_operate is the root itself, so it is taken without a lookup and can never be the
      // missing view.
      LinearLayout layoutOperate = (LinearLayout) rootView;

      // Reached only when btn_close and iv_operate were both found. rootView appears twice, as the
      // root and as layoutOperate.
      return new LayoutDialogOperateBinding((LinearLayout) rootView, btnClose, ivOperate,
          layoutOperate);
    }
    // id is the last value assigned. A missing iv_operate, for example, gives R.id.iv_operate's
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
