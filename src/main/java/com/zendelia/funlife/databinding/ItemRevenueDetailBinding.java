/*
 * Wraps an item_revenue_detail layout, a LinearLayout root with three TextViews exposed as final
 * fields. inflate builds the tree and calls bind. bind finds the three children by id in order and
 * throws with the first missing one's resource name. On success it returns an instance holding
 * only these references.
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

public final class ItemRevenueDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRebateMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * All three parameters after the root are TextViews, so their order must match the call in bind;
   * a swapped pair would compile and bind the wrong views.
   */
  private ItemRevenueDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRebateMoney, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvRebateMoney = tvRebateMoney;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent may be true only with a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_revenue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // First lookup. When both this view and tv_type are absent, the exception names
      // tv_rebate_money.
      id = R.id.tv_rebate_money;
      TextView tvRebateMoney = rootView.findViewById(id);
      if (tvRebateMoney == null) {
        break missingId;
      }

      // This id is read from com.zendelia.funlife.tqkb.R, while the other two come from
      // com.zendelia.funlife.R.
      id = com.zendelia.funlife.tqkb.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemRevenueDetailBinding((LinearLayout) rootView, tvRebateMoney, tvTime, tvType);
    }
    // getResourceName gives a package:type/entry name, for example one ending in id/tv_type when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
