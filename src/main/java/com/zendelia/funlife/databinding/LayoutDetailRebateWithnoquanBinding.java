/*
 * Wraps layout_detail_rebate_withnoquan, a LinearLayout root holding two text views, one of them
 * used as a button. bind finds both in order and throws, naming the first id missing. Both inflate
 * overloads end in bind.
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

public final class LayoutDetailRebateWithnoquanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuyWithRebate;

  @NonNull
  public final TextView tvRebate2;

  /**
   * Private; only bind constructs this, once both lookups have returned non-null views.
   */
  private LayoutDetailRebateWithnoquanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuyWithRebate, @NonNull TextView tvRebate2) {
    this.rootView = rootView;
    this.btnBuyWithRebate = btnBuyWithRebate;
    this.tvRebate2 = tvRebate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailRebateWithnoquanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailRebateWithnoquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at this call, and attaching happens only through the explicit addView
    // below. That call throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_detail_rebate_withnoquan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailRebateWithnoquanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names btn_buy_with_rebate.
      id = R.id.btn_buy_with_rebate;
      TextView btnBuyWithRebate = rootView.findViewById(id);
      if (btnBuyWithRebate == null) {
        break missingId;
      }

      // Reached only after the button is found; a miss here reports tv_rebate_2.
      id = R.id.tv_rebate_2;
      TextView tvRebate2 = rootView.findViewById(id);
      if (tvRebate2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new LayoutDetailRebateWithnoquanBinding((LinearLayout) rootView, btnBuyWithRebate,
          tvRebate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
