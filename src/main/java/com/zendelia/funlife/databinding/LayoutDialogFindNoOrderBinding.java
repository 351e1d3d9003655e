/*
 * Gives typed access to the layout_dialog_find_no_order layout: a close ImageView, two TextView
 * buttons and a popup LinearLayout under a RelativeLayout root. inflate builds the tree and calls
 * bind. bind looks up the four children in order and throws as soon as one is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogFindNoOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnFindOrder;

  @NonNull
  public final TextView btnOnceAgain;

  @NonNull
  public final LinearLayout llPopup;

  private LayoutDialogFindNoOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnFindOrder, @NonNull TextView btnOnceAgain,
      @NonNull LinearLayout llPopup) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFindOrder = btnFindOrder;
    this.btnOnceAgain = btnOnceAgain;
    this.llPopup = llPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFindNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFindNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Adding the view is done below, and
    // only on request.
    View root = inflater.inflate(R.layout.layout_dialog_find_no_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFindNoOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_close is read from com.zendelia.funlife.tqkb.R while the rest use com.zendelia.funlife.R. The
      // lookup succeeds only if that value matches the id inside this layout.
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_find_order;
      TextView btnFindOrder = (TextView) rootView.findViewById(id);
      if (btnFindOrder == null) {
        break missingId;
      }

      id = R.id.btn_once_again;
      TextView btnOnceAgain = (TextView) rootView.findViewById(id);
      if (btnOnceAgain == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = (LinearLayout) rootView.findViewById(id);
      if (llPopup == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new LayoutDialogFindNoOrderBinding((RelativeLayout) rootView, btnClose, btnFindOrder,
          btnOnceAgain, llPopup);
    }
    // id keeps the value of the first failed lookup. If ll_popup is absent, for instance, id
    // equals R.id.ll_popup, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
