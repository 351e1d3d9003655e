/*
 * Wraps layout_detail_rebate_active, a LinearLayout root holding an image, two nested
 * LinearLayouts and six text views. Callers get an instance from inflate, which ends in bind, or
 * from bind on a view they already inflated. bind looks up the nine children in the order of the
 * fields and stops at the first one missing. It either returns an instance with every field
 * non-null or throws naming that id.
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

public final class LayoutDetailRebateActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final LinearLayout layoutFreeGoods;

  @NonNull
  public final LinearLayout layoutQuan;

  @NonNull
  public final TextView tvLimitQuan;

  @NonNull
  public final TextView tvPayFirst;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvRebateFirst;

  @NonNull
  public final TextView tvTitlePay;

  @NonNull
  public final TextView tvTitleRebate;

  /**
   * Private; bind is the only caller, and it passes each of the nine views only after its null
   * check.
   */
  private LayoutDetailRebateActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActive, @NonNull LinearLayout layoutFreeGoods,
      @NonNull LinearLayout layoutQuan, @NonNull TextView tvLimitQuan,
      @NonNull TextView tvPayFirst, @NonNull TextView tvQuan, @NonNull TextView tvRebateFirst,
      @NonNull TextView tvTitlePay, @NonNull TextView tvTitleRebate) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.layoutFreeGoods = layoutFreeGoods;
    this.layoutQuan = layoutQuan;
    this.tvLimitQuan = tvLimitQuan;
    this.tvPayFirst = tvPayFirst;
    this.tvQuan = tvQuan;
    this.tvRebateFirst = tvRebateFirst;
    this.tvTitlePay = tvTitlePay;
    this.tvTitleRebate = tvTitleRebate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailRebateActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailRebateActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, while a non-null parent still supplies layout params. The
    // root is added by hand only when attachToParent is true, and a null parent in that case
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_detail_rebate_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailRebateActiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Before each lookup its id is stored, so a break leaves id set to the first view that could
      // not be found.
      id = R.id.iv_active;
      ImageView ivActive = rootView.findViewById(id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.layout_free_goods;
      LinearLayout layoutFreeGoods = rootView.findViewById(id);
      if (layoutFreeGoods == null) {
        break missingId;
      }

      // For example, if iv_active and layout_free_goods are found but layout_quan is not, the
      // block exits here. The exception names layout_quan, and the remaining six text views are
      // never looked up.
      id = R.id.layout_quan;
      LinearLayout layoutQuan = rootView.findViewById(id);
      if (layoutQuan == null) {
        break missingId;
      }

      id = R.id.tv_limit_quan;
      TextView tvLimitQuan = rootView.findViewById(id);
      if (tvLimitQuan == null) {
        break missingId;
      }

      id = R.id.tv_pay_first;
      TextView tvPayFirst = rootView.findViewById(id);
      if (tvPayFirst == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these text views may sit inside
      // either nested LinearLayout.
      id = R.id.tv_quan;
      TextView tvQuan = rootView.findViewById(id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tv_rebate_first;
      TextView tvRebateFirst = rootView.findViewById(id);
      if (tvRebateFirst == null) {
        break missingId;
      }

      id = R.id.tv_title_pay;
      TextView tvTitlePay = rootView.findViewById(id);
      if (tvTitlePay == null) {
        break missingId;
      }

      id = R.id.tv_title_rebate;
      TextView tvTitleRebate = rootView.findViewById(id);
      if (tvTitleRebate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutDetailRebateActiveBinding((LinearLayout) rootView, ivActive, layoutFreeGoods,
          layoutQuan, tvLimitQuan, tvPayFirst, tvQuan, tvRebateFirst, tvTitlePay, tvTitleRebate);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
