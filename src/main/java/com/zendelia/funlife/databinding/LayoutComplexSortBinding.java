/*
 * Wraps layout_complex_sort, a RelativeLayout root holding three text views and a plain View. bind
 * checks the four children in a fixed order and returns an instance with all of them non-null, or
 * throws naming the first one missing. Both inflate overloads end in bind.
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

public final class LayoutComplexSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommissionDesc;

  @NonNull
  public final TextView tvComplex;

  @NonNull
  public final TextView tvScore;

  /**
   * Typed as a plain View, so any kind of view with this id passes the lookup.
   */
  @NonNull
  public final View viewBlank;

  /**
   * Private; only bind builds instances, once every lookup has succeeded.
   */
  private LayoutComplexSortBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommissionDesc, @NonNull TextView tvComplex, @NonNull TextView tvScore,
      @NonNull View viewBlank) {
    this.rootView = rootView;
    this.tvCommissionDesc = tvCommissionDesc;
    this.tvComplex = tvComplex;
    this.tvScore = tvScore;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComplexSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor sized by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, with any non-null parent shaping layout params. A null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_complex_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComplexSortBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if tv_complex is missing, the block exits
      // there even if tv_score and view_blank exist.
      id = R.id.tv_commission_desc;
      TextView tvCommissionDesc = rootView.findViewById(id);
      if (tvCommissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_complex;
      TextView tvComplex = rootView.findViewById(id);
      if (tvComplex == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_blank;
      // Assigned to View, so unlike the three TextView lookups this needs no particular view
      // class.
      View viewBlank = rootView.findViewById(id);
      if (viewBlank == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new LayoutComplexSortBinding((RelativeLayout) rootView, tvCommissionDesc, tvComplex,
          tvScore, viewBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
