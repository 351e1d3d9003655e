/*
 * Binds layout_packet_dialog_item, whose RelativeLayout root holds a RelativeLayout, a
 * LinearLayout and three TextViews. inflate builds the tree and passes the root to bind. bind
 * looks up the five children in order and builds the binding only when all are present. The
 * binding holds no state beyond these view references, and the first absent id ends bind with a
 * NullPointerException naming it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutPacketDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RelativeLayout while layoutPacketOpen is a LinearLayout. If the XML changes either
   * container's class, bind throws ClassCastException for that view.
   */
  @NonNull
  public final RelativeLayout layoutPacketClosed;

  @NonNull
  public final LinearLayout layoutPacketOpen;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvState;

  private LayoutPacketDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPacketClosed, @NonNull LinearLayout layoutPacketOpen,
      @NonNull TextView tvAmount, @NonNull TextView tvCountDown, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.layoutPacketClosed = layoutPacketClosed;
    this.layoutPacketOpen = layoutPacketOpen;
    this.tvAmount = tvAmount;
    this.tvCountDown = tvCountDown;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPacketDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPacketDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params. Attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_packet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPacketDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup ends the block with id still set to it. For example, a missing
      // layout_packet_open yields its name, and no TextView is searched.
      id = R.id.layout_packet_closed;
      RelativeLayout layoutPacketClosed = rootView.findViewById(id);
      if (layoutPacketClosed == null) {
        break missingId;
      }

      id = R.id.layout_packet_open;
      LinearLayout layoutPacketOpen = rootView.findViewById(id);
      if (layoutPacketOpen == null) {
        break missingId;
      }

      // tv_amount is taken from com.zendelia.funlife.tqkb.R, while the other ids here come from R.
      id = com.zendelia.funlife.tqkb.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, otherwise the cast throws ClassCastException after all
      // five lookups.
      return new LayoutPacketDialogItemBinding((RelativeLayout) rootView, layoutPacketClosed,
          layoutPacketOpen, tvAmount, tvCountDown, tvState);
    }
    // Only a break reaches here. The last tried id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
