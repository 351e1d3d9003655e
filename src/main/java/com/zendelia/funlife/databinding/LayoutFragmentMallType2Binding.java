/*
 * Binds the small layout_fragment_mall_type2 layout, whose StatusView root holds a
 * SmartRefreshLayout and a RecyclerView. inflate hands the inflated root to bind, which casts the
 * root to StatusView and finds the two views by id. If one is absent, bind throws a
 * NullPointerException naming the first missing view before the private constructor is reached.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class LayoutFragmentMallType2Binding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMall;

  private LayoutFragmentMallType2Binding(@NonNull StatusView rootView,
      @NonNull StatusView multiView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMall) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.refreshLayout = refreshLayout;
    this.rvMall = rvMall;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMallType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMallType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true; the explicit addView then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_mall_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMallType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is checked, so a root that is not a StatusView fails with
      // ClassCastException ahead of any missing-view error; multiView and getRoot share this
      // object.
      StatusView multiView = (StatusView) rootView;

      id = com.zendelia.funlife.tqkb.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.rv_mall;
      RecyclerView rvMall = (RecyclerView) rootView.findViewById(id);
      if (rvMall == null) {
        break missingId;
      }

      return new LayoutFragmentMallType2Binding((StatusView) rootView, multiView, refreshLayout,
          rvMall);
    }
    // id is refresh_layout or rv_mall, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
