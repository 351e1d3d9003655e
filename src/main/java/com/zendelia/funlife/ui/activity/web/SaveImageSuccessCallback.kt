/*
 * Singleton callback run with a saved image's path: it logs the path and shows a short success
 * toast.
 */
package com.zendelia.funlife.ui.activity.web

import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.utils.ToastUtils

object SaveImageSuccessCallback : ((String) -> Unit) {
    override fun invoke(imgPath: String) {
        LogUtils.e("图片保存成功path：$imgPath")
        ToastUtils.shortToast("图片保存成功")
    }
}
