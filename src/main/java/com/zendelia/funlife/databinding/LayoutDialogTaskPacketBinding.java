/*
 * Binds the layout_dialog_task_packet layout, holding a close ImageView, a BannerAdView and a
 * RecyclerView. bind resolves them in that order against the root passed in, which both inflate
 * overloads supply after inflating. A missing view stops the lookup and raises an exception naming
 * its ID. Each lookup is typed, so a view found under the right ID but of the wrong class fails
 * differently from an absent one.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.utils.advert.BannerAdView;

public final class LayoutDialogTaskPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BannerAdView frameAdvert;

  @NonNull
  public final RecyclerView rvPacket;

  private LayoutDialogTaskPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull BannerAdView frameAdvert,
      @NonNull RecyclerView rvPacket) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.frameAdvert = frameAdvert;
    this.rvPacket = rvPacket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTaskPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTaskPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_task_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTaskPacketBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      // findViewById is generic, so if the view with this ID is not an ImageView, this assignment
      // fails with ClassCastException rather than returning null.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.frame_advert;
      // The same typed lookup applies to the custom BannerAdView; a plain view with this ID would
      // not satisfy it.
      BannerAdView frameAdvert = rootView.findViewById(id);
      if (frameAdvert == null) {
        break missingId;
      }

      id = R.id.rv_packet;
      RecyclerView rvPacket = rootView.findViewById(id);
      if (rvPacket == null) {
        break missingId;
      }

      // Returned only once all three lookups succeed, and the cast requires the root to be a
      // RelativeLayout.
      return new LayoutDialogTaskPacketBinding((RelativeLayout) rootView, btnClose, frameAdvert,
          rvPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
