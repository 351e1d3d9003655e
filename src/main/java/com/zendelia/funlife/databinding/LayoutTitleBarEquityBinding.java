/*
 * Binds the equity title bar layout: a LinearLayout root holding a back button, a search text, a
 * second image button and a search container. inflate builds the tree from this module's layout
 * resource and passes it to bind. bind looks up the four children by id, in order, and throws at
 * the first one that is missing. The id constants come from two R classes other than this
 * module's, so each must equal the id used inside the layout.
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

public final class LayoutTitleBarEquityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView btnShengqian;

  @NonNull
  public final LinearLayout layoutSearch;

  private LayoutTitleBarEquityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSearch, @NonNull ImageView btnShengqian,
      @NonNull LinearLayout layoutSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.btnShengqian = btnShengqian;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.layout_title_bar_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarEquityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is named when more than one is absent. btn_back is
    // checked first, so it is reported ahead of the others.
    missingId: {
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The remaining ids come from com.zendelia.funlife.tqkb.R rather than this module's R.
      id = com.zendelia.funlife.tqkb.R.id.btn_search;
      TextView btnSearch = (TextView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_shengqian;
      ImageView btnShengqian = (ImageView) rootView.findViewById(id);
      if (btnShengqian == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.layout_search;
      LinearLayout layoutSearch = (LinearLayout) rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, so a wrong root type
      // shows up as a ClassCastException, not as a missing-id error.
      return new LayoutTitleBarEquityBinding((LinearLayout) rootView, btnBack, btnSearch,
          btnShengqian, layoutSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
