/*
 * Wraps an item_order_guess_like layout, a LinearLayout root with one TextView that bind finds by
 * the id title_guest and exposes as titleGuest. If that view is missing, a NullPointerException
 * naming the id is thrown. inflate builds the tree before handing it to bind.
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

public final class ItemOrderGuessLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.title_guest. Changing that id in the layout means changing the reference in
   * bind too.
   */
  @NonNull
  public final TextView titleGuest;

  private ItemOrderGuessLikeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleGuest) {
    this.rootView = rootView;
    this.titleGuest = titleGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_order_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGuessLikeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.title_guest;
      TextView titleGuest = rootView.findViewById(id);
      if (titleGuest == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemOrderGuessLikeBinding((LinearLayout) rootView, titleGuest);
    }
    // getResourceName gives the package:id/title_guest form. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
