/*
 * Wraps the views of layout_base_list_small: a SmartRefreshLayout root that holds a StatusView and
 * a RecyclerView. Both inflate overloads end in bind, and bind can also be called on a view that
 * was already inflated. Once an instance exists, every public field is non-null. refreshLayout is
 * the same object that getRoot returns.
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

public final class LayoutBaseListSmallBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so the NonNull annotations hold for
   * each instance.
   */
  private LayoutBaseListSmallBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StatusView multiView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached; the caller adds getRoot() to the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A non-null parent still supplies layout params,
    // and adding is left to the next step. If attachToParent is true but parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_base_list_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseListSmallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // These ids come from the tqkb R class, not from the R class used to inflate the layout.
      // findViewById searches the root and all of its descendants.
      id = com.zendelia.funlife.tqkb.R.id.multiView;
      StatusView multiView = rootView.findViewById(id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the refresh layout. The cast throws
      // ClassCastException if the view passed to bind is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutBaseListSmallBinding((SmartRefreshLayout) rootView, multiView, recyclerView,
          refreshLayout);
    }
    // If multiView is found but recyclerView is not, id still holds the recyclerView id here, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
