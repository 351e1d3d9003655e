/*
 * Gives typed access to the child views of the layout_dialog_detail_jump layout, so callers do not
 * look views up themselves. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id, casts it to its widget type and hands all of them to
 * the private constructor. bind can also be called on a tree inflated elsewhere. All fields are
 * final and set once, so an instance always refers to one view tree, and any missing child makes
 * bind throw instead of returning.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogDetailJumpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivLogoShop;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final View viewTop;

  private LayoutDialogDetailJumpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
      @NonNull ImageView ivLogoShop, @NonNull LinearLayout layoutAmount,
      @NonNull LinearLayout layoutDialog, @NonNull TextView tvOrderType, @NonNull TextView tvRebate,
      @NonNull TextView tvShop, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivLogoShop = ivLogoShop;
    this.layoutAmount = layoutAmount;
    this.layoutDialog = layoutDialog;
    this.tvOrderType = tvOrderType;
    this.tvRebate = tvRebate;
    this.tvShop = tvShop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDetailJumpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDetailJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can build the root's layout
    // params from that parent without adding the view yet. The check below then adds it once.
    View root = inflater.inflate(R.layout.layout_dialog_detail_jump, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a parent must be supplied in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDetailJumpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a null result the message below names that
      // view. This id comes from com.zendelia.funlife.tqkb.R and is found only if it matches the id in
      // this layout.
      id = com.zendelia.funlife.tqkb.R.id.iv_go;
      ImageView ivGo = (ImageView) rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_logo_shop;
      ImageView ivLogoShop = (ImageView) rootView.findViewById(id);
      if (ivLogoShop == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      LinearLayout layoutAmount = (LinearLayout) rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      // layout_dialog is the root view itself, so no lookup is made, and this field holds the same
      // object that getRoot returns.
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = (TextView) rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = (TextView) rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all seven lookups have found their views.
      return new LayoutDialogDetailJumpBinding((LinearLayout) rootView, ivGo, ivLogoShop,
          layoutAmount, layoutDialog, tvOrderType, tvRebate, tvShop, viewTop);
    }
    // id still holds the value from the lookup that failed. For example, if tv_shop is absent, id
    // is R.id.tv_shop and the message ends with that id's full resource name. Lookups after the
    // first failure are never tried, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
