/*
 * Binds the layout_dialog_sign_gold layout, exposing its receive button and amount text as final
 * fields. Both inflate methods route through bind, which looks up the two views in order and
 * throws naming the first one absent, so a returned instance never has a null field.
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

public final class LayoutDialogSignGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final TextView tvAmountBean;

  private LayoutDialogSignGoldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReceive, @NonNull TextView tvAmountBean) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.tvAmountBean = tvAmountBean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSignGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSignGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the call returns the layout root itself; the parent,
    // if given, only supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.layout_dialog_sign_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSignGoldBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.btn_receive;
      TextView btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_amount_bean;
      TextView tvAmountBean = rootView.findViewById(id);
      if (tvAmountBean == null) {
        break missingId;
      }

      // getRoot returns this LinearLayout, so a root of any other type throws ClassCastException
      // at this cast.
      return new LayoutDialogSignGoldBinding((LinearLayout) rootView, btnReceive, tvAmountBean);
    }
    // If the ID is not known to the view's resources, getResourceName throws
    // Resources.NotFoundException instead of producing a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
