/*
 * Wraps the zero entrance layout: a ConstraintLayout root holding an inner ConstraintLayout, a
 * ShapeableImageView and a price text. inflate passes the root to bind, which finds the three
 * children in order and throws a NullPointerException naming the first absent ID.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class LayoutZeroEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIv;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvPrice;

  private LayoutZeroEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIv, @NonNull ShapeableImageView ivImg,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clIv = clIv;
    this.ivImg = ivImg;
    this.tvPrice = tvPrice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZeroEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZeroEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; addView follows when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_zero_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZeroEntranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from this package's R class, while the next two come from another package's
      // R class. Each int must match the inflated layout for its lookup to succeed.
      id = R.id.cl_iv;
      ConstraintLayout clIv = rootView.findViewById(id);
      if (clIv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_img;
      // The found view is typed to the variable's class. A view of another class under this ID
      // fails with ClassCastException rather than the missing-ID exception.
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutZeroEntranceBinding((ConstraintLayout) rootView, clIv, ivImg, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
