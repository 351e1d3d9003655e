/*
 * Binds the push notice dialog layout, whose root is a LinearLayout, to three public views: a
 * close image and two text views. The inflate overloads create the tree from
 * layout_dialog_push_notice and hand it to bind. bind resolves each id in a fixed order and either
 * builds the binding or throws NullPointerException naming the first absent view. getRoot gives
 * back the root that bind was given.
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

public final class LayoutDialogPushNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOpenPush;

  @NonNull
  public final TextView tvPushTips;

  private LayoutDialogPushNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnOpenPush, @NonNull TextView tvPushTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenPush = btnOpenPush;
    this.tvPushTips = tvPushTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPushNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPushNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Passing attachToParent true with a null
    // parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_push_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPushNoticeBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // This id comes from com.zendelia.funlife.tqkb.R, and the other two come from this module's R.
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_push;
      TextView btnOpenPush = rootView.findViewById(id);
      if (btnOpenPush == null) {
        break missingId;
      }

      id = R.id.tv_push_tips;
      TextView tvPushTips = rootView.findViewById(id);
      if (tvPushTips == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new LayoutDialogPushNoticeBinding((LinearLayout) rootView, btnClose, btnOpenPush,
          tvPushTips);
    }
    // For example, if btn_open_push is absent, id still holds R.id.btn_open_push here. The message
    // then names that id in package:type/entry form, and tv_push_tips is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
