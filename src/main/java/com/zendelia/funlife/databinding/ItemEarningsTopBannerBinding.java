/*
 * Binds item_earnings_top_banner, whose only view is a Banner that is also the root. No child
 * lookups happen, so bind just casts the given view and wraps it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.youth.banner.Banner;

public final class ItemEarningsTopBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * Refers to the same Banner as rootView.
   */
  @NonNull
  public final Banner earningBanner;

  private ItemEarningsTopBannerBinding(@NonNull Banner rootView, @NonNull Banner earningBanner) {
    this.rootView = rootView;
    this.earningBanner = earningBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningsTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earnings_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsTopBannerBinding bind(@NonNull View rootView) {
    // A null would otherwise pass both casts and be stored in both fields, so it is rejected here
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Banner throws ClassCastException here.
    Banner earningBanner = (Banner) rootView;

    return new ItemEarningsTopBannerBinding((Banner) rootView, earningBanner);
  }
}
