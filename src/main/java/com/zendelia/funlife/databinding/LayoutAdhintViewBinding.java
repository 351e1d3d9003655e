/*
 * Inflates the layout_adhint_view layout and keeps references to its root FrameLayout and to the
 * one TextView with id adhint_view_hint2. inflate builds the tree and passes it to bind, which
 * throws a NullPointerException naming that id if the text view is not found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutAdhintViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adhintViewHint2;

  private LayoutAdhintViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adhintViewHint2) {
    this.rootView = rootView;
    this.adhintViewHint2 = adhintViewHint2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdhintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdhintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the FrameLayout root is returned rather than the parent; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_adhint_view, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdhintViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.adhint_view_hint2;
      TextView adhintViewHint2 = (TextView) rootView.findViewById(id);
      if (adhintViewHint2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new LayoutAdhintViewBinding((FrameLayout) rootView, adhintViewHint2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
