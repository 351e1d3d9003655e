/*
 * Binds the layout_item_mall_banner_center layout, whose root is a Banner view from the
 * com.youth.banner library, and exposes that root itself as bannerMall. bind only null-checks and
 * casts the root, and both inflate overloads lead to bind.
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

public final class LayoutItemMallBannerCenterBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * The same Banner instance as rootView, not a child of it.
   */
  @NonNull
  public final Banner bannerMall;

  private LayoutItemMallBannerCenterBinding(@NonNull Banner rootView,
      @NonNull Banner bannerMall) {
    this.rootView = rootView;
    this.bannerMall = bannerMall;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMallBannerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMallBannerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_mall_banner_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMallBannerCenterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the banner, so no lookup by id is done; a root that is not a Banner makes this
    // cast throw ClassCastException.
    Banner bannerMall = (Banner) rootView;

    return new LayoutItemMallBannerCenterBinding((Banner) rootView, bannerMall);
  }
}
