/*
 * Inflates the item_spikes layout and keeps references to its root LinearLayout and its two text
 * views, tv_session and tv_status. inflate builds the tree and hands it to bind. bind finds both
 * views by id in that order and throws a NullPointerException naming the first one missing.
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

public final class ItemSpikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvStatus;

  private ItemSpikesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSession,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvSession = tvSession;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned rather than the parent; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_spikes, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpikesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_session;
      TextView tvSession = (TextView) rootView.findViewById(id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast happens last, so a layout whose root is not a LinearLayout passes both
      // lookups and fails here with ClassCastException.
      return new ItemSpikesBinding((LinearLayout) rootView, tvSession, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
