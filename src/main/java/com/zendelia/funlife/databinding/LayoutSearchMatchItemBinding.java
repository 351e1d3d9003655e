/*
 * Binds layout_search_match_item, a LinearLayout root with one text view, to a typed field. The
 * inflate methods load the layout and pass it to bind. bind finds the text view by
 * tv_match_content and either builds the binding or throws a NullPointerException naming that id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutSearchMatchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMatchContent;

  private LayoutSearchMatchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMatchContent) {
    this.rootView = rootView;
    this.tvMatchContent = tvMatchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the LinearLayout root; the parent only
    // lends layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMatchItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_match_content;
      TextView tvMatchContent = rootView.findViewById(id);
      if (tvMatchContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new LayoutSearchMatchItemBinding((LinearLayout) rootView, tvMatchContent);
    }
    // Only reached when tv_match_content is absent, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
