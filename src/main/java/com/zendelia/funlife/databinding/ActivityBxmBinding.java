/*
 * Binds the bxm layout: a button and a container inside a LinearLayout root. bind looks up the
 * button, then the container, and throws naming whichever is absent first. The root needs no
 * lookup and is exposed twice, through getRoot() and as llRoot.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ActivityBxmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFeedAd;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Refers to the same view as rootView, so changes made through either reference act on one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ActivityBxmBinding(@NonNull LinearLayout rootView, @NonNull Button btFeedAd,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btFeedAd = btFeedAd;
    this.llContainer = llContainer;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBxmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBxmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bxm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBxmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_feed_ad;
      Button btFeedAd = rootView.findViewById(id);
      if (btFeedAd == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // No findViewById here: the root itself is this view, so the step cannot miss, though a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new ActivityBxmBinding((LinearLayout) rootView, btFeedAd, llContainer, llRoot);
    }
    // Reached only through a break, with id holding the last id tried, bt_feed_ad or ll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
