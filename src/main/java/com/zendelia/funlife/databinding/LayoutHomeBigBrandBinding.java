/*
 * Binds layout_home_big_brand: a LinearLayout root with a Banner from the com.youth.banner library
 * and a text view, tv_more_brand. inflate builds the tree and calls bind, which finds the two
 * children by id and also exposes the root a second time as llBrand.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.youth.banner.Banner;

public final class LayoutHomeBigBrandBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Banner bannerBrand;

  public final LinearLayout llBrand;

  public final TextView tvMoreBrand;

  private LayoutHomeBigBrandBinding(LinearLayout rootView, Banner bannerBrand,
      LinearLayout llBrand, TextView tvMoreBrand) {
    this.rootView = rootView;
    this.bannerBrand = bannerBrand;
    this.llBrand = llBrand;
    this.tvMoreBrand = tvMoreBrand;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutHomeBigBrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHomeBigBrandBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_big_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHomeBigBrandBinding bind(View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.banner_brand;
      Banner bannerBrand = rootView.findViewById(R.id.banner_brand);
      if (bannerBrand == null) {
        break missingId;
      }

      // llBrand is the root itself, not a child lookup, so it needs no null check and is the same
      // object getRoot returns. A root that is not a LinearLayout throws ClassCastException here,
      // before tv_more_brand is checked.
      LinearLayout llBrand = (LinearLayout) rootView;

      id = R.id.tv_more_brand;
      TextView tvMoreBrand = rootView.findViewById(R.id.tv_more_brand);
      if (tvMoreBrand == null) {
        break missingId;
      }

      return new LayoutHomeBigBrandBinding((LinearLayout) rootView, bannerBrand, llBrand,
          tvMoreBrand);
    }
    // id is banner_brand or tv_more_brand, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
