/*
 * Binds layout_home_not_login, a LinearLayout root with one text view, tv_login. inflate creates
 * the tree and passes it to bind, which requires that child and throws a NullPointerException
 * carrying its resource name if it is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutHomeNotLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvLogin;

  private LayoutHomeNotLoginBinding(LinearLayout rootView, TextView tvLogin) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutHomeNotLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHomeNotLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_not_login, parent, false);
    if (attachToParent) {
      // Runs only when asked, and parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only possible failure message names tv_login; a null rootView throws at findViewById
   * before any id is reported.
   */
  public static LayoutHomeNotLoginBinding bind(View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      // Casts the root, so another root type throws ClassCastException.
      return new LayoutHomeNotLoginBinding((LinearLayout) rootView, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
