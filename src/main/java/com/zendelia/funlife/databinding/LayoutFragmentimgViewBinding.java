/*
 * Binds the two views of layout_fragmentimg_view, a ZoomImageView and a GifLoadView, to fields of
 * a binding whose root is a ConstraintLayout. inflate produces the root and passes it to bind,
 * which looks up both children and throws NullPointerException naming the first one it does not
 * find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.GifLoadView;
import com.zendelia.funlife.ui.widget.view.ZoomImageView;

public final class LayoutFragmentimgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomImageView fragmentimgIv;

  @NonNull
  public final GifLoadView fragmentimgLoading;

  private LayoutFragmentimgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomImageView fragmentimgIv, @NonNull GifLoadView fragmentimgLoading) {
    this.rootView = rootView;
    this.fragmentimgIv = fragmentimgIv;
    this.fragmentimgLoading = fragmentimgLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentimgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentimgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the layout's own root. parent must be non-null
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragmentimg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentimgViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Both view ids come from com.zendelia.funlife.tqkb.R, while the layout comes from
      // com.zendelia.funlife.R.
      id = com.zendelia.funlife.tqkb.R.id.fragmentimg_iv;
      ZoomImageView fragmentimgIv = rootView.findViewById(id);
      if (fragmentimgIv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.fragmentimg_loading;
      GifLoadView fragmentimgLoading = rootView.findViewById(id);
      if (fragmentimgLoading == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root throws
      // ClassCastException even after both lookups succeed.
      return new LayoutFragmentimgViewBinding((ConstraintLayout) rootView, fragmentimgIv,
          fragmentimgLoading);
    }
    // For example, if fragmentimg_loading is absent, id still holds that value and the message
    // ends in its package:id/fragmentimg_loading resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
