/*
 * Binds the dialog_gold_convert layout, exposing a check control, a close image and an amount text
 * view. inflate produces the tree and optionally attaches it. bind then locates the three children
 * and constructs the holder, throwing if one is absent.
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

public final class DialogGoldConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying btn_check satisfies the lookup; callers needing
   * widget-specific methods must cast.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvAmount;

  private DialogGoldConvertBinding(@NonNull LinearLayout rootView, @NonNull View btnCheck,
      @NonNull ImageView btnClose, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attachment happens after inflation, so a null parent
    // is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_gold_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldConvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because btnCheck is a View, this lookup can never fail a type check; only absence stops
      // it.
      id = com.zendelia.funlife.tqkb.R.id.btn_check;
      View btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      return new DialogGoldConvertBinding((LinearLayout) rootView, btnCheck, btnClose, tvAmount);
    }
    // id points at the first missing child, for instance tv_amount when btn_check and btn_close
    // were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
