/*
 * Wraps the image preview layout, whose root is a ConstraintLayout, in typed fields holding an
 * ImageView, a TextView, a RectangleIndicator, a StatusBarHeightView and a ViewPager. The inflate
 * overloads create the layout and pass it to bind, which checks all five views and only then
 * builds the instance.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.StatusBarHeightView;
import com.youth.banner.indicator.RectangleIndicator;

public final class ActivityImagepreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actImagepreviewBack;

  @NonNull
  public final TextView actImagepreviewIndex;

  @NonNull
  public final RectangleIndicator actImagepreviewIndicator;

  @NonNull
  public final StatusBarHeightView actImagepreviewSbhv;

  @NonNull
  public final ViewPager actImagepreviewVp;

  /**
   * Private; bind calls it only after all five views are found.
   */
  private ActivityImagepreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actImagepreviewBack, @NonNull TextView actImagepreviewIndex,
      @NonNull RectangleIndicator actImagepreviewIndicator,
      @NonNull StatusBarHeightView actImagepreviewSbhv, @NonNull ViewPager actImagepreviewVp) {
    this.rootView = rootView;
    this.actImagepreviewBack = actImagepreviewBack;
    this.actImagepreviewIndex = actImagepreviewIndex;
    this.actImagepreviewIndicator = actImagepreviewIndicator;
    this.actImagepreviewSbhv = actImagepreviewSbhv;
    this.actImagepreviewVp = actImagepreviewVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the ConstraintLayout root that bind
    // expects; parent, when given, only shapes its layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_imagepreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block to the throw after it; since the lookups
    // run top to bottom, only the first absent view is reported even if several are missing.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.act_imagepreview_back;
      ImageView actImagepreviewBack = (ImageView) rootView.findViewById(id);
      if (actImagepreviewBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.act_imagepreview_index;
      TextView actImagepreviewIndex = (TextView) rootView.findViewById(id);
      if (actImagepreviewIndex == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.act_imagepreview_indicator;
      RectangleIndicator actImagepreviewIndicator = (RectangleIndicator) rootView.findViewById(id);
      if (actImagepreviewIndicator == null) {
        break missingId;
      }

      // This ID constant is read from com.zendelia.funlife.R, while the other four lookups read
      // theirs from the tqkb R class.
      id = R.id.act_imagepreview_sbhv;
      StatusBarHeightView actImagepreviewSbhv = (StatusBarHeightView) rootView.findViewById(id);
      if (actImagepreviewSbhv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.act_imagepreview_vp;
      ViewPager actImagepreviewVp = (ViewPager) rootView.findViewById(id);
      if (actImagepreviewVp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a root that is not a
      // ConstraintLayout.
      return new ActivityImagepreviewBinding((ConstraintLayout) rootView, actImagepreviewBack,
          actImagepreviewIndex, actImagepreviewIndicator, actImagepreviewSbhv, actImagepreviewVp);
    }
    // Resolves the ID of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
