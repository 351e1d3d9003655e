/*
 * Binds the item_home_advert_tab layout: a LinearLayout root with a plain View and two TextViews.
 * inflate feeds the inflated root into bind. bind fetches the three children by ID and builds the
 * final-field holder only when all of them are present.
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

public final class ItemHomeAdvertTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvAdvSubtitle;

  @NonNull
  public final TextView tvAdvertTitle;

  private ItemHomeAdvertTabBinding(@NonNull LinearLayout rootView, @NonNull View splitLine,
      @NonNull TextView tvAdvSubtitle, @NonNull TextView tvAdvertTitle) {
    this.rootView = rootView;
    this.splitLine = splitLine;
    this.tvAdvSubtitle = tvAdvSubtitle;
    this.tvAdvertTitle = tvAdvertTitle;
  }

  /**
   * @return the root view of this binding
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdvertTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdvertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_advert_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdvertTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.split_line;
      // The divider needs no cast because it is held as a plain View, so any view type carrying
      // this ID is accepted.
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      // This ID name is also used by the item_home_adv binding. Each binding searches only its own
      // root, so the two do not clash.
      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = (TextView) rootView.findViewById(id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_advert_title;
      TextView tvAdvertTitle = (TextView) rootView.findViewById(id);
      if (tvAdvertTitle == null) {
        break missingId;
      }

      // The holder keeps the views it was given. Later changes to the layout tree are not
      // reflected in these fields.
      return new ItemHomeAdvertTabBinding((LinearLayout) rootView, splitLine, tvAdvSubtitle,
          tvAdvertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
