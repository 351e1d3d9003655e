/*
 * Holds the views of the activity_withdrawal_record layout so callers reach its two tab text views
 * through typed fields. Both inflate overloads end in bind, which looks up each required child
 * once and builds the holder.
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

public final class ActivityWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabRebate;

  @NonNull
  public final TextView tabSpeed;

  private ActivityWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabRebate, @NonNull TextView tabSpeed) {
    this.rootView = rootView;
    this.tabRebate = tabRebate;
    this.tabSpeed = tabSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by hand below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it on the first missing view. With
    // tab_rebate found and tab_speed absent, the message names tab_speed.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.tab_rebate;
      TextView tabRebate = rootView.findViewById(id);
      if (tabRebate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tab_speed;
      TextView tabSpeed = rootView.findViewById(id);
      if (tabSpeed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityWithdrawalRecordBinding((LinearLayout) rootView, tabRebate, tabSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
