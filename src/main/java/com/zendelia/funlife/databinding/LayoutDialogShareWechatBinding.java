/*
 * Binds the WeChat share dialog layout, whose root is a LinearLayout, to two LinearLayout fields,
 * both resolved through this module's R. inflate builds the tree from layout_dialog_share_wechat
 * and passes it to bind. bind returns a binding only if both ids are found and otherwise throws
 * NullPointerException naming the missing one.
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

public final class LayoutDialogShareWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatGroup;

  private LayoutDialogShareWechatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llWechatGroup) {
    this.rootView = rootView;
    this.llWechat = llWechat;
    this.llWechatGroup = llWechatGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dialog_share_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareWechatBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wechat_group;
      LinearLayout llWechatGroup = rootView.findViewById(id);
      if (llWechatGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutDialogShareWechatBinding((LinearLayout) rootView, llWechat, llWechatGroup);
    }
    // If ll_wechat is missing, the message names it and ll_wechat_group is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
