/*
 * Gives typed access to the layout_dialog_first_order_bag layout: two ImageViews, two
 * LinearLayouts, two TextViews and the app's MyCountDownView, under a LinearLayout root. Either
 * inflate overload creates the tree and hands it to bind. bind fetches the seven children in a
 * fixed order and passes them to the private constructor. The first absent child ends bind with a
 * NullPointerException naming its id.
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
import com.zendelia.funlife.ui.widget.view.MyCountDownView;

public final class LayoutDialogFirstOrderBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnOpenBag;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final MyCountDownView tvTimer;

  private LayoutDialogFirstOrderBagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnOpenBag,
      @NonNull LinearLayout layoutTimer, @NonNull LinearLayout llOpen, @NonNull TextView tvMoney,
      @NonNull TextView tvOpen, @NonNull MyCountDownView tvTimer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenBag = btnOpenBag;
    this.layoutTimer = layoutTimer;
    this.llOpen = llOpen;
    this.tvMoney = tvMoney;
    this.tvOpen = tvOpen;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFirstOrderBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFirstOrderBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only derives layout params from the parent. Attaching
    // happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_first_order_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFirstOrderBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Read from com.zendelia.funlife.tqkb.R rather than the app's R, so the lookup succeeds only
      // if that value equals the id in this layout.
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_bag;
      ImageView btnOpenBag = (ImageView) rootView.findViewById(id);
      if (btnOpenBag == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      LinearLayout layoutTimer = (LinearLayout) rootView.findViewById(id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = (LinearLayout) rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      // Looked up through com.zendelia.funlife.tqkb.R. The lookup succeeds only if the value matches
      // the id in this layout.
      id = com.zendelia.funlife.tqkb.R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      // The cast needs the view to be a MyCountDownView, and a view of another type throws
      // ClassCastException here.
      MyCountDownView tvTimer = (MyCountDownView) rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all seven children have been found.
      return new LayoutDialogFirstOrderBagBinding((LinearLayout) rootView, btnClose, btnOpenBag,
          layoutTimer, llOpen, tvMoney, tvOpen, tvTimer);
    }
    // For example, if tv_open is absent, id is R.id.tv_open and the message carries its full
    // resource name. Later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
