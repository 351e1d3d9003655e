/*
 * Reacts to a refused storage permission when saving an image on long click by opening a settings
 * screen with a message and no request code.
 */
package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.PermissionUtils

class LongClickSaveDeniedListener(private val webActivity: BaseWebActivity) : PermissionHelper.OnPermissionDeniedListener {
    override fun onPermissionDenied() {
        PermissionUtils.openSettingActivity(webActivity, "您已关闭存储权限，无法保存图片")
    }
}
