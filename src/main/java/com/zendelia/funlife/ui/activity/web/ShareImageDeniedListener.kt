/*
 * Reacts to a refused storage permission before sharing an image by opening a settings screen with
 * the same message as the long-click save listener.
 */
package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.PermissionUtils

class ShareImageDeniedListener(private val webActivity: BaseWebActivity) : PermissionHelper.OnPermissionDeniedListener {
    override fun onPermissionDenied() {
        PermissionUtils.openSettingActivity(webActivity, "您已关闭存储权限，无法保存图片")
    }
}
