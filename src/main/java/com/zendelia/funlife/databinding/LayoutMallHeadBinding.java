/*
 * Inflates or binds layout_mall_head and holds its root LinearLayout and two RecyclerViews,
 * rv_mall_banner and rv_topic. bind checks rv_mall_banner before rv_topic and throws on the first
 * one missing, so a binding exists only when both lists were found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutMallHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; the binding only keeps the reference and attaches no adapter.
   */
  @NonNull
  public final RecyclerView rvMallBanner;

  @NonNull
  public final RecyclerView rvTopic;

  private LayoutMallHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMallBanner, @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.rvMallBanner = rvMallBanner;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself rather than the
    // parent, and bind needs that root to search for the ids.
    View root = inflater.inflate(R.layout.layout_mall_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallHeadBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.rv_mall_banner;
      RecyclerView rvMallBanner = rootView.findViewById(id);
      if (rvMallBanner == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      // Both RecyclerViews are non-null here, and the cast requires the root to be a LinearLayout.
      return new LayoutMallHeadBinding((LinearLayout) rootView, rvMallBanner, rvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
