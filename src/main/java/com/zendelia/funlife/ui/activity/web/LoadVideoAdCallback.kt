/*
 * Handles a video ad load result, clearing advertBean.preLoadAd when loading failed.
 */
package com.zendelia.funlife.ui.activity.web

import com.blankj.utilcode.util.LogUtils

class LoadVideoAdCallback(private val webActivity: BaseWebActivity) : ((Boolean) -> Unit) {
    override fun invoke(isLoadSuccess: Boolean) {
        LogUtils.e("广告加载完成$isLoadSuccess")
        // A successful load leaves preLoadAd as it was, and a null advertBean skips the reset.
        if (!isLoadSuccess) {
            webActivity.advertBean?.preLoadAd = false
        }
    }
}
