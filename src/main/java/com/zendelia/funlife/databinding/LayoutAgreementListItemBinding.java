/*
 * Inflates the layout_agreement_list_item layout and keeps references to its root RelativeLayout
 * and the agreement title TextView. Both inflate overloads end in bind, which finds
 * tv_agreement_title under the root and throws a NullPointerException naming it if absent. A
 * returned binding therefore has both fields set.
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

public final class LayoutAgreementListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAgreementTitle;

  private LayoutAgreementListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAgreementTitle) {
    this.rootView = rootView;
    this.tvAgreementTitle = tvAgreementTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; attaching happens below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_agreement_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // This id is read from the tqkb R class rather than from the app's R.
      id = com.zendelia.funlife.tqkb.R.id.tv_agreement_title;
      TextView tvAgreementTitle = (TextView) rootView.findViewById(id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new LayoutAgreementListItemBinding((RelativeLayout) rootView, tvAgreementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
