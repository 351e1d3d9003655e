/*
 * Binds layout_mall_goods_sort_title, a LinearLayout root with the ll_ratio container and four
 * text views: tv_complex, tv_price, tv_ratio and tv_sales. bind looks them up in that order and
 * stops at the first one absent, throwing with its resource name; the binding is built only when
 * all five are found. Each field is public and final, so callers read the views directly, and the
 * binding keeps no other state.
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

public final class LayoutMallGoodsSortTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll_ratio is typed as LinearLayout, so a view with that id but of another type fails the
   * assignment at runtime with ClassCastException.
   */
  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final TextView tvComplex;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSales;

  private LayoutMallGoodsSortTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRatio, @NonNull TextView tvComplex, @NonNull TextView tvPrice,
      @NonNull TextView tvRatio, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.llRatio = llRatio;
    this.tvComplex = tvComplex;
    this.tvPrice = tvPrice;
    this.tvRatio = tvRatio;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallGoodsSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallGoodsSortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind, so the same id checks apply whether the layout
    // comes from inflate or from elsewhere.
    View root = inflater.inflate(R.layout.layout_mall_goods_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallGoodsSortTitleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // ll_ratio is checked first, so its absence is reported even if later views are missing too.
      id = R.id.ll_ratio;
      LinearLayout llRatio = rootView.findViewById(id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.tv_complex;
      TextView tvComplex = rootView.findViewById(id);
      if (tvComplex == null) {
        break missingId;
      }

      // tv_price comes from com.zendelia.funlife.tqkb.R rather than this package's R. The inflated
      // layout must carry that exact id, or bind stops here.
      id = com.zendelia.funlife.tqkb.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      // tv_sales also comes from com.zendelia.funlife.tqkb.R. It is checked last, so it is reported
      // only when the other four are present.
      id = com.zendelia.funlife.tqkb.R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      return new LayoutMallGoodsSortTitleBinding((LinearLayout) rootView, llRatio, tvComplex,
          tvPrice, tvRatio, tvSales);
    }
    // id holds whichever of the five lookups failed, for instance
    // com.zendelia.funlife.tqkb.R.id.tv_price when only tv_price is absent, and getResourceName
    // names it from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
