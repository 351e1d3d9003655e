/*
 * Binds layout_head_brand_list, a LinearLayout root holding one RecyclerView. inflate creates the
 * view tree and calls bind, which requires rv_brand_head to be present and otherwise throws with
 * its resource name.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutHeadBrandListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvBrandHead;

  private LayoutHeadBrandListBinding(LinearLayout rootView, RecyclerView rvBrandHead) {
    this.rootView = rootView;
    this.rvBrandHead = rvBrandHead;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutHeadBrandListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHeadBrandListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_brand_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the thrown message can only ever name rv_brand_head; a null rootView
   * fails on findViewById instead.
   */
  public static LayoutHeadBrandListBinding bind(View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.rv_brand_head;
      RecyclerView rvBrandHead = rootView.findViewById(R.id.rv_brand_head);
      if (rvBrandHead == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutHeadBrandListBinding((LinearLayout) rootView, rvBrandHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
