/*
 * Binds the item_gold_get_detail layout, whose root is a LinearLayout holding a RecyclerView and a
 * time TextView. Inflating goes through bind, which finds both children or throws a
 * NullPointerException naming the first one missing. The resulting fields are final and set once.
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

public final class ItemGoldGetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTodayGold;

  @NonNull
  public final TextView tvTime;

  private ItemGoldGetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTodayGold, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvTodayGold = rvTodayGold;
    this.tvTime = tvTime;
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
  public static ItemGoldGetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload calls this with a null parent and false. The layout is then
    // inflated without parent layout params and is not attached.
    View root = inflater.inflate(R.layout.item_gold_get_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldGetDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_today_gold;
      RecyclerView rvTodayGold = (RecyclerView) rootView.findViewById(id);
      if (rvTodayGold == null) {
        break missingId;
      }

      // The time ID is taken from the tqkb package's R class. If that ID is not inside this
      // layout, the lookup returns null and binding fails here.
      id = com.zendelia.funlife.tqkb.R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // though both children were found.
      return new ItemGoldGetDetailBinding((LinearLayout) rootView, rvTodayGold, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
