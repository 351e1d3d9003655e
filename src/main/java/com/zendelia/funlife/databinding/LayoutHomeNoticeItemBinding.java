/*
 * Binds layout_home_notice_item, a FrameLayout holding a ShapeableImageView from the Material
 * library and a text view. inflate builds the view tree and calls bind, which checks the image
 * first and then the text, throwing with the name of the first id that is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

/**
 * Binds an image and a text view under a FrameLayout root; both child ids come from
 * com.zendelia.funlife.tqkb.R.
 */
public final class LayoutHomeNoticeItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ShapeableImageView homeNoticeItemIv;

  public final TextView homeNoticeItemTv;

  private LayoutHomeNoticeItemBinding(FrameLayout rootView, ShapeableImageView homeNoticeItemIv,
      TextView homeNoticeItemTv) {
    this.rootView = rootView;
    this.homeNoticeItemIv = homeNoticeItemIv;
    this.homeNoticeItemTv = homeNoticeItemTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutHomeNoticeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHomeNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the view is added below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_home_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHomeNoticeItemBinding bind(View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.home_notice_item_iv;
      // The field type is ShapeableImageView, so the view found under this id must be one, or the
      // generic findViewById assignment throws ClassCastException.
      ShapeableImageView homeNoticeItemIv =
          rootView.findViewById(com.zendelia.funlife.tqkb.R.id.home_notice_item_iv);
      if (homeNoticeItemIv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.home_notice_item_tv;
      TextView homeNoticeItemTv =
          rootView.findViewById(com.zendelia.funlife.tqkb.R.id.home_notice_item_tv);
      if (homeNoticeItemTv == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new LayoutHomeNoticeItemBinding((FrameLayout) rootView, homeNoticeItemIv,
          homeNoticeItemTv);
    }
    // id holds whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
