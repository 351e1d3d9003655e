/*
 * Wraps a layout whose root is a single ImageView, so the binding holds only that root and
 * performs no child lookups. inflate builds the view from the layout resource, optionally attaches
 * it to the parent, and passes it to bind. bind rejects null and casts the root to ImageView.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutTiktokPlayTipsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutTiktokPlayTipsBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokPlayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokPlayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tiktok_play_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokPlayTipsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // with a null root. The check fails early with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTiktokPlayTipsBinding((ImageView) rootView);
  }
}
