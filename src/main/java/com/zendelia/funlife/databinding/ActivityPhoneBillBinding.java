/*
 * Binds the activity_phone_bill layout, which holds a title bar pulled in as a nested binding, a
 * TabLayout and a ViewPager2. Both inflate methods end in bind. bind looks up the three views in
 * order and throws a NullPointerException naming the first id that is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

public final class ActivityPhoneBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a raw view. bind passes the view found under R.id.include to
   * LayoutTitleBarBinding.bind and stores the resulting binding, so the title bar's children are
   * reached through include.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TabLayout tabPhoneBill;

  @NonNull
  public final ViewPager2 vpPhoneBill;

  private ActivityPhoneBillBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding include, @NonNull TabLayout tabPhoneBill,
      @NonNull ViewPager2 vpPhoneBill) {
    this.rootView = rootView;
    this.include = include;
    this.tabPhoneBill = tabPhoneBill;
    this.vpPhoneBill = vpPhoneBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind casts.
    // Attaching, when asked for, is done by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBillBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is set before every lookup, so a break leaves the failing id in it. The nested bind on
    // the title bar runs only after include was found.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      id = R.id.tab_phone_bill;
      TabLayout tabPhoneBill = rootView.findViewById(id);
      if (tabPhoneBill == null) {
        break missingId;
      }

      id = R.id.vp_phone_bill;
      ViewPager2 vpPhoneBill = rootView.findViewById(id);
      if (vpPhoneBill == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because this cast is not checked first.
      return new ActivityPhoneBillBinding((LinearLayout) rootView, binding_include, tabPhoneBill,
          vpPhoneBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
