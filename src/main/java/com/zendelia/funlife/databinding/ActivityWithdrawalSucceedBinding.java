/*
 * Binds the activity_withdrawal_succeed layout, exposing a banner, a back-home text view, a banner
 * container and a tips text view as final fields. Inflation and direct binding both funnel into
 * bind. bind resolves the four children in a fixed order and fails fast on the first one that is
 * absent.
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
import com.youth.banner.Banner;

public final class ActivityWithdrawalSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerDrawSuccess;

  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityWithdrawalSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerDrawSuccess, @NonNull TextView btnBackHome,
      @NonNull LinearLayout llBanner, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.bannerDrawSuccess = bannerDrawSuccess;
    this.btnBackHome = btnBackHome;
    this.llBanner = llBanner;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still taking layout params from a
    // non-null parent. A null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.activity_withdrawal_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalSucceedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the app's own R class, while the remaining three come from the tqkb R
      // class. Both must resolve inside this layout.
      id = R.id.banner_draw_success;
      Banner bannerDrawSuccess = rootView.findViewById(id);
      if (bannerDrawSuccess == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_back_home;
      TextView btnBackHome = rootView.findViewById(id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      return new ActivityWithdrawalSucceedBinding((LinearLayout) rootView, bannerDrawSuccess,
          btnBackHome, llBanner, tvTipsContent);
    }
    // Reached only by a break, with id left on the view that was missing. getResourceName turns
    // that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
