/*
 * Binds layout_shanyan_other_login, a RelativeLayout root with one text view, to a typed field
 * named btnOtherLogin. The inflate methods load the layout and hand it to bind. bind finds the
 * view by btn_other_login and returns the binding, or throws a NullPointerException naming that
 * id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutShanyanOtherLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOtherLogin;

  private LayoutShanyanOtherLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOtherLogin) {
    this.rootView = rootView;
    this.btnOtherLogin = btnOtherLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShanyanOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShanyanOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the RelativeLayout root is returned; the parent only lends
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shanyan_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShanyanOtherLoginBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_other_login;
      // The view is typed as TextView, so the layout must declare a TextView or subclass under
      // this id; findViewById's generic cast otherwise throws ClassCastException.
      TextView btnOtherLogin = rootView.findViewById(id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new LayoutShanyanOtherLoginBinding((RelativeLayout) rootView, btnOtherLogin);
    }
    // Only reached when btn_other_login is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
