/*
 * Wraps the dialog_one_pay_intercept layout, a LinearLayout root with two ImageViews, two
 * RadioButtons and four TextViews. inflate creates the tree, and bind fetches all eight views in a
 * fixed order and passes them in that order to the constructor; the first missing one stops the
 * process and is named in the exception. The binding keeps only the found views and adds no
 * listeners or state.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class DialogOnePayInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivQg;

  /**
   * The two RadioButtons are only exposed here; nothing in this class links their checked states,
   * so any grouping comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final TextView tvFore;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Eight views follow the root and are passed positionally; the four TextViews share a type, so
   * only the order in bind's constructor call keeps tvFore, tvOne, tvThree and tvTwo in their
   * right fields.
   */
  private DialogOnePayInterceptBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivQg, @NonNull RadioButton rbWx, @NonNull RadioButton rbZfb,
      @NonNull TextView tvFore, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivQg = ivQg;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.tvFore = tvFore;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnePayInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnePayInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the view is added only through addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_one_pay_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnePayInterceptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_qg;
      ImageView ivQg = rootView.findViewById(id);
      if (ivQg == null) {
        break missingId;
      }

      // rb_wx, tv_fore, tv_one, tv_three and tv_two use com.zendelia.funlife.R, and the other
      // three use com.zendelia.funlife.tqkb.R; all must resolve to views inside rootView.
      id = R.id.rb_wx;
      RadioButton rbWx = rootView.findViewById(id);
      if (rbWx == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rb_zfb;
      RadioButton rbZfb = rootView.findViewById(id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.tv_fore;
      TextView tvFore = rootView.findViewById(id);
      if (tvFore == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      return new DialogOnePayInterceptBinding((LinearLayout) rootView, btnClose, ivQg, rbWx, rbZfb,
          tvFore, tvOne, tvThree, tvTwo);
    }
    // Example: if btn_close and iv_qg are found but rb_wx is not, id still holds rb_wx's ID and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
