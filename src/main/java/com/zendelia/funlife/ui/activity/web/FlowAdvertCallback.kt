/*
 * Receives a loaded InfoFlowAdvertView and attaches it to the given FrameLayout together with the
 * activity's lifecycle.
 */
package com.zendelia.funlife.ui.activity.web

import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView

class FlowAdvertCallback(private val layout: FrameLayout, private val webActivity: BaseWebActivity, private val w: Int) : ((InfoFlowAdvertView?) -> Unit) {
    override fun invoke(view: InfoFlowAdvertView?) {
        view?.addParentView(layout, webActivity.lifecycle)
        // When view is null, the height prints as null; w appears only in this log line.
        LogUtils.e("信息流高度：" + view?.measuredHeight + "-----宽度=" + w)
    }
}
