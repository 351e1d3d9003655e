/*
 * Binds the layout_no_network layout, a LinearLayout holding an image and two TextViews. inflate
 * builds the tree from the resource and passes the root to bind. bind fills the fields, with
 * layoutNoNet pointing at the root itself rather than at a looked-up child. A missing child view
 * makes bind throw a NullPointerException naming its id.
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

public final class LayoutNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoNet;

  /**
   * Refers to the same object that getRoot returns, so changing its visibility or padding affects
   * the whole layout.
   */
  @NonNull
  public final LinearLayout layoutNoNet;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  private LayoutNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoNet,
      @NonNull LinearLayout layoutNoNet, @NonNull TextView tvRetry, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivNoNet = ivNoNet;
    this.layoutNoNet = layoutNoNet;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_no_net is checked first, so a layout missing it reports iv_no_net even if the other
      // views are also absent.
      id = R.id.iv_no_net;
      ImageView ivNoNet = rootView.findViewById(id);
      if (ivNoNet == null) {
        break missingId;
      }

      // The root view itself is the no-network layout.
      LinearLayout layoutNoNet = (LinearLayout) rootView;

      // tv_retry is looked up only after the root has been cast to LinearLayout. A root of another
      // type therefore throws ClassCastException before this search.
      id = com.zendelia.funlife.tqkb.R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Passes rootView twice, as root and as layoutNoNet, so both fields refer to one view.
      return new LayoutNoNetworkBinding((LinearLayout) rootView, ivNoNet, layoutNoNet, tvRetry,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
