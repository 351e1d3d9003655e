/*
 * Binds the item_hint_view layout, a RelativeLayout root with a single TextView. inflate loads the
 * layout and calls bind. bind either finds that TextView or throws an exception naming its ID.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemHintViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHintView;

  private ItemHintViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHintView) {
    this.rootView = rootView;
    this.tvHintView = tvHintView;
  }

  /**
   * @return the root view of this binding
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHintViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hintView;
      TextView tvHintView = (TextView) rootView.findViewById(id);
      if (tvHintView == null) {
        break missingId;
      }

      // This is the only exit that returns. The single lookup above decides between this line and
      // the exception below.
      return new ItemHintViewBinding((RelativeLayout) rootView, tvHintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
