/*
 * Binds the layout_refresh_header layout to typed fields for its image and text view, with its
 * LinearLayout root also serving as llHeader. The inflate methods load the layout and hand the
 * tree to bind. bind finds the image and then the text by id, and throws a NullPointerException
 * naming the first one absent. llHeader is taken from the root rather than searched for, so no
 * lookup for it can fail.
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

public final class LayoutRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvRefreshHeader;

  private LayoutRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshHeader, @NonNull LinearLayout llHeader,
      @NonNull TextView tvRefreshHeader) {
    this.rootView = rootView;
    this.ivRefreshHeader = ivRefreshHeader;
    this.llHeader = llHeader;
    this.tvRefreshHeader = tvRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. The parent
    // only supplies layout params, and attaching is done in the next step when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.iv_refresh_header;
      ImageView ivRefreshHeader = rootView.findViewById(id);
      if (ivRefreshHeader == null) {
        break missingId;
      }

      // The root layout itself is llHeader.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.tv_refresh_header;
      TextView tvRefreshHeader = rootView.findViewById(id);
      if (tvRefreshHeader == null) {
        break missingId;
      }

      // rootView and llHeader are the same object, so getRoot() and llHeader refer to one
      // LinearLayout; the cast fails with ClassCastException if the root is another type.
      return new LayoutRefreshHeaderBinding((LinearLayout) rootView, ivRefreshHeader, llHeader,
          tvRefreshHeader);
    }
    // id still holds the id that caused the break, for example tv_refresh_header when only the
    // image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
