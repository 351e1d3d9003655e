/*
 * Binds the views of layout_gdtadvert_view_small, whose root element is itself a NativeAdContainer
 * containing a ConstraintLayout, a MediaView, two images and three text views. inflate creates the
 * root and passes it to bind. bind looks up eight children by id in field order and throws
 * NullPointerException naming the first one absent. The nativeAdContainer field and getRoot return
 * the same object.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zendelia.funlife.R;

public final class LayoutGdtadvertViewSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdContainer rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flMediaRoot;

  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivImg;

  /**
   * Same object as rootView; bind casts the root for this field rather than looking it up by id.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing the same root reference as both rootView and nativeAdContainer.
   * Every other argument has already been checked for null.
   */
  private LayoutGdtadvertViewSmallBinding(@NonNull NativeAdContainer rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flMediaRoot,
      @NonNull MediaView gdtMediaView, @NonNull ImageView ivBg, @NonNull ShapeableImageView ivImg,
      @NonNull NativeAdContainer nativeAdContainer, @NonNull TextView tvDesc,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flMediaRoot = flMediaRoot;
    this.gdtMediaView = gdtMediaView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.nativeAdContainer = nativeAdContainer;
    this.tvDesc = tvDesc;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdtadvertViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGdtadvertViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the layout's own root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gdtadvert_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGdtadvertViewSmallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.fl_media_root;
      FrameLayout flMediaRoot = rootView.findViewById(id);
      if (flMediaRoot == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.gdt_media_view;
      MediaView gdtMediaView = rootView.findViewById(id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The root itself serves as the container, so there is no lookup and no null check. A root
      // of another type throws ClassCastException here, before the three text lookups. Unlike the
      // larger variant, every id in this method comes from com.zendelia.funlife.tqkb.R.
      NativeAdContainer nativeAdContainer = (NativeAdContainer) rootView;

      id = com.zendelia.funlife.tqkb.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new LayoutGdtadvertViewSmallBinding((NativeAdContainer) rootView, clRoot,
          flMediaRoot, gdtMediaView, ivBg, ivImg, nativeAdContainer, tvDesc, tvSubmit, tvTitle);
    }
    // id holds the value of the failing lookup. For example, a layout without iv_bg yields a
    // message ending in its package:id/iv_bg resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
