/*
 * Binds layout_share_tips_float, a LinearLayout root with a close image and a text view, to typed
 * fields. The inflate methods load the layout and pass the tree to bind. bind finds
 * btn_close_share_tips and then tv_share_tips, and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first id not found.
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

public final class LayoutShareTipsFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseShareTips;

  @NonNull
  public final TextView tvShareTips;

  private LayoutShareTipsFloatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseShareTips, @NonNull TextView tvShareTips) {
    this.rootView = rootView;
    this.btnCloseShareTips = btnCloseShareTips;
    this.tvShareTips = tvShareTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTipsFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTipsFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the LinearLayout root; attaching is a
    // separate step that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_tips_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTipsFloatBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_close_share_tips;
      ImageView btnCloseShareTips = rootView.findViewById(id);
      if (btnCloseShareTips == null) {
        break missingId;
      }

      // Looked up only after the close image is found, so with both views absent the message names
      // btn_close_share_tips.
      id = R.id.tv_share_tips;
      TextView tvShareTips = rootView.findViewById(id);
      if (tvShareTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new LayoutShareTipsFloatBinding((LinearLayout) rootView, btnCloseShareTips,
          tvShareTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
