/*
 * Binds the dialog_spike_up layout to six typed fields, one of them the project's
 * SpikeProgressView. Either inflate overload passes the new root to bind, which searches the tree
 * for each id in order. bind returns a binding only when all six are found, and throws for the
 * first one that is not. Callers then drive the dialog through these fields, and the binding
 * itself keeps no other state.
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

public final class DialogSpikeUpBinding implements ViewBinding {
  /**
   * getRoot returns this view, while llSpikeUpRoot is whatever view its id lookup found, which
   * findViewById can match on rootView itself as well as below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccelerate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSpikeUpRoot;

  @NonNull
  public final SpikeProgressView spvUp;

  @NonNull
  public final TextView tvTempText;

  @NonNull
  public final TextView tvUpRate;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogSpikeUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccelerate,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSpikeUpRoot,
      @NonNull SpikeProgressView spvUp, @NonNull TextView tvTempText,
      @NonNull TextView tvUpRate) {
    this.rootView = rootView;
    this.ivAccelerate = ivAccelerate;
    this.ivClose = ivClose;
    this.llSpikeUpRoot = llSpikeUpRoot;
    this.spvUp = spvUp;
    this.tvTempText = tvTempText;
    this.tvUpRate = tvUpRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpikeUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpikeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the layout root, with parent-derived layout params, as the
    // inflated view.
    View root = inflater.inflate(R.layout.dialog_spike_up, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpikeUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // id is updated before each lookup, so a break reports the first absent view; e.g. if the
    // first three are found and spv_up is not, id ends at spv_up.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.iv_accelerate;
      ImageView ivAccelerate = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.iv_accelerate);
      if (ivAccelerate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_spike_up_root;
      LinearLayout llSpikeUpRoot = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.ll_spike_up_root);
      if (llSpikeUpRoot == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.spv_up;
      // Assigning the result to a SpikeProgressView casts it, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      SpikeProgressView spvUp = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.spv_up);
      if (spvUp == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_temp_text;
      TextView tvTempText = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_temp_text);
      if (tvTempText == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_up_rate;
      TextView tvUpRate = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_up_rate);
      if (tvUpRate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSpikeUpBinding((LinearLayout) rootView, ivAccelerate, ivClose, llSpikeUpRoot,
          spvUp, tvTempText, tvUpRate);
    }
    // The message uses the id's full resource name; an unknown id makes getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
