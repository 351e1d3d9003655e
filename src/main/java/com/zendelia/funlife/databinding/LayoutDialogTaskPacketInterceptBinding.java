/*
 * Binds the layout_dialog_task_packet_intercept layout to three button TextViews and a tips
 * TextView. Either inflate overload inflates the layout and hands its root to bind, which looks up
 * btn_continue, btn_know, btn_leave and tv_intercept_tips in that order. The first absent view
 * ends the search and is named in a NullPointerException, so a returned binding always carries all
 * four views.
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

public final class LayoutDialogTaskPacketInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView btnLeave;

  @NonNull
  public final TextView tvInterceptTips;

  private LayoutDialogTaskPacketInterceptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnKnow, @NonNull TextView btnLeave,
      @NonNull TextView tvInterceptTips) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnKnow = btnKnow;
    this.btnLeave = btnLeave;
    this.tvInterceptTips = tvInterceptTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTaskPacketInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTaskPacketInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Inflating with false makes the call return the layout root,
    // which bind needs, and any attachment happens below instead.
    View root = inflater.inflate(R.layout.layout_dialog_task_packet_intercept, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTaskPacketInterceptBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      // Only this ID is read from com.zendelia.funlife.tqkb.R. btn_know, btn_leave and
      // tv_intercept_tips use com.zendelia.funlife.R.
      id = com.zendelia.funlife.tqkb.R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      TextView btnLeave = rootView.findViewById(id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.tv_intercept_tips;
      TextView tvInterceptTips = rootView.findViewById(id);
      if (tvInterceptTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type.
      return new LayoutDialogTaskPacketInterceptBinding((LinearLayout) rootView, btnContinue,
          btnKnow, btnLeave, tvInterceptTips);
    }
    // id is the last value assigned in the block. For example, if btn_know is missing, the break
    // fires before id is set to btn_leave, so the name reported is btn_know's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
