/*
 * Binds the red packet dialog layout, rooted in a RelativeLayout, to eighteen public view fields:
 * buttons, banner images and texts, amount texts, nested layouts and a title. inflate builds the
 * tree from layout_dialog_red_packet and passes it to bind. bind checks seventeen ids one after
 * another and uses the root itself for the eighteenth field. The first missing id ends the walk
 * with a NullPointerException that names it. When every lookup succeeds, the private constructor
 * stores all views, so no field of a returned binding is null.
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

public final class LayoutDialogRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnOpenRedPack;

  @NonNull
  public final TextView btnRedPackOne;

  @NonNull
  public final TextView btnRedPackThree;

  @NonNull
  public final TextView btnRedPackTwo;

  @NonNull
  public final ImageView ivBanner1;

  @NonNull
  public final ImageView ivBanner2;

  @NonNull
  public final LinearLayout layoutRedPack;

  @NonNull
  public final LinearLayout layoutRedPack1;

  @NonNull
  public final LinearLayout layoutRedPack2;

  /**
   * Refers to the same object as rootView. bind fills this field by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlHongbao;

  @NonNull
  public final RelativeLayout rlRedPack;

  @NonNull
  public final TextView tvAmountVip;

  @NonNull
  public final TextView tvBanner1;

  @NonNull
  public final TextView tvBanner2;

  @NonNull
  public final TextView tvRedPackAmount;

  @NonNull
  public final TextView tvRedPackAmount1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all nineteen arguments are
   * non-null.
   */
  private LayoutDialogRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnOpenRedPack,
      @NonNull TextView btnRedPackOne, @NonNull TextView btnRedPackThree,
      @NonNull TextView btnRedPackTwo, @NonNull ImageView ivBanner1, @NonNull ImageView ivBanner2,
      @NonNull LinearLayout layoutRedPack, @NonNull LinearLayout layoutRedPack1,
      @NonNull LinearLayout layoutRedPack2, @NonNull RelativeLayout rlHongbao,
      @NonNull RelativeLayout rlRedPack, @NonNull TextView tvAmountVip, @NonNull TextView tvBanner1,
      @NonNull TextView tvBanner2, @NonNull TextView tvRedPackAmount,
      @NonNull TextView tvRedPackAmount1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenRedPack = btnOpenRedPack;
    this.btnRedPackOne = btnRedPackOne;
    this.btnRedPackThree = btnRedPackThree;
    this.btnRedPackTwo = btnRedPackTwo;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.layoutRedPack = layoutRedPack;
    this.layoutRedPack1 = layoutRedPack1;
    this.layoutRedPack2 = layoutRedPack2;
    this.rlHongbao = rlHongbao;
    this.rlRedPack = rlRedPack;
    this.tvAmountVip = tvAmountVip;
    this.tvBanner1 = tvBanner1;
    this.tvBanner2 = tvBanner2;
    this.tvRedPackAmount = tvRedPackAmount;
    this.tvRedPackAmount1 = tvRedPackAmount1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens just below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRedPacketBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // btn_close and tv_title come from com.zendelia.funlife.tqkb.R. Every other id here comes from
      // this module's R.
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_red_pack;
      ImageView btnOpenRedPack = rootView.findViewById(id);
      if (btnOpenRedPack == null) {
        break missingId;
      }

      // Lookups run in the order written, which puts btn_red_pack_three before btn_red_pack_two.
      // If both are missing, the error names btn_red_pack_three.
      id = R.id.btn_red_pack_one;
      TextView btnRedPackOne = rootView.findViewById(id);
      if (btnRedPackOne == null) {
        break missingId;
      }

      id = R.id.btn_red_pack_three;
      TextView btnRedPackThree = rootView.findViewById(id);
      if (btnRedPackThree == null) {
        break missingId;
      }

      id = R.id.btn_red_pack_two;
      TextView btnRedPackTwo = rootView.findViewById(id);
      if (btnRedPackTwo == null) {
        break missingId;
      }

      id = R.id.iv_banner_1;
      ImageView ivBanner1 = rootView.findViewById(id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.iv_banner_2;
      ImageView ivBanner2 = rootView.findViewById(id);
      if (ivBanner2 == null) {
        break missingId;
      }

      id = R.id.layout_red_pack;
      // findViewById takes its type from the assignment. A view found under this id that is not a
      // LinearLayout raises ClassCastException instead of taking the missing-id path.
      LinearLayout layoutRedPack = rootView.findViewById(id);
      if (layoutRedPack == null) {
        break missingId;
      }

      id = R.id.layout_red_pack_1;
      LinearLayout layoutRedPack1 = rootView.findViewById(id);
      if (layoutRedPack1 == null) {
        break missingId;
      }

      id = R.id.layout_red_pack_2;
      LinearLayout layoutRedPack2 = rootView.findViewById(id);
      if (layoutRedPack2 == null) {
        break missingId;
      }

      // There is no lookup or null check for this field. The root itself is used, so a root of
      // another type fails here with ClassCastException before rl_red_pack is searched.
      RelativeLayout rlHongbao = (RelativeLayout) rootView;

      id = R.id.rl_red_pack;
      RelativeLayout rlRedPack = rootView.findViewById(id);
      if (rlRedPack == null) {
        break missingId;
      }

      id = R.id.tv_amount_vip;
      TextView tvAmountVip = rootView.findViewById(id);
      if (tvAmountVip == null) {
        break missingId;
      }

      id = R.id.tv_banner_1;
      TextView tvBanner1 = rootView.findViewById(id);
      if (tvBanner1 == null) {
        break missingId;
      }

      id = R.id.tv_banner_2;
      TextView tvBanner2 = rootView.findViewById(id);
      if (tvBanner2 == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_amount;
      TextView tvRedPackAmount = rootView.findViewById(id);
      if (tvRedPackAmount == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_amount_1;
      TextView tvRedPackAmount1 = rootView.findViewById(id);
      if (tvRedPackAmount1 == null) {
        break missingId;
      }

      // Also resolved through com.zendelia.funlife.tqkb.R.
      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlHongbao are passed as the same object, so the binding holds the root under
      // two names.
      return new LayoutDialogRedPacketBinding((RelativeLayout) rootView, btnClose, btnOpenRedPack,
          btnRedPackOne, btnRedPackThree, btnRedPackTwo, ivBanner1, ivBanner2, layoutRedPack,
          layoutRedPack1, layoutRedPack2, rlHongbao, rlRedPack, tvAmountVip, tvBanner1, tvBanner2,
          tvRedPackAmount, tvRedPackAmount1, tvTitle);
    }
    // For example, if only tv_amount_vip is absent, id still holds R.id.tv_amount_vip. The message
    // then names that id in package:type/entry form, and the three later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
