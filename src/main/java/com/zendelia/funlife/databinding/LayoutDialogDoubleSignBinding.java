/*
 * Gives typed access to the layout_dialog_double_sign layout, whose root is a RelativeLayout
 * holding nine required children. These include a RecyclerView and several TextViews, ImageViews
 * and LinearLayouts. inflate creates the tree and delegates to bind. bind resolves each child in a
 * fixed order and builds the binding only once every one is present. All ids here are read from
 * the app's own R class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutDialogDoubleSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogSignCountdown;

  @NonNull
  public final ImageView dialogSignIvClose;

  @NonNull
  public final LinearLayout dialogSignLlSubmit;

  @NonNull
  public final RecyclerView dialogSignRv;

  @NonNull
  public final ImageView dialogSignSelect;

  @NonNull
  public final LinearLayout dialogSignSeven;

  @NonNull
  public final TextView dialogSignSevenDayHint;

  @NonNull
  public final TextView dialogSignSubmit;

  @NonNull
  public final ImageView dialogSignTop;

  private LayoutDialogDoubleSignBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogSignCountdown, @NonNull ImageView dialogSignIvClose,
      @NonNull LinearLayout dialogSignLlSubmit, @NonNull RecyclerView dialogSignRv,
      @NonNull ImageView dialogSignSelect, @NonNull LinearLayout dialogSignSeven,
      @NonNull TextView dialogSignSevenDayHint, @NonNull TextView dialogSignSubmit,
      @NonNull ImageView dialogSignTop) {
    this.rootView = rootView;
    this.dialogSignCountdown = dialogSignCountdown;
    this.dialogSignIvClose = dialogSignIvClose;
    this.dialogSignLlSubmit = dialogSignLlSubmit;
    this.dialogSignRv = dialogSignRv;
    this.dialogSignSelect = dialogSignSelect;
    this.dialogSignSeven = dialogSignSeven;
    this.dialogSignSevenDayHint = dialogSignSevenDayHint;
    this.dialogSignSubmit = dialogSignSubmit;
    this.dialogSignTop = dialogSignTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDoubleSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Callers that need container layout params should
    // use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDoubleSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the tree is added to the parent at most once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_dialog_double_sign, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because this line is reached only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDoubleSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so if the lookup yields null the exception below
      // can name the view that was missing.
      id = R.id.dialog_sign_countdown;
      TextView dialogSignCountdown = (TextView) rootView.findViewById(id);
      if (dialogSignCountdown == null) {
        break missingId;
      }

      id = R.id.dialog_sign_iv_close;
      ImageView dialogSignIvClose = (ImageView) rootView.findViewById(id);
      if (dialogSignIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_sign_ll_submit;
      LinearLayout dialogSignLlSubmit = (LinearLayout) rootView.findViewById(id);
      if (dialogSignLlSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_sign_rv;
      // The cast fails with ClassCastException, not the missing-view message, if a view with this
      // id exists but is not a RecyclerView.
      RecyclerView dialogSignRv = (RecyclerView) rootView.findViewById(id);
      if (dialogSignRv == null) {
        break missingId;
      }

      id = R.id.dialog_sign_select;
      ImageView dialogSignSelect = (ImageView) rootView.findViewById(id);
      if (dialogSignSelect == null) {
        break missingId;
      }

      id = R.id.dialog_sign_seven;
      LinearLayout dialogSignSeven = (LinearLayout) rootView.findViewById(id);
      if (dialogSignSeven == null) {
        break missingId;
      }

      id = R.id.dialog_sign_seven_day_hint;
      TextView dialogSignSevenDayHint = (TextView) rootView.findViewById(id);
      if (dialogSignSevenDayHint == null) {
        break missingId;
      }

      id = R.id.dialog_sign_submit;
      TextView dialogSignSubmit = (TextView) rootView.findViewById(id);
      if (dialogSignSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_sign_top;
      ImageView dialogSignTop = (ImageView) rootView.findViewById(id);
      if (dialogSignTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to RelativeLayout, which
      // must match the layout's top-level element.
      return new LayoutDialogDoubleSignBinding((RelativeLayout) rootView, dialogSignCountdown,
          dialogSignIvClose, dialogSignLlSubmit, dialogSignRv, dialogSignSelect, dialogSignSeven,
          dialogSignSevenDayHint, dialogSignSubmit, dialogSignTop);
    }
    // For example, if dialog_sign_submit is not in the tree, the loop exits with id set to
    // R.id.dialog_sign_submit, and getResourceName turns that into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
