package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.ToastUtils

class DownloadPermissionGrantedListener(private val webActivity: BaseWebActivity) : PermissionHelper.OnPermissionGrantedListener {
    override fun onPermissionGranted() {
        // The start toast shows only after downloadBySystem returns; if it throws, the
        // exception is printed and a failure toast is shown.
        try {
            webActivity.downloadBySystem(webActivity.apkUrl,
                webActivity.apkContentDisposition,
                webActivity.apkMimetype)
            ToastUtils.showMessage(webActivity, "开始下载")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showMessage(webActivity, "下载失败")
        }
    }
}
