/*
 * Wraps an item_mall_advert_tab layout, a LinearLayout root holding two TextViews exposed as final
 * fields. inflate creates the view tree and passes it to bind. bind finds both children by id in
 * order and throws naming the first one that is absent. The instance keeps only these references.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemMallAdvertTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvertTitle;

  private ItemMallAdvertTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvertTitle) {
    this.rootView = rootView;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvertTitle = tvAdvertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root element are not applied until the view
   * is added to a parent.
   */
  @NonNull
  public static ItemMallAdvertTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAdvertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only builds layout params here. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_mall_advert_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAdvertTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // When control leaves this block, id holds the id of the failed lookup. A successful bind
    // returns from inside the block.
    missingId: {
      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = rootView.findViewById(id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      // Checked after tv_adv_subtitle, so if both views are absent only tv_adv_subtitle is named
      // in the exception.
      id = R.id.tv_advert_title;
      TextView tvAdvertTitle = rootView.findViewById(id);
      if (tvAdvertTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMallAdvertTabBinding((LinearLayout) rootView, tvAdvSubtitle, tvAdvertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
