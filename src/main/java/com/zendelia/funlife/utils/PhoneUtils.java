/*
 * Accepts exactly 11 digits, starting with 1 and then 3 to 9.
 */
package com.zendelia.funlife.utils;

import android.text.TextUtils;

public final class PhoneUtils {

    /**
     * 判断手机号码输入是否正确
     *
     * @param phoneNum 手机号码
     * @return boolean
     */
    public static boolean isRightPhoneNum(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return false;
        } else {
            // matches needs the whole string to fit, so 12 digits fail.
            return phoneNum.matches("[1][3456789]\\d{9}");
        }
    }
}
