/*
 * Binds the views of the activity_main layout to typed, final fields, so callers do not need
 * repeated findViewById calls. Either inflate overload inflates the layout and hands the root to
 * bind. bind can also take a view inflated elsewhere: it looks up each required child by ID under
 * that root and passes them all to the private constructor. A missing child stops construction
 * with a NullPointerException naming that ID, so a returned binding always has every field set.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same object in mainLayout too, since both come from
   * casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivEarnCash;

  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivHomeSelect;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivPointEarnCash;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llEarnCash;

  @NonNull
  public final LinearLayout llEquity;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Not found by ID: it is the root view itself, so it and getRoot() refer to one object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View mainLine;

  @NonNull
  public final TextView tvEarnCash;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivEarnCash, @NonNull ImageView ivEquity,
      @NonNull ImageView ivHome, @NonNull ImageView ivHomeSelect, @NonNull ImageView ivMall,
      @NonNull ImageView ivMine, @NonNull ImageView ivPointEarnCash, @NonNull ImageView ivVip,
      @NonNull LinearLayout llEarnCash, @NonNull LinearLayout llEquity,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMall, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llVip, @NonNull RelativeLayout mainLayout, @NonNull View mainLine,
      @NonNull TextView tvEarnCash, @NonNull TextView tvEquity, @NonNull TextView tvHome,
      @NonNull TextView tvMall, @NonNull TextView tvMine, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.ivEarnCash = ivEarnCash;
    this.ivEquity = ivEquity;
    this.ivHome = ivHome;
    this.ivHomeSelect = ivHomeSelect;
    this.ivMall = ivMall;
    this.ivMine = ivMine;
    this.ivPointEarnCash = ivPointEarnCash;
    this.ivVip = ivVip;
    this.llEarnCash = llEarnCash;
    this.llEquity = llEquity;
    this.llHome = llHome;
    this.llMall = llMall;
    this.llMine = llMine;
    this.llVip = llVip;
    this.mainLayout = mainLayout;
    this.mainLine = mainLine;
    this.tvEarnCash = tvEarnCash;
    this.tvEquity = tvEquity;
    this.tvHome = tvHome;
    this.tvMall = tvMall;
    this.tvMine = tvMine;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, matching the cast applied in bind.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without a container and is left
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root
    // rather than the parent, which is what bind needs; the parent only supplies layout params for
    // the root, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind runs, so a missing view throws
    // after the add has happened.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // The labeled block ends in a return; a break skips that return and falls through to the throw
    // below, with id still holding the ID of the view that was not found.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_earn_cash;
      ImageView ivEarnCash = rootView.findViewById(id);
      if (ivEarnCash == null) {
        break missingId;
      }

      id = R.id.iv_equity;
      ImageView ivEquity = rootView.findViewById(id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_home_select;
      ImageView ivHomeSelect = rootView.findViewById(id);
      if (ivHomeSelect == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      ImageView ivMall = rootView.findViewById(id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_point_earn_cash;
      ImageView ivPointEarnCash = rootView.findViewById(id);
      if (ivPointEarnCash == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_earn_cash;
      LinearLayout llEarnCash = rootView.findViewById(id);
      if (llEarnCash == null) {
        break missingId;
      }

      id = R.id.ll_equity;
      LinearLayout llEquity = rootView.findViewById(id);
      if (llEquity == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      LinearLayout llMall = rootView.findViewById(id);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      // No lookup here: the root is cast, so id keeps its previous value, and a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view message.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.main_line;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.tv_earn_cash;
      TextView tvEarnCash = rootView.findViewById(id);
      if (tvEarnCash == null) {
        break missingId;
      }

      id = R.id.tv_equity;
      TextView tvEquity = rootView.findViewById(id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = rootView.findViewById(id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomLayout, frameLayout,
          ivEarnCash, ivEquity, ivHome, ivHomeSelect, ivMall, ivMine, ivPointEarnCash, ivVip,
          llEarnCash, llEquity, llHome, llMall, llMine, llVip, mainLayout, mainLine, tvEarnCash,
          tvEquity, tvHome, tvMall, tvMine, tvVip);
    }
    // Example: if R.id.iv_home is missing, id holds that constant, and getResourceName returns a
    // name of the form package:id/iv_home, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
