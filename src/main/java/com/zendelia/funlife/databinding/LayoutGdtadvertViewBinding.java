/*
 * Binds the ten child views of layout_gdtadvert_view under a LinearLayout root. The card holds a
 * NativeAdContainer and a MediaView from com.qq.e.ads.nativ along with images and text views.
 * inflate creates the root and passes it to bind. bind finds each child by id in field order,
 * stops at the first absent one and throws a NullPointerException that names it. The instance only
 * holds references and loads nothing itself.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zendelia.funlife.R;

public final class LayoutGdtadvertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id, so it is the same object as rootView only if the root element carries cl_root;
   * otherwise it is a separate descendant.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final FrameLayout flMediaRoot;

  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivImg;

  /**
   * Looked up as a descendant here, whereas the small variant uses its root as the container. Code
   * that handles both bindings should read this field rather than getRoot.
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
   * Only bind calls this, once every lookup has returned non-null. Several parameters share
   * ImageView or TextView types, so the argument order in bind must match this list.
   */
  private LayoutGdtadvertViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull FrameLayout flMediaRoot,
      @NonNull MediaView gdtMediaView, @NonNull ImageView ivAppLogo, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivImg, @NonNull NativeAdContainer nativeAdContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flMediaRoot = flMediaRoot;
    this.gdtMediaView = gdtMediaView;
    this.ivAppLogo = ivAppLogo;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.nativeAdContainer = nativeAdContainer;
    this.tvDesc = tvDesc;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdtadvertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGdtadvertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the layout's own root. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_gdtadvert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGdtadvertViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.cl_root;
      LinearLayout clRoot = rootView.findViewById(id);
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

      id = com.zendelia.funlife.tqkb.R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one comes from com.zendelia.funlife.R. It must still
      // match the id used in the layout.
      id = R.id.native_ad_container;
      NativeAdContainer nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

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

      // Reached only after all ten lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutGdtadvertViewBinding((LinearLayout) rootView, clRoot, flMediaRoot,
          gdtMediaView, ivAppLogo, ivClose, ivImg, nativeAdContainer, tvDesc, tvSubmit, tvTitle);
    }
    // id holds the value of the failing lookup. For example, a layout without tv_submit throws
    // with a message ending in its package:id/tv_submit resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
