/*
 * Gives typed access to the layout_dialog_free_goods_tips layout: a LinearLayout root holding a
 * close TextView and a tips TextView, with the popup layout being the root itself. inflate creates
 * the tree and calls bind. bind looks up the two children and returns the binding or throws on the
 * first missing one.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogFreeGoodsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvTips;

  private LayoutDialogFreeGoodsTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull LinearLayout llPopup, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llPopup = llPopup;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFreeGoodsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFreeGoodsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_free_goods_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFreeGoodsTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      TextView btnClose = (TextView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // ll_popup is the root, so it needs no lookup or null check, and this field is the same
      // object getRoot returns.
      LinearLayout llPopup = (LinearLayout) rootView;

      id = com.zendelia.funlife.tqkb.R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when both btn_close and tv_tips were found.
      return new LayoutDialogFreeGoodsTipsBinding((LinearLayout) rootView, btnClose, llPopup,
          tvTips);
    }
    // If tv_tips is absent, id holds the tqkb tv_tips value and getResourceName resolves it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
