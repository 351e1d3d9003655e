/*
 * Inflates the layout_all_categories_item layout and keeps references to its root LinearLayout, an
 * image view and a text view. bind looks up iv_adv_type and then tv_adv_type under the root,
 * throwing a NullPointerException that names the first missing id. A binding is built only when
 * both are found.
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

public final class LayoutAllCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvType;

  @NonNull
  public final TextView tvAdvType;

  private LayoutAllCategoriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdvType, @NonNull TextView tvAdvType) {
    this.rootView = rootView;
    this.ivAdvType = ivAdvType;
    this.tvAdvType = tvAdvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_all_categories_item, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllCategoriesItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_adv_type;
      ImageView ivAdvType = (ImageView) rootView.findViewById(id);
      if (ivAdvType == null) {
        break missingId;
      }

      id = R.id.tv_adv_type;
      TextView tvAdvType = (TextView) rootView.findViewById(id);
      if (tvAdvType == null) {
        break missingId;
      }

      return new LayoutAllCategoriesItemBinding((LinearLayout) rootView, ivAdvType, tvAdvType);
    }
    // If iv_adv_type is found but tv_adv_type is not, id was last set to tv_adv_type, so the
    // message names tv_adv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
