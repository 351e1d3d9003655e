/*
 * Wraps the layout_dialog_sign layout so callers reach its nine required child views through final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root to bind directly.
 * bind resolves every child once, in field order, and either returns a fully populated instance or
 * throws, so no field is null afterward. The instance holds no other state, and getRoot hands back
 * the same root that bind received.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

/**
 * Instances are created only by bind through the private constructor, so every field reflects a
 * lookup that succeeded.
 */
public final class LayoutDialogSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final FrameLayout flFlowAd;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvSignDay;

  private LayoutDialogSignBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnContinue, @NonNull FrameLayout flFlowAd, @NonNull ImageView ivTop1,
      @NonNull ImageView ivTop2, @NonNull TextView tvBean, @NonNull TextView tvBi,
      @NonNull TextView tvGold, @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.flFlowAd = flFlowAd;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.tvBean = tvBean;
    this.tvBi = tvBi;
    this.tvGold = tvGold;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // XML width and height attributes go unused until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; with true it would return the
    // parent instead. The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.layout_dialog_sign, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSignBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      // This ID comes from com.zendelia.funlife.tqkb.R, while some below use com.zendelia.funlife.R. Each
      // must match a view inside this layout.
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.fl_flow_ad;
      FrameLayout flFlowAd = rootView.findViewById(id);
      if (flFlowAd == null) {
        break missingId;
      }

      id = R.id.iv_top_1;
      ImageView ivTop1 = rootView.findViewById(id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.iv_top_2;
      ImageView ivTop2 = rootView.findViewById(id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = rootView.findViewById(id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_bi;
      TextView tvBi = rootView.findViewById(id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = rootView.findViewById(id);
      if (tvSignDay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of any other type fails
      // here with ClassCastException.
      return new LayoutDialogSignBinding((RelativeLayout) rootView, btnClose, btnContinue, flFlowAd,
          ivTop1, ivTop2, tvBean, tvBi, tvGold, tvSignDay);
    }
    // When a break fires, id still holds the constant just looked up, so the message names the
    // first missing view by its full resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
