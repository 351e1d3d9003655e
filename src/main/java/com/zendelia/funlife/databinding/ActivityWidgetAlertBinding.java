/*
 * Gives typed, final references to the twenty-four child views of the widget alert layout and to
 * its LinearLayout root. Both inflate overloads inflate that layout and pass the root to bind. A
 * caller that already holds a root can call bind directly. bind checks each view by id, one at a
 * time and in declaration order, and builds the instance only when every view is present. The
 * first missing id ends the search with a NullPointerException, so a layout missing several views
 * reports just one of them per attempt.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ActivityWidgetAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the object bind received, cast to LinearLayout, so it is never a
   * fresh view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llSpeedResult;

  /**
   * The speeding, speed-result, net and wifi containers are all required at once. Whichever one a
   * caller shows or hides, each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llSpeeding;

  @NonNull
  public final LinearLayout llUninstall;

  /**
   * Both uninstall containers are required, so a layout variant that drops either one cannot be
   * bound.
   */
  @NonNull
  public final LinearLayout llUninstallDefault;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final LinearLayout llWifi;

  /**
   * Both ProgressBar fields are cast in bind. If the layout holds a view of another type under
   * either id, the cast throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ProgressBar pbSpeed;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvBatteryTime;

  @NonNull
  public final TextView tvClearStatus;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvNetSpeedProgress;

  /**
   * Kept under this exact name because the field name follows the tv_persent id that bind looks
   * up.
   */
  @NonNull
  public final TextView tvPersent;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so every instance comes from bind after all twenty-four lookups have returned
   * non-null views.
   */
  private ActivityWidgetAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull FrameLayout frameAd, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBattery, @NonNull LinearLayout llClear, @NonNull LinearLayout llNet,
      @NonNull LinearLayout llSpeedResult, @NonNull LinearLayout llSpeeding,
      @NonNull LinearLayout llUninstall, @NonNull LinearLayout llUninstallDefault,
      @NonNull LinearLayout llUnlock, @NonNull LinearLayout llWifi, @NonNull ProgressBar pbSpeed,
      @NonNull ProgressBar progressLevel, @NonNull TextView tvBatteryLevel,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvBatteryTime,
      @NonNull TextView tvClearStatus, @NonNull TextView tvDownloadSpeed,
      @NonNull TextView tvNetSpeedProgress, @NonNull TextView tvPersent,
      @NonNull TextView tvUploadSpeed, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.frameAd = frameAd;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llBattery = llBattery;
    this.llClear = llClear;
    this.llNet = llNet;
    this.llSpeedResult = llSpeedResult;
    this.llSpeeding = llSpeeding;
    this.llUninstall = llUninstall;
    this.llUninstallDefault = llUninstallDefault;
    this.llUnlock = llUnlock;
    this.llWifi = llWifi;
    this.pbSpeed = pbSpeed;
    this.progressLevel = progressLevel;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBatteryTime = tvBatteryTime;
    this.tvClearStatus = tvClearStatus;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvNetSpeedProgress = tvNetSpeedProgress;
    this.tvPersent = tvPersent;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root therefore gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done separately below. The parent only
    // shapes the layout params, and bind receives the root that was inflated, not the parent.
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_widget_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetAlertBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. The id variable carries
    // the id of the lookup that failed. For example, if iv_close and tv_wifi_name are both absent,
    // the block exits at the fourth lookup with id equal to iv_close, and tv_wifi_name is never
    // checked.
    missingId: {
      // Every id in this method comes from com.zendelia.funlife.tqkb.R. Each one must still be found
      // under rootView, or bind fails.
      id = com.zendelia.funlife.tqkb.R.id.btn_clear;
      TextView btnClear = (TextView) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.frame_ad;
      FrameLayout frameAd = (FrameLayout) rootView.findViewById(id);
      if (frameAd == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_battery;
      LinearLayout llBattery = (LinearLayout) rootView.findViewById(id);
      if (llBattery == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_clear;
      LinearLayout llClear = (LinearLayout) rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_net;
      LinearLayout llNet = (LinearLayout) rootView.findViewById(id);
      if (llNet == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_speed_result;
      LinearLayout llSpeedResult = (LinearLayout) rootView.findViewById(id);
      if (llSpeedResult == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_speeding;
      LinearLayout llSpeeding = (LinearLayout) rootView.findViewById(id);
      if (llSpeeding == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_uninstall;
      LinearLayout llUninstall = (LinearLayout) rootView.findViewById(id);
      if (llUninstall == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_uninstall_default;
      LinearLayout llUninstallDefault = (LinearLayout) rootView.findViewById(id);
      if (llUninstallDefault == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_unlock;
      LinearLayout llUnlock = (LinearLayout) rootView.findViewById(id);
      if (llUnlock == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_wifi;
      LinearLayout llWifi = (LinearLayout) rootView.findViewById(id);
      if (llWifi == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.pb_speed;
      ProgressBar pbSpeed = (ProgressBar) rootView.findViewById(id);
      if (pbSpeed == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.progress_level;
      ProgressBar progressLevel = (ProgressBar) rootView.findViewById(id);
      if (progressLevel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_battery_level;
      TextView tvBatteryLevel = (TextView) rootView.findViewById(id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_battery_status;
      TextView tvBatteryStatus = (TextView) rootView.findViewById(id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_battery_time;
      TextView tvBatteryTime = (TextView) rootView.findViewById(id);
      if (tvBatteryTime == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_clear_status;
      TextView tvClearStatus = (TextView) rootView.findViewById(id);
      if (tvClearStatus == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_download_speed;
      TextView tvDownloadSpeed = (TextView) rootView.findViewById(id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_net_speed_progress;
      TextView tvNetSpeedProgress = (TextView) rootView.findViewById(id);
      if (tvNetSpeedProgress == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_persent;
      TextView tvPersent = (TextView) rootView.findViewById(id);
      if (tvPersent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_upload_speed;
      TextView tvUploadSpeed = (TextView) rootView.findViewById(id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_wifi_name;
      TextView tvWifiName = (TextView) rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityWidgetAlertBinding((LinearLayout) rootView, btnClear, frameAd, ivClear,
          ivClose, llBattery, llClear, llNet, llSpeedResult, llSpeeding, llUninstall,
          llUninstallDefault, llUnlock, llWifi, pbSpeed, progressLevel, tvBatteryLevel,
          tvBatteryStatus, tvBatteryTime, tvClearStatus, tvDownloadSpeed, tvNetSpeedProgress,
          tvPersent, tvUploadSpeed, tvWifiName);
    }
    // getResourceName turns the failing integer back into a readable resource name for the
    // exception text. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
