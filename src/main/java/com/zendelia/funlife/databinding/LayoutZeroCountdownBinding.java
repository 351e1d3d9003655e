/*
 * Binds a layout whose root is itself a CountdownView, exposed both by getRoot and as cvCountdown.
 * With no child IDs to check, bind only rejects a null root and casts it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.countdown.CountdownView;

public final class LayoutZeroCountdownBinding implements ViewBinding {
  @NonNull
  private final CountdownView rootView;

  @NonNull
  public final CountdownView cvCountdown;

  private LayoutZeroCountdownBinding(@NonNull CountdownView rootView,
      @NonNull CountdownView cvCountdown) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
  }

  @NonNull
  @Override
  public CountdownView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZeroCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZeroCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; addView attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_zero_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZeroCountdownBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-ID path, so a null root is the only case reported, with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the inflated root is not a CountdownView.
    CountdownView cvCountdown = (CountdownView) rootView;

    return new LayoutZeroCountdownBinding((CountdownView) rootView, cvCountdown);
  }
}
