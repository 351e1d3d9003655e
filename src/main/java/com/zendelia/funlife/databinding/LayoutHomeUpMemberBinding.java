/*
 * Holds typed references to the looping text view, the open-VIP text view and the view flipper
 * inside the layout_home_up_member layout, whose root is a LinearLayout. Callers either inflate
 * the layout through one of the inflate overloads or hand an already inflated root to bind. Both
 * paths end in bind, which looks up each child by id and fails fast if any is absent. The
 * references are final and are set once in the private constructor, so a binding keeps pointing at
 * the views of the one tree it was built from.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.LooperTextView;

public final class LayoutHomeUpMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LooperTextView loopTv;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final ViewFlipper vfText;

  private LayoutHomeUpMemberBinding(@NonNull LinearLayout rootView, @NonNull LooperTextView loopTv,
      @NonNull TextView tvOpenVip, @NonNull ViewFlipper vfText) {
    this.rootView = rootView;
    this.loopTv = loopTv;
    this.tvOpenVip = tvOpenVip;
    this.vfText = vfText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUpMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUpMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root,
    // and makes the call return the new root rather than the parent. The root is then added by
    // hand only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_up_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUpMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loop_tv;
      LooperTextView loopTv = rootView.findViewById(id);
      if (loopTv == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.vf_text;
      ViewFlipper vfText = rootView.findViewById(id);
      if (vfText == null) {
        break missingId;
      }

      return new LayoutHomeUpMemberBinding((LinearLayout) rootView, loopTv, tvOpenVip, vfText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
