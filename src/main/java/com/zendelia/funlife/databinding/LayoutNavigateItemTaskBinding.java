/*
 * Binds the layout_navigate_item_task layout to typed view references. inflate builds the view
 * tree from the layout resource and passes its root to bind, which can also take a root inflated
 * elsewhere. bind looks up two ImageViews and two TextViews by id and wraps them with the
 * RelativeLayout root. Every field is set once in the private constructor, so a binding either
 * holds all four views or is never created.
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

public final class LayoutNavigateItemTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvLabel;

  @NonNull
  public final ImageView ivAdvType;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvType;

  private LayoutNavigateItemTaskBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNavigateItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigateItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only supplies layout params, and
    // attaching happens just below when asked. Passing attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_navigate_item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigateItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block and skips the constructor, while id keeps
    // the last id tried. For example, if iv_adv_type is absent, the message names iv_adv_type and
    // tv_adv_subtitle is never searched.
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

      id = R.id.tv_adv_type;
      TextView tvAdvType = rootView.findViewById(id);
      if (tvAdvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all four lookups succeed.
      return new LayoutNavigateItemTaskBinding((RelativeLayout) rootView, ivAdvLabel, ivAdvType,
          tvAdvSubtitle, tvAdvType);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
