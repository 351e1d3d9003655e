/*
 * Binds layout_home_bottom_up_member: a LinearLayout root with an image view, ivClose, and a text
 * view, tvOpenVip. inflate builds the tree and hands it to bind, which looks up both children and
 * throws naming the first missing one. The binding is only built when both exist.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutHomeBottomUpMemberBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final TextView tvOpenVip;

  private LayoutHomeBottomUpMemberBinding(LinearLayout rootView, ImageView ivClose,
      TextView tvOpenVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutHomeBottomUpMemberBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  public static LayoutHomeBottomUpMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; adding happens below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_home_bottom_up_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHomeBottomUpMemberBinding bind(View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // iv_close comes from com.zendelia.funlife.tqkb.R while tv_open_vip comes from R; the error
      // message names whichever id was set last.
      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(R.id.tv_open_vip);
      if (tvOpenVip == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException after both children were found.
      return new LayoutHomeBottomUpMemberBinding((LinearLayout) rootView, ivClose, tvOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
