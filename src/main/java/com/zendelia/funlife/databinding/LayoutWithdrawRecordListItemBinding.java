/*
 * Wraps the withdraw record list item layout: a RelativeLayout root with a LinearLayout content
 * area and four text views. Either inflate overload inflates the layout and calls bind. bind looks
 * up the five children in order and throws a NullPointerException naming the first one absent;
 * otherwise it builds the binding with the root cast to RelativeLayout.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutWithdrawRecordListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvTime;

  private LayoutWithdrawRecordListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvAmount,
      @NonNull TextView tvRecordStatus, @NonNull TextView tvRecordTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvRecordStatus = tvRecordStatus;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; addView attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_withdraw_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawRecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so at a break id names exactly the view not
    // found, for example tv_record_status when the status text is absent.
    missingId: {
      // This ID is read from another package's R class. The int must equal the ID the layout gives
      // this view, or the lookup returns null and bind throws.
      id = com.zendelia.funlife.tqkb.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_record_status;
      TextView tvRecordStatus = rootView.findViewById(id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, and it is
      // reached only after all five lookups have passed.
      return new LayoutWithdrawRecordListItemBinding((RelativeLayout) rootView, llContent, tvAmount,
          tvRecordStatus, tvRecordTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
