/*
 * Binds dialog_speed_back, a LinearLayout root with an ImageView and a TextView, to final fields.
 * inflate builds the tree and calls bind. bind looks up both ids in order and builds the binding
 * if both are found; otherwise it throws naming the first missing one.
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

public final class DialogSpeedBackBinding implements ViewBinding {
  /**
   * The view bind was given, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView tvContinue;

  /**
   * Only bind calls this, after both lookups succeeded, so neither field is null.
   */
  private DialogSpeedBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_speed_back, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedBackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // A break leaves id at the view just searched for; e.g. if only tv_continue is missing, id
    // holds its id, not btn_cancel's.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DialogSpeedBackBinding((LinearLayout) rootView, btnCancel, tvContinue);
    }
    // Resolves the id to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
