/*
 * Binds the single required view of the logout layout, a TextView, beneath a LinearLayout root.
 * The inflate overloads build the layout and pass it to bind, which looks up that one view and
 * throws if it is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDeleteAccount;

  private ActivityLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDeleteAccount) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout's root; parent only supplies layout params,
    // and attaching is done afterwards if requested.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit; when that view is missing, id holds
    // btn_delete_account and the message names it.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.btn_delete_account;
      TextView btnDeleteAccount = (TextView) rootView.findViewById(id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      return new ActivityLogoutBinding((LinearLayout) rootView, btnDeleteAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
