/*
 * Binds layout_head_brand_detail: a RelativeLayout root with a logo image, a title and a content
 * view of the app's ExpandTextView type. inflate builds the tree and delegates to bind, which
 * resolves the three children in order and throws naming the first missing one.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.ExpandTextView;

public final class LayoutHeadBrandDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBrandLogo;

  /**
   * Declared as ExpandTextView, so the tv_brand_content view in the layout must be that type or
   * the assignment from findViewById throws ClassCastException.
   */
  public final ExpandTextView tvBrandContent;

  public final TextView tvBrandTitle;

  private LayoutHeadBrandDetailBinding(RelativeLayout rootView, ImageView ivBrandLogo,
      ExpandTextView tvBrandContent, TextView tvBrandTitle) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
    this.tvBrandContent = tvBrandContent;
    this.tvBrandTitle = tvBrandTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutHeadBrandDetailBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  public static LayoutHeadBrandDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run logo, then content, then title; if the logo and title are both absent, only
   * iv_brand_logo is named.
   */
  public static LayoutHeadBrandDetailBinding bind(View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_brand_logo;
      ImageView ivBrandLogo = rootView.findViewById(R.id.iv_brand_logo);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.tv_brand_content;
      ExpandTextView tvBrandContent = rootView.findViewById(R.id.tv_brand_content);
      if (tvBrandContent == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = rootView.findViewById(R.id.tv_brand_title);
      if (tvBrandTitle == null) {
        break missingId;
      }

      return new LayoutHeadBrandDetailBinding((RelativeLayout) rootView, ivBrandLogo,
          tvBrandContent, tvBrandTitle);
    }
    // id holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
