/*
 * Wraps the dialog_login_intercept layout, whose root is a FrameLayout: inflate creates the view
 * tree and passes it to bind, which finds five child views by ID and keeps them in final public
 * fields beside the root. Lookups run in a fixed order and stop at the first missing view, which
 * is reported by resource name in a NullPointerException.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class DialogLoginInterceptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as RelativeLayout, so the view with ID tv_continue_login must be that class or a
   * subclass; otherwise bind's assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvContinueLogin;

  @NonNull
  public final TextView tvExit;

  private DialogLoginInterceptBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView tv, @NonNull TextView tvContent, @NonNull RelativeLayout tvContinueLogin,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvContinueLogin = tvContinueLogin;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_login_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginInterceptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_right and tv come from com.zendelia.funlife.R while the later three IDs come from
      // com.zendelia.funlife.tqkb.R; each is looked up under rootView either way, so every ID must
      // appear in this layout.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_continue_login;
      RelativeLayout tvContinueLogin = rootView.findViewById(id);
      if (tvContinueLogin == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; tv and tvContent are both
      // TextViews, so swapping them would still compile.
      return new DialogLoginInterceptBinding((FrameLayout) rootView, ivRight, tv, tvContent,
          tvContinueLogin, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
