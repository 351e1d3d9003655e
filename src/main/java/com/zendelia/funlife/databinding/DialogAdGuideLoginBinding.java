/*
 * Binds the dialog_ad_guide_login layout, giving typed access to a close image, a content text and
 * a continue-login text. Callers inflate it, optionally into a parent, or bind a view tree they
 * already hold. Either way bind performs the lookups, and the private constructor just stores the
 * results.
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

public final class DialogAdGuideLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinueLogin;

  private DialogAdGuideLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvContinueLogin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvContinueLogin = tvContinueLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdGuideLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Attaching happens below so that
    // bind receives the layout root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.dialog_ad_guide_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdGuideLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and stop at the first null, and id then still names that view.
    // For example, a missing tv_content leaves id at tv_content, and tv_continue_login is never
    // searched.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_continue_login;
      TextView tvContinueLogin = rootView.findViewById(id);
      if (tvContinueLogin == null) {
        break missingId;
      }

      return new DialogAdGuideLoginBinding((LinearLayout) rootView, ivClose, tvContent,
          tvContinueLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
