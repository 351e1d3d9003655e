/*
 * Gives typed references to the withdrawal detail layout's views. These are a nested title-bar
 * binding, a SmartRefreshLayout, a RecyclerView and eight TextViews. Both inflate overloads
 * inflate the layout and end in bind. A caller that already holds a root can call bind itself.
 * bind binds the included title bar first, then checks the remaining ten views in declaration
 * order. It builds the instance only when all are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;

public final class ActivityWithdrawalDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the include id. It holds the title-bar binding built from that view, not the view
   * itself.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountReceive;

  @NonNull
  public final TextView tvAmountService;

  @NonNull
  public final TextView tvAmountWithdrawal;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances exist only after bind has found every view and bound the title bar.
   */
  private ActivityWithdrawalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding include, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvProcess, @NonNull TextView tvAccountNo, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountReceive, @NonNull TextView tvAmountService,
      @NonNull TextView tvAmountWithdrawal, @NonNull TextView tvContact,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.include = include;
    this.refreshLayout = refreshLayout;
    this.rvProcess = rvProcess;
    this.tvAccountNo = tvAccountNo;
    this.tvAmount = tvAmount;
    this.tvAmountReceive = tvAmountReceive;
    this.tvAmountService = tvAmountService;
    this.tvAmountWithdrawal = tvAmountWithdrawal;
    this.tvContact = tvContact;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and the root is attached in the next
    // step. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_withdrawal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // Fetched as a plain View because it is passed to LayoutTitleBarBinding.bind rather than
      // stored.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before the other ten lookups, so anything it throws comes before refresh_layout or
      // any later id is checked.
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      // Ids here come from both com.zendelia.funlife.R and com.zendelia.funlife.tqkb.R. Moving an id to the
      // other class changes the integer searched for, and all of them must resolve within this
      // tree.
      id = com.zendelia.funlife.tqkb.R.id.refresh_layout;
      // The SmartRefreshLayout and RecyclerView casts throw ClassCastException if the layout holds
      // a different view type under these ids. A null result goes to the missing-view path
      // instead.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = (RecyclerView) rootView.findViewById(id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = (TextView) rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_receive;
      TextView tvAmountReceive = (TextView) rootView.findViewById(id);
      if (tvAmountReceive == null) {
        break missingId;
      }

      id = R.id.tv_amount_service;
      TextView tvAmountService = (TextView) rootView.findViewById(id);
      if (tvAmountService == null) {
        break missingId;
      }

      id = R.id.tv_amount_withdrawal;
      TextView tvAmountWithdrawal = (TextView) rootView.findViewById(id);
      if (tvAmountWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = (TextView) rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have succeeded. The root cast throws
      // ClassCastException unless rootView is a LinearLayout.
      return new ActivityWithdrawalDetailBinding((LinearLayout) rootView, binding_include,
          refreshLayout, rvProcess, tvAccountNo, tvAmount, tvAmountReceive, tvAmountService,
          tvAmountWithdrawal, tvContact, tvState);
    }
    // id holds the first failed lookup. For example, with tv_amount missing, the message names
    // tv_amount, and tv_amount_receive and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
