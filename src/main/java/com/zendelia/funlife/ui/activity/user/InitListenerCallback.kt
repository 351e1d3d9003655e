/*
 * No-argument function object for confirming account deletion: it clears the stored login, sends
 * message 10022 and then DELETE_ACCOUNT through the LogoutActivity, shows a toast and finishes
 * that activity.
 */
package com.zendelia.funlife.ui.activity.user

import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ToastUtils

/**
 * 注销确认：清除本机的登录信息，通知设置页关闭，并关闭注销页
 */
class InitListenerCallback(private val activity: LogoutActivity) : () -> Unit {
    override fun invoke() {
        ConfigUtils.logout(activity)
        activity.sendMessage(10022)
        activity.sendMessage(Constants.DELETE_ACCOUNT)
        ToastUtils.shortToast("账号已注销")
        activity.finish()
    }
}
