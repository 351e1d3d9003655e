/*
 * Builds the UI configuration for the one-key login authorization screen. getCJSConfig inflates
 * three custom views (an alternative-login link, a tips badge and a back button) plus a retention
 * dialog, sets fixed colours, offsets and privacy texts, and wires the click handlers. When
 * hasBack is true, the back button shows the retention dialog on its first press; otherwise it
 * closes the auth screen. The tips view is added only when hasBack is true.
 */
package com.zendelia.funlife.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.login.LoginActivity;

public class OneKeyLoginUtils {

    /**
     * Static and only ever set to false, so across every config built in this process the
     * retention dialog can appear at most once.
     */
    private static Boolean notBack = true;

    public static ShanYanUIConfig getCJSConfig(Context context, boolean hasBack, String title) {
        Drawable normalLogin = ContextCompat.getDrawable(context, R.drawable.agree_button);
        Drawable logo = ContextCompat.getDrawable(context, R.mipmap.ic_login_logo);
        RelativeLayout otherLogin = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_shanyan_other_login, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Puts the alternative-login link 430dp from the top, centred horizontally; the tips view
        // sits 340dp down and 50dp in from the right edge.
        layoutParams.setMargins(0, DeviceUtils.dpToPx(context, 430), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLogin.setLayoutParams(layoutParams);

        RelativeLayout tips = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_shanyan_login_tips, null);
        RelativeLayout.LayoutParams tipsLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tipsLayoutParams.setMargins(0, DeviceUtils.dpToPx(context, 340), DeviceUtils.dpToPx(context, 50), 0);
        tipsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tips.setLayoutParams(tipsLayoutParams);

        ConstraintLayout backView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.layout_shanyan_login_back, null);
        View interceptDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_login_intercept_one, null);
        interceptDialogView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Exit closes the authorization screen; continue only hides the dialog, so the user stays
        // on that screen.
        interceptDialogView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_exit).setOnClickListener(v -> OneKeyLoginManager.getInstance().finishAuthActivity());
        interceptDialogView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_continue_login).setOnClickListener(v -> interceptDialogView.setVisibility(View.GONE));
        // Three styled runs with the amount larger and red in the middle; an empty title falls
        // back to "88", giving "88元".
        SpanUtils spanUtils = SpanUtils.with((TextView) interceptDialogView.findViewById(com.zendelia.funlife.tqkb.R.id.tv_content))
                .append("登录即可领取新人专享现金红包").setForegroundColor(ContextCompat.getColor(context, R.color.color_333333)).setFontSize(14, true)
                .append((TextUtils.isEmpty(title) ? "88" : title) + "元").setForegroundColor(ContextCompat.getColor(context, R.color.color_F5101E))
                .setFontSize(18, true)
                .append("支付宝提现秒到账").setForegroundColor(ContextCompat.getColor(context, R.color.color_333333)).setFontSize(14, true);
        spanUtils.create();
        // Hidden at first; only the back handler below makes it visible.
        interceptDialogView.setVisibility(View.GONE);
        // The privacy checkbox starts checked exactly when BaseApplication.isCheck is false.
        boolean isChecked = !BaseApplication.isCheck;
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                .setAuthNavHidden(true)
                .setStatusBarHidden(false)
                .setStatusBarColor(Color.parseColor("#FFC20D"))
                .setLogoHidden(false)
                .setLogoImgPath(logo)
                .setLogoOffsetY(160)
                .setLogoWidth(100)
                .setLogoHeight(100)
                .setNumberColor(Color.parseColor("#1A1A1A"))
                .setNumFieldOffsetY(280)
                .setNumberSize(15)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#000000"))
                .setLogBtnImgPath(normalLogin)
                .setLogBtnTextSize(15)
                .setLogBtnTextBold(true)
                .setLogBtnHeight(45)
                .setLogBtnOffsetY(360)
                .setLogBtnWidth(300)
                .setAppPrivacyOne("用户协议", UrlPath.INSTANCE.getURL_AGREEMENT_YHXY())
                .setAppPrivacyColor(Color.parseColor("#B2B2B2"), Color.parseColor("#D6AB5A"))
                .setPrivacyText("登录即代表您已经同意", "及", "、", "、", "本机号码认证服务由运营商为您提供")
                .setPrivacyOffsetBottomY(15)
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.mipmap.ic_radio_unselect))
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.mipmap.ic_radio_select))
                .setPrivacyState(isChecked)
                .setPrivacyTextSize(11)
                .setCheckBoxHidden(false)
                .setPrivacyCustomToastText("请先阅读并同意《认证服务条款》及《用户协议》")
                .setSloganHidden(true)
                .addCustomView(otherLogin, false, false, (v1, v2) -> {
                    // Switches to the regular LoginActivity and closes the one-key screen.
                    context.startActivity(new Intent(context, LoginActivity.class));
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                })
                .addCustomView(backView, false, false, (v1, v2) -> {
                    // The first press with hasBack true shows the dialog and clears notBack; any
                    // later press, or any press when hasBack is false, finishes the auth screen.
                    if (hasBack && (notBack == true)) {
                        interceptDialogView.setVisibility(View.VISIBLE);
                        notBack = false;
                    } else {
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                    }
                })
        ;
        // The dialog goes to the builder as its custom privacy alert view; its visibility is
        // driven by the handlers above.
        builder.addCustomPrivacyAlertView(interceptDialogView);
        if (hasBack) {
            builder.addCustomView(tips, false, false, null);
        }
        return builder.build();
    }
}
