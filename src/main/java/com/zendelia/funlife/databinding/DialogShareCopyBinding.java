/*
 * Binds dialog_share_copy, a LinearLayout root with an ImageView and a nested LinearLayout, to
 * typed fields. Either inflate overload feeds the new tree to bind. bind finds both children by id
 * and throws with the id's resource name if one is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class DialogShareCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  /**
   * Found by an id lookup under rootView; getRoot returns rootView, not this field.
   */
  @NonNull
  public final LinearLayout llShareText;

  private DialogShareCopyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull LinearLayout llShareText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llShareText = llShareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; any attach happens next, by hand.
    View root = inflater.inflate(R.layout.dialog_share_copy, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCopyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // id is assigned before each lookup, so the break carries the first missing id; if btn_cancel
    // is absent, ll_share_text is never looked up.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_share_text;
      LinearLayout llShareText = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.ll_share_text);
      if (llShareText == null) {
        break missingId;
      }

      // ClassCastException if the root of the tree is not a LinearLayout.
      return new DialogShareCopyBinding((LinearLayout) rootView, btnCancel, llShareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
