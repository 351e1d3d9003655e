/*
 * Binds the layout_mall_category_item layout: a LinearLayout root containing the rv_categories
 * RecyclerView and the tv_category_title text view. inflate builds the view tree and delegates to
 * bind, which resolves rv_categories and then tv_category_title and throws with the name of the
 * first one it cannot find. The binding only holds these references and sets no adapter or text
 * itself.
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

public final class LayoutMallCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvCategoryTitle;

  private LayoutMallCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategories, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it is attached, the returned binding wraps the same root view that was
    // inflated.
    return bind(root);
  }

  @NonNull
  public static LayoutMallCategoryItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.rv_categories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // All three references are non-null at this point, matching the @NonNull fields; the cast
      // needs the root to be a LinearLayout.
      return new LayoutMallCategoryItemBinding((LinearLayout) rootView, rvCategories,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
