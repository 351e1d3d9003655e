/*
 * Binds the home title bar layout. inflate creates the tree, and bind looks up five children by
 * id, while the root LinearLayout is also exposed as llHomeHead. Lookups proceed in order and
 * break to a shared error path at the first missing view. That path throws a NullPointerException
 * carrying the id's resource name.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutTitleBarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFastCash;

  @NonNull
  public final ImageView ivStrategy;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llHomeHead;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchTips;

  private LayoutTitleBarHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFastCash,
      @NonNull ImageView ivStrategy, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout llHomeHead, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchTips) {
    this.rootView = rootView;
    this.ivFastCash = ivFastCash;
    this.ivStrategy = ivStrategy;
    this.layoutSearch = layoutSearch;
    this.llHomeHead = llHomeHead;
    this.tvSearch = tvSearch;
    this.tvSearchTips = tvSearchTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the explicit addView below performs any
    // attaching.
    View root = inflater.inflate(R.layout.layout_title_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw below, because a complete set
    // of views returns from inside it.
    missingId: {
      // Every looked-up id here comes from com.zendelia.funlife.tqkb.R, not this module's R.
      // findViewById matches only if the values agree with this layout's ids.
      id = com.zendelia.funlife.tqkb.R.id.iv_fast_cash;
      ImageView ivFastCash = (ImageView) rootView.findViewById(id);
      if (ivFastCash == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_strategy;
      ImageView ivStrategy = (ImageView) rootView.findViewById(id);
      if (ivStrategy == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.layout_search;
      LinearLayout layoutSearch = (LinearLayout) rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // llHomeHead needs no lookup because it is the root itself. getRoot() and llHomeHead refer
      // to the same LinearLayout, and this entry can never be reported missing.
      LinearLayout llHomeHead = (LinearLayout) rootView;

      id = com.zendelia.funlife.tqkb.R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_search_tips;
      TextView tvSearchTips = (TextView) rootView.findViewById(id);
      if (tvSearchTips == null) {
        break missingId;
      }

      // rootView is cast twice, here and for llHomeHead above. The earlier cast already fails for
      // a root that is not a LinearLayout, before tv_search and tv_search_tips are looked up.
      return new LayoutTitleBarHomeBinding((LinearLayout) rootView, ivFastCash, ivStrategy,
          layoutSearch, llHomeHead, tvSearch, tvSearchTips);
    }
    // For example, if only tv_search_tips is absent, id holds that constant and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
