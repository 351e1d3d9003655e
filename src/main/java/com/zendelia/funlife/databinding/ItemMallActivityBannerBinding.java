/*
 * Wraps an item_mall_activity_banner layout whose root view is itself the RecyclerView, so bind
 * needs no child lookup. bind only checks for null and casts. As a result, rootView and
 * rvMallActivityBanner refer to the same object.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemMallActivityBannerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMallActivityBanner;

  private ItemMallActivityBannerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMallActivityBanner) {
    this.rootView = rootView;
    this.rvMallActivityBanner = rvMallActivityBanner;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may be true only with a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_mall_activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallActivityBannerBinding bind(@NonNull View rootView) {
    // Rejects a null argument up front, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException here. The same object
    // is then passed twice to the constructor.
    RecyclerView rvMallActivityBanner = (RecyclerView) rootView;

    return new ItemMallActivityBannerBinding((RecyclerView) rootView, rvMallActivityBanner);
  }
}
