/*
 * Binds the fuzzy search dialog layout, a RelativeLayout root, to a close image, a LinearLayout
 * popup and four text views. inflate creates the tree from layout_dialog_search_fuzzy and hands it
 * to bind. bind finds each id in a fixed order and builds the binding only when all six are
 * present. Otherwise it throws NullPointerException naming the first missing view. Fields are
 * public and final and never change after construction.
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

public final class LayoutDialogSearchFuzzyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The only field typed as LinearLayout. A view under ll_popup of another type makes the lookup
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvSearchJd;

  @NonNull
  public final TextView tvSearchPdd;

  @NonNull
  public final TextView tvSearchTb;

  private LayoutDialogSearchFuzzyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout llPopup,
      @NonNull TextView tvSearchContent, @NonNull TextView tvSearchJd,
      @NonNull TextView tvSearchPdd, @NonNull TextView tvSearchTb) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llPopup = llPopup;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchJd = tvSearchJd;
    this.tvSearchPdd = tvSearchPdd;
    this.tvSearchTb = tvSearchTb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchFuzzyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchFuzzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. If attachToParent is true while parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_search_fuzzy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchFuzzyBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Only btn_close comes from com.zendelia.funlife.tqkb.R, and it must match the id in the layout.
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = rootView.findViewById(id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // The lookup order decides which id the error names. If tv_search_jd and tv_search_tb are
      // both missing, only tv_search_jd is reported.
      id = R.id.tv_search_jd;
      TextView tvSearchJd = rootView.findViewById(id);
      if (tvSearchJd == null) {
        break missingId;
      }

      id = R.id.tv_search_pdd;
      TextView tvSearchPdd = rootView.findViewById(id);
      if (tvSearchPdd == null) {
        break missingId;
      }

      id = R.id.tv_search_tb;
      TextView tvSearchTb = rootView.findViewById(id);
      if (tvSearchTb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LayoutDialogSearchFuzzyBinding((RelativeLayout) rootView, btnClose, llPopup,
          tvSearchContent, tvSearchJd, tvSearchPdd, tvSearchTb);
    }
    // For example, with ll_popup missing, id still holds R.id.ll_popup, so the message names it in
    // package:type/entry form and no text view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
