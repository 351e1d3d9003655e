// Stand-in for the Shanyan one-key login SDK: look of the carrier auth page. The page is never
// shown in this build, so the settings are accepted and not kept.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ShanYanUIConfig {
    private ShanYanUIConfig() {
    }

    public static class Builder {
        public Builder setAuthNavHidden(boolean hidden) { return this; }

        public Builder setStatusBarHidden(boolean hidden) { return this; }

        public Builder setStatusBarColor(int color) { return this; }

        public Builder setLogoHidden(boolean hidden) { return this; }

        public Builder setLogoImgPath(Drawable logo) { return this; }

        public Builder setLogoOffsetY(int offsetY) { return this; }

        public Builder setLogoWidth(int width) { return this; }

        public Builder setLogoHeight(int height) { return this; }

        public Builder setNumberColor(int color) { return this; }

        public Builder setNumFieldOffsetY(int offsetY) { return this; }

        public Builder setNumberSize(int size) { return this; }

        public Builder setLogBtnText(String text) { return this; }

        public Builder setLogBtnTextColor(int color) { return this; }

        public Builder setLogBtnImgPath(Drawable background) { return this; }

        public Builder setLogBtnTextSize(int size) { return this; }

        public Builder setLogBtnTextBold(boolean bold) { return this; }

        public Builder setLogBtnHeight(int height) { return this; }

        public Builder setLogBtnOffsetY(int offsetY) { return this; }

        public Builder setLogBtnWidth(int width) { return this; }

        public Builder setAppPrivacyOne(String name, String url) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }

        public Builder setPrivacyText(String before, String and1, String and2, String and3, String after) { return this; }

        public Builder setPrivacyOffsetBottomY(int offsetY) { return this; }

        public Builder setUncheckedImgPath(Drawable image) { return this; }

        public Builder setCheckedImgPath(Drawable image) { return this; }

        public Builder setPrivacyState(boolean checked) { return this; }

        public Builder setPrivacyTextSize(int size) { return this; }

        public Builder setCheckBoxHidden(boolean hidden) { return this; }

        public Builder setPrivacyCustomToastText(String text) { return this; }

        public Builder setSloganHidden(boolean hidden) { return this; }

        public Builder addCustomView(View view, boolean finishOnClick, boolean landscape, ShanYanCustomInterface onClick) { return this; }

        public Builder addCustomPrivacyAlertView(View view) { return this; }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
