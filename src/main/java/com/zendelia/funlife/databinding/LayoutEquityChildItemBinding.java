/*
 * Maps the layout_equity_child_item layout, a RelativeLayout holding two image views and two text
 * views, to typed fields. The inflate overloads create the tree and pass it to bind, which
 * resolves the four children by ID and wraps them with the root. bind can also take a tree
 * inflated elsewhere. All four children are required, so a binding is returned only when every
 * lookup succeeds.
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

public final class LayoutEquityChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEquityChild;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvEquitySubtitle;

  @NonNull
  public final TextView tvEquityTitle;

  private LayoutEquityChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEquityChild, @NonNull ImageView ivLabel,
      @NonNull TextView tvEquitySubtitle, @NonNull TextView tvEquityTitle) {
    this.rootView = rootView;
    this.ivEquityChild = ivEquityChild;
    this.ivLabel = ivLabel;
    this.tvEquitySubtitle = tvEquitySubtitle;
    this.tvEquityTitle = tvEquityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. When attachToParent is
    // true, addView is called and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_equity_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one, so a break leaves id on the first
    // missing view. If both iv_label and tv_equity_title are absent, only iv_label is reported.
    missingId: {
      id = R.id.iv_equity_child;
      ImageView ivEquityChild = rootView.findViewById(id);
      if (ivEquityChild == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_equity_subtitle;
      TextView tvEquitySubtitle = rootView.findViewById(id);
      if (tvEquitySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_equity_title;
      TextView tvEquityTitle = rootView.findViewById(id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after all four lookups pass.
      return new LayoutEquityChildItemBinding((RelativeLayout) rootView, ivEquityChild, ivLabel,
          tvEquitySubtitle, tvEquityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
