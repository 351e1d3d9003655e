/*
 * Gives typed, final references to the welcome layout's views so callers need not look them up.
 * Both inflate overloads end in bind, and a caller can also pass an already inflated root to bind
 * directly. bind looks up nine children by id in a fixed order and builds the instance only if all
 * of them are found. The first missing id stops it with a NullPointerException.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.MyIndicator;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnOver;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final FrameLayout llSplash;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ViewPager2 splashPager;

  @NonNull
  public final MyIndicator welcomeIndicator;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnOver,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivJump, @NonNull ImageView ivWelcome,
      @NonNull LinearLayout llAd, @NonNull FrameLayout llSplash,
      @NonNull FrameLayout splashContainer, @NonNull ViewPager2 splashPager,
      @NonNull MyIndicator welcomeIndicator) {
    this.rootView = rootView;
    this.btnOver = btnOver;
    this.flBanner = flBanner;
    this.ivJump = ivJump;
    this.ivWelcome = ivWelcome;
    this.llAd = llAd;
    this.llSplash = llSplash;
    this.splashContainer = splashContainer;
    this.splashPager = splashPager;
    this.welcomeIndicator = welcomeIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false, so the root is neither
    // attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params. Attaching happens in the
    // next step, so bind sees the same root either way. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was
    // absent. If btn_over is found but fl_banner is not, id equals R.id.fl_banner.
    missingId: {
      id = R.id.btn_over;
      ImageView btnOver = (ImageView) rootView.findViewById(id);
      if (btnOver == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = (FrameLayout) rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = (ImageView) rootView.findViewById(id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = (ImageView) rootView.findViewById(id);
      if (ivWelcome == null) {
        break missingId;
      }

      // This id comes from com.zendelia.funlife.tqkb.R, not com.zendelia.funlife.R, yet it is searched in
      // the same inflated tree as the rest.
      id = com.zendelia.funlife.tqkb.R.id.ll_ad;
      LinearLayout llAd = (LinearLayout) rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_splash;
      FrameLayout llSplash = (FrameLayout) rootView.findViewById(id);
      if (llSplash == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = (FrameLayout) rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_pager;
      ViewPager2 splashPager = (ViewPager2) rootView.findViewById(id);
      if (splashPager == null) {
        break missingId;
      }

      id = R.id.welcome_indicator;
      MyIndicator welcomeIndicator = (MyIndicator) rootView.findViewById(id);
      if (welcomeIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a
      // RelativeLayout, even if all nine children exist.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnOver, flBanner, ivJump,
          ivWelcome, llAd, llSplash, splashContainer, splashPager, welcomeIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
