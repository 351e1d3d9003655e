/*
 * Holds references to the root RelativeLayout and three TextViews of the item_gold_convert_log
 * layout, so callers reach them without repeated lookups. Both inflate overloads load the layout
 * and pass its root to bind. bind looks up each child by ID in a fixed order and builds the
 * immutable holder through the private constructor. It stops at the first child it cannot find and
 * reports that child's resource name.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemGoldConvertLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConvertTime;

  @NonNull
  public final TextView tvGoldConvertAmount;

  @NonNull
  public final TextView tvTitle;

  private ItemGoldConvertLogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConvertTime, @NonNull TextView tvGoldConvertAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConvertTime = tvConvertTime;
    this.tvGoldConvertAmount = tvGoldConvertAmount;
    this.tvTitle = tvTitle;
  }

  /**
   * @return the root view of this binding
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldConvertLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldConvertLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view. The view is added on the next line only when asked, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_convert_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldConvertLogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found, so only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.tv_convert_time;
      TextView tvConvertTime = (TextView) rootView.findViewById(id);
      if (tvConvertTime == null) {
        break missingId;
      }

      id = R.id.tv_gold_convert_amount;
      TextView tvGoldConvertAmount = (TextView) rootView.findViewById(id);
      if (tvGoldConvertAmount == null) {
        break missingId;
      }

      // The title ID comes from the R class of the com.zendelia.funlife.tqkb package, not from
      // this module's R.
      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGoldConvertLogBinding((RelativeLayout) rootView, tvConvertTime,
          tvGoldConvertAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
