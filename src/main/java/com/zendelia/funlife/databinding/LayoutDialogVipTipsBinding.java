/*
 * Binds the layout_dialog_vip_tips layout to a continue button, two ImageViews and a MarqueeView.
 * The inflate overloads inflate that layout and pass its root to bind, which finds the four views
 * in order, wraps them with the RelativeLayout root, and throws on the first one it cannot find.
 * Callers reach the views only through the returned instance's final fields.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeView;

public final class LayoutDialogVipTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivType;

  /**
   * Typed as the app's MarqueeView, so the view with ID marquee_r must be that class or a
   * subclass.
   */
  @NonNull
  public final MarqueeView marqueeR;

  private LayoutDialogVipTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView ivClose, @NonNull ImageView ivType,
      @NonNull MarqueeView marqueeR) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.ivType = ivType;
    this.marqueeR = marqueeR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment so the result is the layout root. When
    // attachToParent is true, the root is added to parent right after, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVipTipsBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      // Every ID in this bind comes from com.zendelia.funlife.tqkb.R, unlike the layout resource above,
      // which uses com.zendelia.funlife.R.
      id = com.zendelia.funlife.tqkb.R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.marquee_r;
      // A view with this ID that is not a MarqueeView causes ClassCastException here instead of a
      // null result.
      MarqueeView marqueeR = rootView.findViewById(id);
      if (marqueeR == null) {
        break missingId;
      }

      return new LayoutDialogVipTipsBinding((RelativeLayout) rootView, btnContinue, ivClose, ivType,
          marqueeR);
    }
    // Turns the failing int ID back into its resource name for the message. An ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
