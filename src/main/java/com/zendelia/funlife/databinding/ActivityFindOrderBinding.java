/*
 * Binds the find-order layout: three TextViews with btn names, an order-number EditText and an
 * included title bar, under a LinearLayout root. bind looks them up in field order and wraps the
 * title bar last, so the constructor only receives non-null references. The first missing id stops
 * bind with an exception naming it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ActivityFindOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so the layout element must be a TextView or a subclass; a Button also
   * qualifies, since Button extends TextView.
   */
  @NonNull
  public final TextView btnCopyAlibc;

  @NonNull
  public final TextView btnCopyKepler;

  @NonNull
  public final TextView btnFindOrder;

  @NonNull
  public final EditText edtOrderNumber;

  @NonNull
  public final LayoutTitleBarBinding title;

  private ActivityFindOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopyAlibc,
      @NonNull TextView btnCopyKepler, @NonNull TextView btnFindOrder,
      @NonNull EditText edtOrderNumber, @NonNull LayoutTitleBarBinding title) {
    this.rootView = rootView;
    this.btnCopyAlibc = btnCopyAlibc;
    this.btnCopyKepler = btnCopyKepler;
    this.btnFindOrder = btnFindOrder;
    this.edtOrderNumber = edtOrderNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_copy_alibc;
      TextView btnCopyAlibc = rootView.findViewById(id);
      if (btnCopyAlibc == null) {
        break missingId;
      }

      id = R.id.btn_copy_kepler;
      TextView btnCopyKepler = rootView.findViewById(id);
      if (btnCopyKepler == null) {
        break missingId;
      }

      id = R.id.btn_find_order;
      TextView btnFindOrder = rootView.findViewById(id);
      if (btnFindOrder == null) {
        break missingId;
      }

      id = R.id.edt_order_number;
      EditText edtOrderNumber = rootView.findViewById(id);
      if (edtOrderNumber == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title bar is bound last, after all four plain views are confirmed, so its nested
      // lookups run only when the rest of the screen is present.
      LayoutTitleBarBinding binding_title = LayoutTitleBarBinding.bind(title);

      return new ActivityFindOrderBinding((LinearLayout) rootView, btnCopyAlibc, btnCopyKepler,
          btnFindOrder, edtOrderNumber, binding_title);
    }
    // Example: if btn_copy_kepler and edt_order_number are both absent, id still holds
    // btn_copy_kepler when the block is left, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
