/*
 * Binds the image, retry and text views of the layout_empty_list_small layout to typed fields. The
 * inflate overloads create the tree and call bind, which looks up each required child by ID and
 * wraps root and children together. bind can also take a tree inflated elsewhere. layoutEmpty is
 * the root itself, not a separate child.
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

public final class LayoutEmptyListSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  private LayoutEmptyListSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView tvRetry, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without attaching.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_list_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyListSmallBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each findViewById, a break out of this block leaves it on the first
    // missing view. That view's resource name goes into the exception.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      // This ID comes from com.zendelia.funlife.tqkb.R rather than com.zendelia.funlife.R.
      id = com.zendelia.funlife.tqkb.R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutEmptyListSmallBinding((LinearLayout) rootView, ivEmpty, layoutEmpty, tvRetry,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
