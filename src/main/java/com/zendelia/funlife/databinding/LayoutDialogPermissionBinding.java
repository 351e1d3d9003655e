/*
 * Wraps the permission dialog layout, a RelativeLayout root holding a close image and two text
 * views, in an object whose public final fields expose those views. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id, stops at the first one that
 * is missing and throws with that view's resource name. Otherwise it calls the private
 * constructor, so any binding returned has every field set. getRoot returns that same root for use
 * as the dialog's content.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOpenPermission;

  @NonNull
  public final TextView tvPermissionTips;

  private LayoutDialogPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnOpenPermission,
      @NonNull TextView tvPermissionTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenPermission = btnOpenPermission;
    this.tvPermissionTips = tvPermissionTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent only supplies layout params, and
    // attaching is done by hand below. If attachToParent is true while parent is null, the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPermissionBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // This id comes from com.zendelia.funlife.tqkb.R, not this module's R, and must match the id used
      // in the layout.
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_permission;
      TextView btnOpenPermission = rootView.findViewById(id);
      if (btnOpenPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = rootView.findViewById(id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all three ids are found.
      return new LayoutDialogPermissionBinding((RelativeLayout) rootView, btnClose,
          btnOpenPermission, tvPermissionTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
