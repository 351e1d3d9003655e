/*
 * Holds typed references to the views of the activity_my_earnings layout, so a caller can reach
 * them without doing its own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up twenty-five child views by id in a fixed order and hands them to the private constructor. The
 * object is built only when every lookup finds a view, so each public field is non-null for its
 * whole life. The first id that finds nothing is turned into a resource name and thrown in a
 * NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendelia.funlife.R;

/**
 * Instances cannot change: every field is final and set once, and the constructor is private, so
 * bind is the only way to build one.
 */
public final class ActivityMyEarningsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it was given to LinearLayout, so a layout
   * with any other root type fails there with a ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below comes from a lookup in bind that must succeed, so none is null once
   * the binding exists. They are the live views inside the root, so changes made through them show
   * on screen.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout llFindOrder;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView rbFour;

  @NonNull
  public final TextView rbOne;

  @NonNull
  public final TextView rbOneTv;

  @NonNull
  public final TextView rbOneTv2;

  @NonNull
  public final TextView rbOneTv3;

  @NonNull
  public final TextView rbOneTv4;

  @NonNull
  public final TextView rbThree;

  @NonNull
  public final TextView rbTwo;

  @NonNull
  public final TextView tvAmountCurrent;

  @NonNull
  public final TextView tvFindOrder;

  @NonNull
  public final TextView tvRebateRules;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final ViewPager vpEarnings;

  /**
   * Only stores its arguments and does no lookups or checks. It relies on bind to pass views that
   * were already found under rootView.
   */
  private ActivityMyEarningsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull CoordinatorLayout clContent, @NonNull CollapsingToolbarLayout ctl,
      @NonNull AppBarLayout layoutAppBar, @NonNull LinearLayout llFindOrder,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTwo, @NonNull TextView rbFour,
      @NonNull TextView rbOne, @NonNull TextView rbOneTv, @NonNull TextView rbOneTv2,
      @NonNull TextView rbOneTv3, @NonNull TextView rbOneTv4, @NonNull TextView rbThree,
      @NonNull TextView rbTwo, @NonNull TextView tvAmountCurrent, @NonNull TextView tvFindOrder,
      @NonNull TextView tvRebateRules, @NonNull TextView tvRecord, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdraw, @NonNull ViewPager vpEarnings) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clContent = clContent;
    this.ctl = ctl;
    this.layoutAppBar = layoutAppBar;
    this.llFindOrder = llFindOrder;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTop = llTop;
    this.llTwo = llTwo;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbOneTv = rbOneTv;
    this.rbOneTv2 = rbOneTv2;
    this.rbOneTv3 = rbOneTv3;
    this.rbOneTv4 = rbOneTv4;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvFindOrder = tvFindOrder;
    this.tvRebateRules = tvRebateRules;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
    this.vpEarnings = vpEarnings;
  }

  /**
   * Narrows the return type from ViewBinding's View to LinearLayout, so a caller gets the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true and a non-null parent,
    // LayoutInflater.inflate returns the parent instead of the layout root, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater build layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_my_earnings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's ids. For each id, findViewById checks
   * rootView itself and then its descendants, and returns the first match.
   */
  @NonNull
  public static ActivityMyEarningsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id holds exactly
    // the id that found nothing. Lookups stop at the first failure, so only one missing view is
    // reported even if several are absent. For example, with btn_back present and cl_content
    // absent, the second check breaks with id equal to R.id.cl_content.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = rootView.findViewById(id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.ll_find_order;
      LinearLayout llFindOrder = rootView.findViewById(id);
      if (llFindOrder == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rb_four;
      TextView rbFour = rootView.findViewById(id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rb_one;
      TextView rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_one_tv;
      TextView rbOneTv = rootView.findViewById(id);
      if (rbOneTv == null) {
        break missingId;
      }

      id = R.id.rb_one_tv2;
      TextView rbOneTv2 = rootView.findViewById(id);
      if (rbOneTv2 == null) {
        break missingId;
      }

      id = R.id.rb_one_tv3;
      TextView rbOneTv3 = rootView.findViewById(id);
      if (rbOneTv3 == null) {
        break missingId;
      }

      id = R.id.rb_one_tv4;
      TextView rbOneTv4 = rootView.findViewById(id);
      if (rbOneTv4 == null) {
        break missingId;
      }

      id = R.id.rb_three;
      TextView rbThree = rootView.findViewById(id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_two;
      TextView rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.tv_amount_current;
      TextView tvAmountCurrent = rootView.findViewById(id);
      if (tvAmountCurrent == null) {
        break missingId;
      }

      id = R.id.tv_find_order;
      TextView tvFindOrder = rootView.findViewById(id);
      if (tvFindOrder == null) {
        break missingId;
      }

      id = R.id.tv_rebate_rules;
      TextView tvRebateRules = rootView.findViewById(id);
      if (tvRebateRules == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.vp_earnings;
      ViewPager vpEarnings = rootView.findViewById(id);
      if (vpEarnings == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast of rootView is not checked
      // beforehand, so the root must be a LinearLayout.
      return new ActivityMyEarningsBinding((LinearLayout) rootView, btnBack, clContent, ctl,
          layoutAppBar, llFindOrder, llFour, llOne, llThree, llTop, llTwo, rbFour, rbOne, rbOneTv,
          rbOneTv2, rbOneTv3, rbOneTv4, rbThree, rbTwo, tvAmountCurrent, tvFindOrder, tvRebateRules,
          tvRecord, tvTitle, tvWithdraw, vpEarnings);
    }
    // getResourceName gives a readable name of the form package:id/entry, so with cl_content
    // missing the message ends in id/cl_content. This call itself throws
    // Resources.NotFoundException if id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
