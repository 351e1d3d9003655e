/*
 * Wraps the dialog_no_threshold_tips layout, a LinearLayout root with two TextViews, tvGet and
 * tvTipsContent. inflate builds the tree and bind fetches both views, tv_get first, so if both are
 * missing only tv_get is reported.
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

public final class DialogNoThresholdTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTipsContent;

  private DialogNoThresholdTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGet,
      @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.tvGet = tvGet;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoThresholdTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoThresholdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_no_threshold_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoThresholdTipsBinding bind(@NonNull View rootView) {
    // id carries the ID of the lookup in progress so the error path can name it.
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // Both views were found; the cast requires a LinearLayout root.
      return new DialogNoThresholdTipsBinding((LinearLayout) rootView, tvGet, tvTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
