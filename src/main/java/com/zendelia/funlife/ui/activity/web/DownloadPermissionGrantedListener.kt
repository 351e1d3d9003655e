package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.ToastUtils

class DownloadPermissionGrantedListener(private val webActivity: BaseWebActivity) : PermissionHelper.OnPermissionGrantedListener {
    override fun onPermissionGranted() {
        ToastUtils.showMessage(webActivity, "开始下载")
        // The toast shows before the attempt, so it appears even if downloadBySystem throws; that
        // exception is only printed.
        try {
            webActivity.downloadBySystem(webActivity.apkUrl,
                webActivity.apkContentDisposition,
                webActivity.apkMimetype)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
