/*
 * Binds the item_home_banner layout, whose root is itself a Banner from the com.youth.banner
 * library. bind does no child lookup: it casts the root and stores it twice, as the root and as
 * bannerHome.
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

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner bannerHome;

  private ItemHomeBannerBinding(@NonNull Banner rootView, @NonNull Banner bannerHome) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
  }

  /**
   * @return the root view of this binding
   */
  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missing-view path. A null root is the only failure reported
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a Banner.
    Banner bannerHome = (Banner) rootView;

    return new ItemHomeBannerBinding((Banner) rootView, bannerHome);
  }
}
