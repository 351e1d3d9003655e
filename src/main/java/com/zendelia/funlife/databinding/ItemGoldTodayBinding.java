/*
 * Wraps the item_gold_today layout: a LinearLayout root with three TextViews. inflate produces the
 * view tree, and bind checks that every child exists before the holder is built. A caller either
 * gets all three views as non-null final fields or an exception that names the missing ID.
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

public final class ItemGoldTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoldGetNub;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final TextView tvGoldTime;

  private ItemGoldTodayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoldGetNub,
      @NonNull TextView tvGoldName, @NonNull TextView tvGoldTime) {
    this.rootView = rootView;
    this.tvGoldGetNub = tvGoldGetNub;
    this.tvGoldName = tvGoldName;
    this.tvGoldTime = tvGoldTime;
  }

  /**
   * @return the root view of this binding
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gold_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldTodayBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_gold_get_nub is found but tv_gold_name is not, id is left at
    // R.id.tv_gold_name when the break fires. The message then ends with that ID's resource name
    // in package:type/entry form, and tv_gold_time is never searched.
    missingId: {
      id = R.id.tv_gold_get_nub;
      TextView tvGoldGetNub = (TextView) rootView.findViewById(id);
      if (tvGoldGetNub == null) {
        break missingId;
      }

      id = R.id.tv_gold_name;
      TextView tvGoldName = (TextView) rootView.findViewById(id);
      if (tvGoldName == null) {
        break missingId;
      }

      id = R.id.tv_gold_time;
      TextView tvGoldTime = (TextView) rootView.findViewById(id);
      if (tvGoldTime == null) {
        break missingId;
      }

      // findViewById also matches the root itself and searches every descendant, so the three
      // views may sit at any depth under the LinearLayout.
      return new ItemGoldTodayBinding((LinearLayout) rootView, tvGoldGetNub, tvGoldName, tvGoldTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
