/*
 * Wraps the layout_shanyan_login_tips layout, whose RelativeLayout root is the only view the
 * binding exposes. inflate loads the layout and passes it to bind. bind has no child ids to look
 * up, so it fails only on a null root or on a root that is not a RelativeLayout.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutShanyanLoginTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutShanyanLoginTipsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShanyanLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShanyanLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root itself comes back, and a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shanyan_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShanyanLoginTipsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds in Java, and
    // yield a binding whose getRoot returns null, because no findViewById call exists to fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RelativeLayout.
    return new LayoutShanyanLoginTipsBinding((RelativeLayout) rootView);
  }
}
