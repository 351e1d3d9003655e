/*
 * Binds the dialog_open_red_package layout to typed fields. inflate builds the tree and passes its
 * root to bind, which finds four children by id and hands them to the private constructor. A
 * missing child stops bind with an exception naming that id, so a returned object always has every
 * field set.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class DialogOpenRedPackageBinding implements ViewBinding {
  /**
   * The FrameLayout root given to bind, returned as is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivRedBottom;

  @NonNull
  public final ImageView llRedTop;

  private DialogOpenRedPackageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flOpen,
      @NonNull ImageView ivOpen, @NonNull ImageView ivRedBottom, @NonNull ImageView llRedTop) {
    this.rootView = rootView;
    this.flOpen = flOpen;
    this.ivOpen = ivOpen;
    this.ivRedBottom = ivRedBottom;
    this.llRedTop = llRedTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields the layout root, with params from the parent but
    // unattached, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_open_red_package, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRedPackageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // id is set before each lookup, so after a break it names the first absent view; e.g. with
    // fl_open and iv_open present and iv_red_bottom missing, id ends at iv_red_bottom.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.fl_open;
      FrameLayout flOpen = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.fl_open);
      if (flOpen == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.iv_open);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_red_bottom;
      ImageView ivRedBottom = rootView.findViewById(R.id.iv_red_bottom);
      if (ivRedBottom == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_red_top;
      ImageView llRedTop = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.ll_red_top);
      if (llRedTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type makes it throw
      // ClassCastException.
      return new DialogOpenRedPackageBinding((FrameLayout) rootView, flOpen, ivOpen, ivRedBottom,
          llRedTop);
    }
    // getResourceName gives the id's package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
