/*
 * Receives the path of a saved image, logs it, and passes it as a File to the shared ShareUtils
 * instance for sharing.
 */
package com.zendelia.funlife.ui.activity.web

import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.utils.ShareUtils
import java.io.File

class ShareImageCallback(private val webActivity: BaseWebActivity) : ((String) -> Unit) {
    override fun invoke(imgPath: String) {
        LogUtils.e("图片保存成功path：$imgPath")
        ShareUtils.getInstance()
            .shareImageToWeChat(webActivity, File(imgPath))
    }
}
