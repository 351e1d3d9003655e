/*
 * Binds the dialog_back_intercept layout: an advert banner view, close and intercept images, an ad
 * container, an advert title row and an exit text. It also exposes the root layout a second time
 * as llWithdraw. bind looks the children up in a fixed order and either returns a fully populated
 * holder or throws, naming the first absent id.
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
import com.zendelia.funlife.utils.advert.BannerAdView;

public final class DialogBackInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdView frameAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntercept;

  @NonNull
  public final LinearLayout llAd;

  /**
   * No lookup backs this field, so it cannot trigger the missing-view error. It aliases the root,
   * so changes through either field reach one view.
   */
  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final LinearLayout titleAdvert;

  @NonNull
  public final TextView tvExit;

  private DialogBackInterceptBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAdView frameAd, @NonNull ImageView ivClose, @NonNull ImageView ivIntercept,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llWithdraw,
      @NonNull LinearLayout titleAdvert, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.frameAd = frameAd;
    this.ivClose = ivClose;
    this.ivIntercept = ivIntercept;
    this.llAd = llAd;
    this.llWithdraw = llWithdraw;
    this.titleAdvert = titleAdvert;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads land here. Attaching is manual, so passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_back_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackInterceptBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: a layout lacking both ll_ad and tv_exit reports ll_ad, the
    // earlier lookup.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.frame_ad;
      BannerAdView frameAd = rootView.findViewById(id);
      if (frameAd == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.iv_intercept;
      ImageView ivIntercept = rootView.findViewById(id);
      if (ivIntercept == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.ll_ad;
      LinearLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      // The root layout itself is the withdraw container.
      LinearLayout llWithdraw = (LinearLayout) rootView;

      // Unlike the other ids, this one comes from the app's own R class rather than the tqkb one.
      id = R.id.title_advert;
      LinearLayout titleAdvert = rootView.findViewById(id);
      if (titleAdvert == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // Root and llWithdraw are passed as the same view, and the LinearLayout casts on both
      // require that root type.
      return new DialogBackInterceptBinding((LinearLayout) rootView, frameAd, ivClose, ivIntercept,
          llAd, llWithdraw, titleAdvert, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
