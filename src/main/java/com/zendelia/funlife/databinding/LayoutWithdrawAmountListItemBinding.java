/*
 * Binds the withdraw amount list item layout. inflate inflates it, and bind checks its children in
 * order, the image first and then the amount text, throwing a NullPointerException with the
 * resource name of the first one absent. The root RelativeLayout doubles as layoutWithdrawList, so
 * getRoot and that field return the same view.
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

public final class LayoutWithdrawAmountListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconYes;

  @NonNull
  public final RelativeLayout layoutWithdrawList;

  @NonNull
  public final TextView tvAmountWithdraw;

  private LayoutWithdrawAmountListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconYes, @NonNull RelativeLayout layoutWithdrawList,
      @NonNull TextView tvAmountWithdraw) {
    this.rootView = rootView;
    this.ivIconYes = ivIconYes;
    this.layoutWithdrawList = layoutWithdrawList;
    this.tvAmountWithdraw = tvAmountWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawAmountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawAmountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; addView follows when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_withdraw_amount_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawAmountListItemBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup breaks out, id holds the last ID tried, so the message names exactly that
    // view.
    missingId: {
      id = R.id.iv_icon_yes;
      ImageView ivIconYes = rootView.findViewById(id);
      if (ivIconYes == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot hit the missing-ID path.
      // Only the cast can fail, if the root is not a RelativeLayout.
      RelativeLayout layoutWithdrawList = (RelativeLayout) rootView;

      id = com.zendelia.funlife.tqkb.R.id.tv_amount_withdraw;
      TextView tvAmountWithdraw = rootView.findViewById(id);
      if (tvAmountWithdraw == null) {
        break missingId;
      }

      return new LayoutWithdrawAmountListItemBinding((RelativeLayout) rootView, ivIconYes,
          layoutWithdrawList, tvAmountWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
