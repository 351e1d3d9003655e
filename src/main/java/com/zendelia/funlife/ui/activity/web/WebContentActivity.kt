package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.application.BaseApplication

/**
 * 通用网页。
 * Extras: URL, Title, browse_task (task target), visitTime, recordId, onePayUrl, goodsItem,
 * payType, shopType (read when a goods detail is opened), showClipBoard.
 */
class WebContentActivity : BaseWebActivity() {

    override fun initUrl() {
        mUrl = getBundleValueString("URL") ?: ""
        mTitle = getBundleValueString("Title") ?: ""
        taskTarget = getBundleValueString("browse_task") ?: ""
        visitTime = getBundleValueInt("visitTime", 0)
        recordId = getBundleValueInt("recordId", 0)
        onePayUrl = getBundleValueString("onePayUrl") ?: ""
        currentGoods = getBundleValueString("goodsItem") ?: ""
        payType = getBundleValueInt("payType", 1)
        // Agreement pages are opened with showClipBoard false, so no clipboard check runs there.
        BaseApplication.getInstance().canCheckClip = getBundleValueBoolean("showClipBoard", true)
        // The page's own title replaces this once it loads.
        setMyTitle(mTitle)
    }
}
