/*
 * Gives typed access to the withdraw process item layout: an icon, left and right LinearLayouts,
 * top and bottom line views, and three texts. inflate produces the root and passes it to bind,
 * which finds all eight children in a fixed order. The first absent child ends the search, and its
 * resource name goes into a NullPointerException, so none of the public fields is null in a built
 * instance.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutWithdrawProcessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * These are plain View fields, so bind accepts a view of any type under these IDs because no
   * narrower type is asked for.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutWithdrawProcessItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivState, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; a true attachToParent then adds
    // the root through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_withdraw_process_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawProcessItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message. If several views are absent, the one checked first is
    // reported, for instance iv_state before tv_title.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      // These three text IDs come from another package's R class. findViewById compares the int
      // only, so each must equal the ID in the inflated layout.
      id = com.zendelia.funlife.tqkb.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutWithdrawProcessItemBinding((LinearLayout) rootView, ivState, layoutLeft,
          layoutRight, lineBottom, lineTop, tvContent, tvTime, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the ID last stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
