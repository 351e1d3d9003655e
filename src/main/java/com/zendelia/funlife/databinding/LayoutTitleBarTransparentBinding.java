/*
 * Binds the transparent title bar layout: a back button, a rubbish button, a title text and an
 * inner RelativeLayout, with the LinearLayout root also exposed as titleLayout. inflate creates
 * the tree, and bind looks the children up in order. The first missing id stops the chain and is
 * reported by resource name. The id constants mix this module's R with two other R classes, so
 * each must match the id built into this layout.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutTitleBarTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnRubbish;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleBarTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnRubbish,
      @NonNull RelativeLayout titleBarLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRubbish = btnRubbish;
    this.titleBarLayout = titleBarLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.layout_title_bar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_back is checked first, so if both it and btn_rubbish are absent, the exception names
      // btn_back.
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_rubbish;
      ImageView btnRubbish = (ImageView) rootView.findViewById(id);
      if (btnRubbish == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The root itself serves as titleLayout, so there is nothing to look up or to report missing
      // for it.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleBarTransparentBinding((LinearLayout) rootView, btnBack, btnRubbish,
          titleBarLayout, titleLayout, tvTitle);
    }
    // id holds the last value assigned before the break, for example tv_title's constant if only
    // the title text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
