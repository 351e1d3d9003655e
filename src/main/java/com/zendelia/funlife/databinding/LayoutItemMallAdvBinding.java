/*
 * Gives typed access to the two images and two text views of the layout_item_mall_adv layout,
 * whose root is a RelativeLayout. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind, which is also the way to bind a root inflated elsewhere. bind
 * looks up the four children in the order label image, main image, subtitle, title. It throws on
 * the first one that is absent, so a returned binding has all four fields set.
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

public final class LayoutItemMallAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvLabelMall;

  @NonNull
  public final ImageView ivAdvMall;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvTitle;

  private LayoutItemMallAdvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdvLabelMall, @NonNull ImageView ivAdvMall,
      @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvTitle) {
    this.rootView = rootView;
    this.ivAdvLabelMall = ivAdvLabelMall;
    this.ivAdvMall = ivAdvMall;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvTitle = tvAdvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMallAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMallAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent. The
    // parent, if given, still provides the layout params, and addView below attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.layout_item_mall_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMallAdvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_adv_label_mall;
      ImageView ivAdvLabelMall = rootView.findViewById(id);
      if (ivAdvLabelMall == null) {
        break missingId;
      }

      id = R.id.iv_adv_mall;
      ImageView ivAdvMall = rootView.findViewById(id);
      if (ivAdvMall == null) {
        break missingId;
      }

      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = rootView.findViewById(id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_adv_title;
      TextView tvAdvTitle = rootView.findViewById(id);
      if (tvAdvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other view type makes it throw
      // ClassCastException.
      return new LayoutItemMallAdvBinding((RelativeLayout) rootView, ivAdvLabelMall, ivAdvMall,
          tvAdvSubtitle, tvAdvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
