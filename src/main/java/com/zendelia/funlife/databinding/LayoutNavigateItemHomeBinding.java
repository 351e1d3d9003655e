/*
 * Binds layout_navigate_item_home, a RelativeLayout root with two images, iv_adv_label and
 * iv_adv_type, and two text views, tv_adv_subtitle and tv_adv_type. bind fetches them in that
 * order and throws on the first one missing, naming it through the root's resources; both inflate
 * overloads end in bind.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutNavigateItemHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is public and final and is set once from bind's checked lookups, so none of
   * them is null on a built binding.
   */
  @NonNull
  public final ImageView ivAdvLabel;

  @NonNull
  public final ImageView ivAdvType;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvType;

  private LayoutNavigateItemHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdvLabel, @NonNull ImageView ivAdvType,
      @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvType) {
    this.rootView = rootView;
    this.ivAdvLabel = ivAdvLabel;
    this.ivAdvType = ivAdvType;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvType = tvAdvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigateItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attachToParent false, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigateItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which is
    // the view bind searches.
    View root = inflater.inflate(R.layout.layout_navigate_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigateItemHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_adv_label;
      ImageView ivAdvLabel = rootView.findViewById(id);
      if (ivAdvLabel == null) {
        break missingId;
      }

      id = R.id.iv_adv_type;
      ImageView ivAdvType = rootView.findViewById(id);
      if (ivAdvType == null) {
        break missingId;
      }

      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = rootView.findViewById(id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      // tv_adv_type is a separate id from iv_adv_type, so each lookup must succeed on its own, and
      // this last one is reported only if the other three were found.
      id = R.id.tv_adv_type;
      TextView tvAdvType = rootView.findViewById(id);
      if (tvAdvType == null) {
        break missingId;
      }

      return new LayoutNavigateItemHomeBinding((RelativeLayout) rootView, ivAdvLabel, ivAdvType,
          tvAdvSubtitle, tvAdvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
