/*
 * Gives typed access to the layout_equity_category_item layout: a LinearLayout root holding a
 * title text view and a RecyclerView. The inflate overloads build the tree and call bind, which
 * finds both children by ID and wraps them with the root. bind can also be used on a tree inflated
 * elsewhere.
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

public final class LayoutEquityCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final TextView tvCategoryTitle;

  private LayoutEquityCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEquity, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.rvEquity = rvEquity;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params because attachToRoot is false. Adding the view
    // to it is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_equity_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. If rv_equity is missing, the block breaks with id still
    // on rv_equity, so the exception names that resource rather than tv_category_title.
    missingId: {
      id = R.id.rv_equity;
      RecyclerView rvEquity = rootView.findViewById(id);
      if (rvEquity == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new LayoutEquityCategoryItemBinding((LinearLayout) rootView, rvEquity,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
