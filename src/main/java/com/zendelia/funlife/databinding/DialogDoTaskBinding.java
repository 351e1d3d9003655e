/*
 * Binds the dialog_do_task layout, whose two text views tvGoOn and tvNext are found once in bind
 * and then held in final fields.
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

public final class DialogDoTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DialogDoTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoOn,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvGoOn = tvGoOn;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_do_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoTaskBinding bind(@NonNull View rootView) {
    int id;
    // The label lets both failed lookups share one throw site, and id tells it which view failed,
    // e.g. tv_next when only tv_go_on was found.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.tv_go_on;
      TextView tvGoOn = rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout root.
      return new DialogDoTaskBinding((LinearLayout) rootView, tvGoOn, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
