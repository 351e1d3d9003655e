/*
 * Exposes the views of the layout_empty_list_home_goods layout, whose root is a NestedScrollView.
 * The inflate overloads build the tree and hand it to bind. bind finds the image, inner layout,
 * retry and text views by ID in that order and packs them with the root into one binding. Here
 * layoutEmpty is a separate child found by ID, not the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutEmptyListHomeGoodsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  private LayoutEmptyListHomeGoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutEmpty, @NonNull TextView tvRetry,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyListHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyListHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false. If attachToParent is
    // true, the next step adds the view and so requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_list_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyListHomeGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID of the first view not
    // found. For example, a layout lacking layout_empty stops at that step, and the exception
    // names layout_empty.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Read from com.zendelia.funlife.tqkb.R, so the layout's retry view must carry this exact ID.
      id = com.zendelia.funlife.tqkb.R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast to NestedScrollView is only checked here, after all four lookups succeed.
      return new LayoutEmptyListHomeGoodsBinding((NestedScrollView) rootView, ivEmpty, layoutEmpty,
          tvRetry, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
