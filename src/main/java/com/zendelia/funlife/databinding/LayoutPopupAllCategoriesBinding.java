/*
 * Binds layout_popup_all_categories. inflate builds the tree from the resource, and bind looks up
 * four children under the RelativeLayout root: btnClose, morePopBlank, popTop and rvAllCategories.
 * Lookups run in that order, and the first missing id aborts with a NullPointerException naming
 * it. Instances come only through bind, so every field of a binding is non-null.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutPopupAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as plain View, so any view class under more_pop_blank satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View morePopBlank;

  @NonNull
  public final LinearLayout popTop;

  @NonNull
  public final RecyclerView rvAllCategories;

  private LayoutPopupAllCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull View morePopBlank, @NonNull LinearLayout popTop,
      @NonNull RecyclerView rvAllCategories) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.morePopBlank = morePopBlank;
    this.popTop = popTop;
    this.rvAllCategories = rvAllCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_popup_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_close is taken from com.zendelia.funlife.tqkb.R, while the other ids here come from R.
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // Reached only after btn_close was found. A layout missing both views reports btn_close, the
      // earlier one.
      id = R.id.more_pop_blank;
      View morePopBlank = rootView.findViewById(id);
      if (morePopBlank == null) {
        break missingId;
      }

      id = R.id.pop_top;
      LinearLayout popTop = rootView.findViewById(id);
      if (popTop == null) {
        break missingId;
      }

      id = R.id.rv_all_categories;
      RecyclerView rvAllCategories = rootView.findViewById(id);
      if (rvAllCategories == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after the four
      // lookups succeed.
      return new LayoutPopupAllCategoriesBinding((RelativeLayout) rootView, btnClose, morePopBlank,
          popTop, rvAllCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
