/*
 * Gives typed access to the layout_equity_title_item layout, whose FrameLayout root contains a
 * title text view and a flag view. The inflate overloads build the tree and pass it to bind, which
 * finds both children by ID and wraps them with the root. layoutEquityTitle is the root itself.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutEquityTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutEquityTitle;

  @NonNull
  public final TextView tvEquityTitle;

  @NonNull
  public final View vFlag;

  private LayoutEquityTitleItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutEquityTitle, @NonNull TextView tvEquityTitle, @NonNull View vFlag) {
    this.rootView = rootView;
    this.layoutEquityTitle = layoutEquityTitle;
    this.tvEquityTitle = tvEquityTitle;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false. Adding the view is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_equity_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityTitleItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when a child is also missing.
    FrameLayout layoutEquityTitle = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_equity_title;
      TextView tvEquityTitle = rootView.findViewById(id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      id = R.id.v_flag;
      // vFlag is typed as a plain View, so any view type carrying v_flag is accepted.
      View vFlag = rootView.findViewById(id);
      if (vFlag == null) {
        break missingId;
      }

      return new LayoutEquityTitleItemBinding((FrameLayout) rootView, layoutEquityTitle,
          tvEquityTitle, vFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
