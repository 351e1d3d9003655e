/*
 * Binds the layout_home_zero layout, whose root is a ConstraintLayout, to typed fields for its
 * countdown view, time row, recycler list and more-button image. Both inflate overloads inflate
 * the layout and route the root into bind, which is also the entry point for a root inflated
 * elsewhere. bind resolves the four children in a fixed order and throws as soon as one is
 * missing, so a returned binding has every field set.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.countdown.CountdownView;

public final class LayoutHomeZeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cvZero;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvZero;

  @NonNull
  public final ImageView tvMore;

  private LayoutHomeZeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cvZero, @NonNull LinearLayout llTime, @NonNull RecyclerView rvZero,
      @NonNull ImageView tvMore) {
    this.rootView = rootView;
    this.cvZero = cvZero;
    this.llTime = llTime;
    this.rvZero = rvZero;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeZeroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order matters only for the error: if both rv_zero and tv_more were absent, the block
    // stops at rv_zero, and that id is the one named in the exception.
    missingId: {
      id = R.id.cv_zero;
      CountdownView cvZero = rootView.findViewById(id);
      if (cvZero == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_zero;
      RecyclerView rvZero = rootView.findViewById(id);
      if (rvZero == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast assumes the root of the inflated layout is a ConstraintLayout; a root of another
      // type makes it throw ClassCastException.
      return new LayoutHomeZeroBinding((ConstraintLayout) rootView, cvZero, llTime, rvZero, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
