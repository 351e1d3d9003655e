/*
 * Holds typed references to the views of the web title bar layout, so callers reach them without
 * repeated lookups. An instance comes only from bind, which either inflate overload reaches after
 * inflating the layout. bind looks up each child by ID in a fixed order, stops at the first one
 * absent and reports its resource name in a NullPointerException. The root LinearLayout is exposed
 * both through getRoot and as titleLayout, so the two refer to the same view, and every field is
 * set once in the private constructor.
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
import com.zendelia.funlife.ui.widget.view.StatusBarHeightView;

public final class LayoutTitleBarWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnQuestion;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StatusBarHeightView viewdist;

  private LayoutTitleBarWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull TextView btnQuestion, @NonNull ImageView ivQuestion,
      @NonNull RelativeLayout titleBarLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvTitle, @NonNull StatusBarHeightView viewdist) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnQuestion = btnQuestion;
    this.ivQuestion = ivQuestion;
    this.titleBarLayout = titleBarLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.viewdist = viewdist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from
    // parent. Attachment, when asked for, follows through addView, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_bar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, and the
    // code after the block turns that ID into the message.
    missingId: {
      // This ID is read from another package's R class. findViewById matches by the int alone, so
      // it must equal the ID used in the inflated layout.
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_question;
      TextView btnQuestion = rootView.findViewById(id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the title layout. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewdist;
      StatusBarHeightView viewdist = rootView.findViewById(id);
      if (viewdist == null) {
        break missingId;
      }

      return new LayoutTitleBarWebBinding((LinearLayout) rootView, btnBack, btnClose, btnQuestion,
          ivQuestion, titleBarLayout, titleLayout, tvTitle, viewdist);
    }
    // For example, a missing close button yields a message ending in the full package:type/entry
    // name of btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
