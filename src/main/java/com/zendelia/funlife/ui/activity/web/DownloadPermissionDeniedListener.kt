/*
 * Reacts to a refused storage permission for downloads by opening a settings screen with a
 * message, passing no request code, unlike the contacts listener.
 */
package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.PermissionUtils

class DownloadPermissionDeniedListener(private val webActivity: BaseWebActivity) : PermissionHelper.OnPermissionDeniedListener {
    override fun onPermissionDenied() {
        PermissionUtils.openSettingActivity(webActivity, "您拒绝了文件存储权限，可能无法下载APP")
    }
}
