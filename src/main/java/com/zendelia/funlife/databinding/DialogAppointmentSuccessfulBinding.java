/*
 * Binds the dialog_appointment_successful layout, including a SpikeProgressView from the app's own
 * widget package alongside two images and a text view. bind is the single point where views are
 * located. inflate only produces the view tree and the optional attachment before handing off to
 * it. The resulting fields are final and non-null for the life of the binding.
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
import com.zendelia.funlife.ui.widget.view.SpikeProgressView;

public final class DialogAppointmentSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccRate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SpikeProgressView spvAppoint;

  @NonNull
  public final TextView tvReservationNub;

  private DialogAppointmentSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccRate, @NonNull ImageView ivClose,
      @NonNull SpikeProgressView spvAppoint, @NonNull TextView tvReservationNub) {
    this.rootView = rootView;
    this.ivAccRate = ivAccRate;
    this.ivClose = ivClose;
    this.spvAppoint = spvAppoint;
    this.tvReservationNub = tvReservationNub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false, since the attach step below calls
    // addView on it.
    View root = inflater.inflate(R.layout.dialog_appointment_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.iv_acc_rate;
      ImageView ivAccRate = rootView.findViewById(id);
      if (ivAccRate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id that is not a SpikeProgressView fails with
      // a ClassCastException on assignment rather than reaching the null check.
      id = com.zendelia.funlife.tqkb.R.id.spv_appoint;
      SpikeProgressView spvAppoint = rootView.findViewById(id);
      if (spvAppoint == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_reservation_nub;
      TextView tvReservationNub = rootView.findViewById(id);
      if (tvReservationNub == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast fails at runtime.
      return new DialogAppointmentSuccessfulBinding((LinearLayout) rootView, ivAccRate, ivClose,
          spvAppoint, tvReservationNub);
    }
    // id here is the first lookup that returned null, so the message names exactly one missing
    // view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
