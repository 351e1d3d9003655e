/*
 * Holds typed references to the countdown view, two image views and one text view of the
 * dialog_zero_yuan_purchase_two layout under a RelativeLayout root. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws,
 * so a returned binding always has every field set.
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
import com.zendelia.funlife.ui.widget.countdown.CountdownView;

public final class DialogZeroYuanPurchaseTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRushNow;

  private DialogZeroYuanPurchaseTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull ImageView ivCenter, @NonNull ImageView ivClose,
      @NonNull TextView tvRushNow) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.tvRushNow = tvRushNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZeroYuanPurchaseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZeroYuanPurchaseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zero_yuan_purchase_two, parent, false);
    // Attachment is done here rather than by the inflater. With attachToParent true the parent
    // must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZeroYuanPurchaseTwoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Three of the four ids come from com.zendelia.funlife.tqkb.R and iv_center comes from the
      // app's own R, so the layout must carry ids from both classes for bind to succeed.
      id = com.zendelia.funlife.tqkb.R.id.cv_countdown;
      CountdownView cvCountdown = rootView.findViewById(id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_rush_now;
      TextView tvRushNow = rootView.findViewById(id);
      if (tvRushNow == null) {
        break missingId;
      }

      return new DialogZeroYuanPurchaseTwoBinding((RelativeLayout) rootView, cvCountdown, ivCenter,
          ivClose, tvRushNow);
    }
    // Reached only after a failed lookup, and id still holds that view's id. A layout lacking
    // iv_close, for example, is reported by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
