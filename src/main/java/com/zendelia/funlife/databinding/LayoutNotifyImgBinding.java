/*
 * Binds the layout_notify_img layout, whose LinearLayout root must contain an ImageView with id
 * iv_notify. inflate builds the tree and calls bind, and bind alone can wrap a root inflated
 * elsewhere. If iv_notify is absent, bind throws a NullPointerException naming that id.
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

public final class LayoutNotifyImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotify;

  private LayoutNotifyImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotify) {
    this.rootView = rootView;
    this.ivNotify = ivNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_notify_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so id always names iv_notify when the block breaks.
      id = R.id.iv_notify;
      ImageView ivNotify = rootView.findViewById(id);
      if (ivNotify == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutNotifyImgBinding((LinearLayout) rootView, ivNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
