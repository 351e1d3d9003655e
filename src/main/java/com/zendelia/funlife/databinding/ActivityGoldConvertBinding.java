/*
 * Binds the gold-conversion layout: a tab strip, a view pager and six text views beneath a
 * LinearLayout root. bind resolves each in a fixed order, tab strip first and pager last. On the
 * first null it breaks to a shared error path, so the thrown message names exactly one missing id.
 * The caller gets a binding only when all eight children exist, and nothing here links the tabs to
 * the pager or sets any text.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

public final class ActivityGoldConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabGold;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvGoldNub;

  @NonNull
  public final TextView tvGoldTitle;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvTodayGold;

  @NonNull
  public final TextView tvTotalGold;

  @NonNull
  public final ViewPager vpGold;

  private ActivityGoldConvertBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabGold,
      @NonNull TextView tvConvert, @NonNull TextView tvGoldNub, @NonNull TextView tvGoldTitle,
      @NonNull TextView tvProportion, @NonNull TextView tvTodayGold, @NonNull TextView tvTotalGold,
      @NonNull ViewPager vpGold) {
    this.rootView = rootView;
    this.tabGold = tabGold;
    this.tvConvert = tvConvert;
    this.tvGoldNub = tvGoldNub;
    this.tvGoldTitle = tvGoldTitle;
    this.tvProportion = tvProportion;
    this.tvTodayGold = tvTodayGold;
    this.tvTotalGold = tvTotalGold;
    this.vpGold = vpGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout itself, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldConvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Most ids here come from com.zendelia.funlife.tqkb.R. Each must match the id in
      // activity_gold_convert, or bind throws naming it.
      id = com.zendelia.funlife.tqkb.R.id.tab_gold;
      TabLayout tabGold = rootView.findViewById(id);
      if (tabGold == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_convert;
      TextView tvConvert = rootView.findViewById(id);
      if (tvConvert == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_gold_nub;
      TextView tvGoldNub = rootView.findViewById(id);
      if (tvGoldNub == null) {
        break missingId;
      }

      // tv_gold_title is the one lookup in this method that uses this package's R rather than
      // com.zendelia.funlife.tqkb.R. Switching it, or its neighbours, to the other class changes
      // which integer is searched for.
      id = R.id.tv_gold_title;
      TextView tvGoldTitle = rootView.findViewById(id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_proportion;
      TextView tvProportion = rootView.findViewById(id);
      if (tvProportion == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_today_gold;
      TextView tvTodayGold = rootView.findViewById(id);
      if (tvTodayGold == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_total_gold;
      TextView tvTotalGold = rootView.findViewById(id);
      if (tvTotalGold == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.vp_gold;
      ViewPager vpGold = rootView.findViewById(id);
      if (vpGold == null) {
        break missingId;
      }

      // All eight references are non-null here because every lookup above breaks out on null; the
      // cast to LinearLayout is the last step that can fail.
      return new ActivityGoldConvertBinding((LinearLayout) rootView, tabGold, tvConvert, tvGoldNub,
          tvGoldTitle, tvProportion, tvTodayGold, tvTotalGold, vpGold);
    }
    // Example: with tv_proportion absent, the block is left with id set to tv_proportion's value.
    // The message names it even if tv_today_gold is also absent, because the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
