/*
 * Wraps an item_phone_bill layout with a LinearLayout root and exposes two ImageViews, a
 * LinearLayout and six TextViews as final fields. inflate builds the tree and passes it to bind.
 * bind finds each child by id in field order and throws naming the first one missing. The ids come
 * from two R classes, so the layout must define each id those references resolve to. The instance
 * keeps only the references set in its constructor.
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

public final class ItemPhoneBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Found by id like the other children. It is the same object as rootView only if the root
   * element itself carries ll_main, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPre;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Parameter order must match the call in bind. Six parameters are TextViews, so a swapped
   * argument would compile and bind the wrong views.
   */
  private ItemPhoneBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llMain, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountPre, @NonNull TextView tvDes, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivStatus = ivStatus;
    this.llMain = llMain;
    this.tvAmount = tvAmount;
    this.tvAmountPre = tvAmountPre;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_phone_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each failed lookup exits this block with id set to that lookup's id. Success returns from
    // inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_status;
      // Checked after iv_down. If both are absent, the exception names iv_down.
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // tv_amount, tv_time and tv_title are read from com.zendelia.funlife.tqkb.R. The other ids here
      // come from com.zendelia.funlife.R.
      id = com.zendelia.funlife.tqkb.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_pre;
      TextView tvAmountPre = rootView.findViewById(id);
      if (tvAmountPre == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Example: with tv_des present and tv_time absent, the block is left with id holding the
      // tv_time id from the tqkb R class, and that id is the one resolved below.
      id = com.zendelia.funlife.tqkb.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // nine children were found.
      return new ItemPhoneBillBinding((LinearLayout) rootView, ivDown, ivStatus, llMain, tvAmount,
          tvAmountPre, tvDes, tvTime, tvTitle, tvUse);
    }
    // getResourceName returns the package:type/entry name. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
