/*
 * Binds the verification-code layout: two images, three texts and a custom
 * VerificationCodeInputView under a ConstraintLayout root. bind checks each id in field order and
 * stops at the first absent one to throw with its resource name. On success the private
 * constructor stores every reference.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.VerificationCodeInputView;

public final class ActivityGetVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Typed as VerificationCodeInputView, so the layout must declare that class or a subclass at
   * this id, or the assignment throws ClassCastException.
   */
  @NonNull
  public final VerificationCodeInputView vcvEtVerification;

  private ActivityGetVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivSlogan, @NonNull TextView tvInputCode,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvSendCode,
      @NonNull VerificationCodeInputView vcvEtVerification) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivSlogan = ivSlogan;
    this.tvInputCode = tvInputCode;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSendCode = tvSendCode;
    this.vcvEtVerification = vcvEtVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back button's id comes from com.pic.choose.R, a different R class from the rest. It
      // must equal the id the layout gives the back image; otherwise this lookup returns null and
      // bind reports btn_back as missing.
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = rootView.findViewById(id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.tv_input_code;
      TextView tvInputCode = rootView.findViewById(id);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.vcv_et_verification;
      VerificationCodeInputView vcvEtVerification = rootView.findViewById(id);
      if (vcvEtVerification == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new ActivityGetVerifyCodeBinding((ConstraintLayout) rootView, btnBack, ivSlogan,
          tvInputCode, tvPhoneNum, tvSendCode, vcvEtVerification);
    }
    // The name is resolved through the root's Resources; an id with no resource entry would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
