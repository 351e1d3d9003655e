/*
 * Gives typed access to the eight child views of R.layout.layout_fragment_rebate_withdrawal, with
 * the LinearLayout root returned by getRoot. The inflate overloads inflate that layout and
 * delegate to bind. bind checks each id in field order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutFragmentRebateWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBindAli;

  @NonNull
  public final TextView btnModifyAli;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final RecyclerView rvWithdrawal;

  @NonNull
  public final TextView tvAliAccountNumber;

  @NonNull
  public final TextView tvAmountCurrent;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Reachable only from bind, after all eight lookups have succeeded, so no field is null in a
   * built instance.
   */
  private LayoutFragmentRebateWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBindAli, @NonNull TextView btnModifyAli, @NonNull TextView btnWithdrawal,
      @NonNull RecyclerView rvWithdrawal, @NonNull TextView tvAliAccountNumber,
      @NonNull TextView tvAmountCurrent, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvWithdrawTips) {
    this.rootView = rootView;
    this.btnBindAli = btnBindAli;
    this.btnModifyAli = btnModifyAli;
    this.btnWithdrawal = btnWithdrawal;
    this.rvWithdrawal = rvWithdrawal;
    this.tvAliAccountNumber = tvAliAccountNumber;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvServiceCharge = tvServiceCharge;
    this.tvWithdrawTips = tvWithdrawTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.zendelia.funlife.R, while each child id in bind is taken from
    // com.zendelia.funlife.tqkb.R, so the lookups depend on that class's ints matching the ids
    // inside this layout.
    View root = inflater.inflate(R.layout.layout_fragment_rebate_withdrawal, parent, false);
    // parent must be non-null when attachToParent is true; it was passed to inflate only to
    // resolve layout parameters and is added to here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the failed lookup; for example, if tv_amount_current is absent, the
    // block exits on the sixth lookup and that name is reported.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.btn_bind_ali;
      TextView btnBindAli = rootView.findViewById(id);
      if (btnBindAli == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_modify_ali;
      TextView btnModifyAli = rootView.findViewById(id);
      if (btnModifyAli == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_withdrawal;
      TextView btnWithdrawal = rootView.findViewById(id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_withdrawal;
      RecyclerView rvWithdrawal = rootView.findViewById(id);
      if (rvWithdrawal == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_ali_account_number;
      TextView tvAliAccountNumber = rootView.findViewById(id);
      if (tvAliAccountNumber == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_amount_current;
      TextView tvAmountCurrent = rootView.findViewById(id);
      if (tvAmountCurrent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = rootView.findViewById(id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutFragmentRebateWithdrawalBinding((LinearLayout) rootView, btnBindAli,
          btnModifyAli, btnWithdrawal, rvWithdrawal, tvAliAccountNumber, tvAmountCurrent,
          tvServiceCharge, tvWithdrawTips);
    }
    // This local reuses the label's name; it holds the full resource name of the id that broke out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
