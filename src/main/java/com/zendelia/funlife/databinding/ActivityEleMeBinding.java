/*
 * Binds the ele_me layout: a RelativeLayout root holding a LinearLayout, an included title bar, a
 * text, an image and a second text. bind checks them in the order eleme_lay, header, name_text,
 * red_bag_tv, tv_time_down. It converts the included header into its own LayoutTitleBarBinding on
 * the way and throws naming the first absent id.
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

public final class ActivityEleMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout elemeLay;

  @NonNull
  public final LayoutTitleBarBinding header;

  @NonNull
  public final TextView nameText;

  /**
   * Typed ImageView, not TextView; the element with red_bag_tv must be an ImageView or a subclass,
   * or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ImageView redBagTv;

  @NonNull
  public final TextView tvTimeDown;

  private ActivityEleMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout elemeLay,
      @NonNull LayoutTitleBarBinding header, @NonNull TextView nameText,
      @NonNull ImageView redBagTv, @NonNull TextView tvTimeDown) {
    this.rootView = rootView;
    this.elemeLay = elemeLay;
    this.header = header;
    this.nameText = nameText;
    this.redBagTv = redBagTv;
    this.tvTimeDown = tvTimeDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEleMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEleMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ele_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEleMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eleme_lay;
      LinearLayout elemeLay = rootView.findViewById(id);
      if (elemeLay == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because the include's root type belongs to the title bar layout; only
      // LayoutTitleBarBinding reads it further.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before a missing name_text, red_bag_tv or tv_time_down would be reported.
      LayoutTitleBarBinding binding_header = LayoutTitleBarBinding.bind(header);

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.red_bag_tv;
      ImageView redBagTv = rootView.findViewById(id);
      if (redBagTv == null) {
        break missingId;
      }

      // tv_time_down's id comes from com.zendelia.funlife.tqkb.R. It must match the id in
      // activity_ele_me, or bind throws.
      id = com.zendelia.funlife.tqkb.R.id.tv_time_down;
      TextView tvTimeDown = rootView.findViewById(id);
      if (tvTimeDown == null) {
        break missingId;
      }

      return new ActivityEleMeBinding((RelativeLayout) rootView, elemeLay, binding_header, nameText,
          redBagTv, tvTimeDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
