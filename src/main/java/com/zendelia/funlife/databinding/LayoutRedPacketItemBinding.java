/*
 * Holds typed references to the views of the layout_red_packet_item layout: a LinearLayout root
 * with two images, an inner LinearLayout and two text views. Callers either call an inflate
 * method, which always ends in bind, or pass an already inflated tree straight to bind. bind looks
 * up every required child by id and builds the binding only when all of them are found. Otherwise
 * it throws, so a constructed binding never holds a null field. Every field is final and set once
 * in the private constructor, which ties one instance to one view tree.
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

public final class LayoutRedPacketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCanOpen;

  @NonNull
  public final ImageView ivPacket;

  @NonNull
  public final LinearLayout layoutPacket;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPacketAmount;

  private LayoutRedPacketItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCanOpen,
      @NonNull ImageView ivPacket, @NonNull LinearLayout layoutPacket, @NonNull TextView tvDay,
      @NonNull TextView tvPacketAmount) {
    this.rootView = rootView;
    this.ivCanOpen = ivCanOpen;
    this.ivPacket = ivPacket;
    this.layoutPacket = layoutPacket;
    this.tvDay = tvDay;
    this.tvPacketAmount = tvPacketAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot is always false, so the returned view is the layout root and not the parent.
    // Attaching happens in the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_red_packet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPacketItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported. For example, with
    // both iv_packet and tv_day absent, the block stops at iv_packet.
    missingId: {
      id = R.id.iv_can_open;
      ImageView ivCanOpen = rootView.findViewById(id);
      if (ivCanOpen == null) {
        break missingId;
      }

      id = R.id.iv_packet;
      ImageView ivPacket = rootView.findViewById(id);
      if (ivPacket == null) {
        break missingId;
      }

      id = R.id.layout_packet;
      LinearLayout layoutPacket = rootView.findViewById(id);
      if (layoutPacket == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_packet_amount;
      TextView tvPacketAmount = rootView.findViewById(id);
      if (tvPacketAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutRedPacketItemBinding((LinearLayout) rootView, ivCanOpen, ivPacket,
          layoutPacket, tvDay, tvPacketAmount);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the
    // exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
