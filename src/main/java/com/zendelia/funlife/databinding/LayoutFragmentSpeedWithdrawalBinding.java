/*
 * Gives typed access to the views of the speed-withdrawal layout, whose root is a LinearLayout.
 * Either inflate method builds the view tree, adds it to the parent only on request, and then
 * passes the root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all of them are found. If one is missing, it throws a NullPointerException
 * that names the resource of the first missing id. All fields are final and set once by the
 * private constructor, so bind is the only way to get an instance.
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
import com.zendelia.funlife.ui.widget.view.LooperTextView;

/**
 * Once built, an instance never changes, and each public field points at a view inside the tree
 * returned by getRoot.
 */
public final class LayoutFragmentSpeedWithdrawalBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGetMoney;

  @NonNull
  public final TextView btnModifyAli;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvAliAccountNumber;

  @NonNull
  public final TextView tvAmountCurrent;

  @NonNull
  public final TextView tvGetMoney;

  /**
   * This field uses the app's LooperTextView type, so a view with this id that is any other class
   * fails with a ClassCastException at assignment, not with the missing-view exception.
   */
  @NonNull
  public final LooperTextView tvLoopText;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawTips;

  private LayoutFragmentSpeedWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGetMoney, @NonNull TextView btnModifyAli,
      @NonNull TextView btnWithdrawal, @NonNull ImageView ivMark,
      @NonNull TextView tvAliAccountNumber, @NonNull TextView tvAmountCurrent,
      @NonNull TextView tvGetMoney, @NonNull LooperTextView tvLoopText,
      @NonNull TextView tvWithdrawAmount, @NonNull TextView tvWithdrawTips) {
    this.rootView = rootView;
    this.btnGetMoney = btnGetMoney;
    this.btnModifyAli = btnModifyAli;
    this.btnWithdrawal = btnWithdrawal;
    this.ivMark = ivMark;
    this.tvAliAccountNumber = tvAliAccountNumber;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvGetMoney = tvGetMoney;
    this.tvLoopText = tvLoopText;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawTips = tvWithdrawTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received; it never inflates again.
    return rootView;
  }

  @NonNull
  public static LayoutFragmentSpeedWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes from XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentSpeedWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but parent still supplies LayoutParams; attaching is done
    // by hand below so that bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_fragment_speed_withdrawal, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentSpeedWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block always ends in a return, so control reaches the code after it only through a
    // break, with id holding the failing constant.
    missingId: {
      // These ids come from com.zendelia.funlife.tqkb.R while the layout comes from com.zendelia.funlife.R.
      // A lookup succeeds only if the constant matches the id set in the inflated layout.
      id = com.zendelia.funlife.tqkb.R.id.btn_get_money;
      LinearLayout btnGetMoney = rootView.findViewById(id);
      if (btnGetMoney == null) {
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

      id = com.zendelia.funlife.tqkb.R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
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

      id = com.zendelia.funlife.tqkb.R.id.tv_get_money;
      TextView tvGetMoney = rootView.findViewById(id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_loop_text;
      LooperTextView tvLoopText = rootView.findViewById(id);
      if (tvLoopText == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = rootView.findViewById(id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout fails with a ClassCastException
      // only after all ten children were found.
      return new LayoutFragmentSpeedWithdrawalBinding((LinearLayout) rootView, btnGetMoney,
          btnModifyAli, btnWithdrawal, ivMark, tvAliAccountNumber, tvAmountCurrent, tvGetMoney,
          tvLoopText, tvWithdrawAmount, tvWithdrawTips);
    }
    // getResourceName returns a name such as "pkg:id/iv_mark"; an id unknown to these resources
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
