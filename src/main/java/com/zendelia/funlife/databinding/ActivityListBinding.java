/*
 * Binds a layout with a LinearLayout root made of two included sub-layouts, each exposed as a
 * nested LayoutTitleBarBinding or LayoutBaseListBinding rather than as raw views. bind finds each
 * include's root by ID and hands it to that sub-layout's own bind, then builds the instance from
 * the two results.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeBar;

  @NonNull
  public final LayoutBaseListBinding includeList;

  private ActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding includeBar, @NonNull LayoutBaseListBinding includeList) {
    this.rootView = rootView;
    this.includeBar = includeBar;
    this.includeList = includeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_bar;
      // The lookup stays untyped because this view is only passed on to the nested bind.
      View includeBar = rootView.findViewById(id);
      if (includeBar == null) {
        break missingId;
      }
      // Binding happens right after this lookup, so anything LayoutTitleBarBinding.bind throws
      // surfaces before include_list is even searched.
      LayoutTitleBarBinding binding_includeBar = LayoutTitleBarBinding.bind(includeBar);

      id = R.id.include_list;
      View includeList = rootView.findViewById(id);
      if (includeList == null) {
        break missingId;
      }
      LayoutBaseListBinding binding_includeList = LayoutBaseListBinding.bind(includeList);

      return new ActivityListBinding((LinearLayout) rootView, binding_includeBar,
          binding_includeList);
    }
    // Only the two outer include IDs can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
