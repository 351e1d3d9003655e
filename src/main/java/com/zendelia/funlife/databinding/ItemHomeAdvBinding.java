/*
 * Gives typed access to the item_home_adv layout: a RelativeLayout root with two ImageViews and
 * two TextViews. inflate creates the tree, optionally attaches it to a parent, and delegates to
 * bind. bind resolves the four children in declaration order and refuses to build a partial
 * holder.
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

public final class ItemHomeAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvLabel;

  @NonNull
  public final ImageView ivAdvType;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvTitle;

  private ItemHomeAdvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdvLabel,
      @NonNull ImageView ivAdvType, @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvTitle) {
    this.rootView = rootView;
    this.ivAdvLabel = ivAdvLabel;
    this.ivAdvType = ivAdvType;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvTitle = tvAdvTitle;
  }

  /**
   * @return the root view of this binding
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order. Because id is overwritten before each search, the
      // exception always names the first absent view even if later ones are missing too.
      id = R.id.iv_adv_label;
      ImageView ivAdvLabel = (ImageView) rootView.findViewById(id);
      if (ivAdvLabel == null) {
        break missingId;
      }

      id = R.id.iv_adv_type;
      ImageView ivAdvType = (ImageView) rootView.findViewById(id);
      if (ivAdvType == null) {
        break missingId;
      }

      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = (TextView) rootView.findViewById(id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_adv_title;
      TextView tvAdvTitle = (TextView) rootView.findViewById(id);
      if (tvAdvTitle == null) {
        break missingId;
      }

      // The casts in this block assume each found view has the declared class. A view with a
      // matching ID but another type throws ClassCastException rather than the missing-view error.
      return new ItemHomeAdvBinding((RelativeLayout) rootView, ivAdvLabel, ivAdvType,
          tvAdvSubtitle, tvAdvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
