/*
 * Gives typed references to the second withdrawal layout's views, including a nested title-bar
 * binding and a ViewStub. inflate inflates the layout and passes the root to bind. bind first
 * binds the title bar, then looks up six more views in order. The first missing id ends with a
 * NullPointerException that names it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.NoScrollViewPager;

public final class ActivityWithdrawal2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the included title-bar view rather than the view itself.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the ViewStub placeholder found at bind time, not whatever it later inflates. On
   * inflation the stub is replaced in its parent.
   */
  @NonNull
  public final ViewStub stubFloat;

  @NonNull
  public final TextView tabRebate;

  @NonNull
  public final TextView tabSpeed;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityWithdrawal2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBarBinding layoutTitle, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llContent, @NonNull ViewStub stubFloat, @NonNull TextView tabRebate,
      @NonNull TextView tabSpeed, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBar = llBar;
    this.llContent = llContent;
    this.stubFloat = stubFloat;
    this.tabRebate = tabRebate;
    this.tabSpeed = tabSpeed;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens below,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawal2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      // Looked up as a plain View because it is handed to another binding's bind instead of being
      // stored directly.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces before ll_bar and the
      // later ids are checked.
      LayoutTitleBarBinding binding_layoutTitle = LayoutTitleBarBinding.bind(layoutTitle);

      id = com.zendelia.funlife.tqkb.R.id.ll_bar;
      LinearLayout llBar = (LinearLayout) rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.stub_float;
      ViewStub stubFloat = (ViewStub) rootView.findViewById(id);
      if (stubFloat == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tab_rebate;
      TextView tabRebate = (TextView) rootView.findViewById(id);
      if (tabRebate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tab_speed;
      TextView tabSpeed = (TextView) rootView.findViewById(id);
      if (tabSpeed == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.view_pager;
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a RelativeLayout.
      return new ActivityWithdrawal2Binding((RelativeLayout) rootView, binding_layoutTitle, llBar,
          llContent, stubFloat, tabRebate, tabSpeed, viewPager);
    }
    // id still holds the lookup that failed. If ll_content is missing, the message names
    // ll_content even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
