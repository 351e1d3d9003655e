/*
 * Binds the layout_dialog_tips layout, whose nine required views are cancel, confirm, continue and
 * bottom close controls, two LinearLayout containers, and title, content and tv_kefu TextViews.
 * Instances exist only after bind has found every one of them under a RelativeLayout root, and
 * both inflate overloads end in bind. Lookups run in field order, so when several views are
 * missing only the first is reported. The binding only keeps references; it sets no text,
 * visibility or listeners.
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

public final class LayoutDialogTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnCloseBottom;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWithCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvTitle;

  /**
   * All arguments come from bind after its null checks; the constructor itself performs none.
   */
  private LayoutDialogTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnCloseBottom, @NonNull TextView btnConfirm,
      @NonNull TextView btnContinue, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWithCancel, @NonNull TextView tvContent, @NonNull TextView tvKefu,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseBottom = btnCloseBottom;
    this.btnConfirm = btnConfirm;
    this.btnContinue = btnContinue;
    this.llContent = llContent;
    this.llWithCancel = llWithCancel;
    this.tvContent = tvContent;
    this.tvKefu = tvKefu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from the XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here; attachment is done
    // separately so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.layout_dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTipsBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      // The IDs in this lookup mix com.zendelia.funlife.tqkb.R and com.zendelia.funlife.R. The prefix on
      // each line decides which class the constant is read from.
      id = com.zendelia.funlife.tqkb.R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close_bottom;
      // btn_close_bottom must be an ImageView; a view of another type with this ID throws
      // ClassCastException at this assignment, not the missing-view exception.
      ImageView btnCloseBottom = rootView.findViewById(id);
      if (btnCloseBottom == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_content;
      // ll_content and ll_with_cancel are both required, so a layout variant lacking either fails
      // here at bind rather than later.
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_with_cancel;
      LinearLayout llWithCancel = rootView.findViewById(id);
      if (llWithCancel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null, so no public field is null.
      return new LayoutDialogTipsBinding((RelativeLayout) rootView, btnCancel, btnCloseBottom,
          btnConfirm, btnContinue, llContent, llWithCancel, tvContent, tvKefu, tvTitle);
    }
    // The message uses the resource name of the ID that failed. For example, if btn_cancel and
    // btn_close_bottom were found but btn_confirm was not, btn_confirm's full name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
