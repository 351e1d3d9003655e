/*
 * Shows a toast that the reminder cannot be turned on when the calendar permission is denied.
 */
package com.zendelia.funlife.ui.activity.goods

import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.ToastUtils

/**
 * description: 预约提醒所需的日历权限被拒绝
 */
class CalendarPermissionDenied : PermissionHelper.OnPermissionDeniedListener {
    override fun onPermissionDenied() {
        ToastUtils.shortToast("日历权限拒绝，无法开启提醒")
    }
}
