/*
 * Once permission is granted, closes the activity's noSpikeDialog and opens the appointed goods
 * through JumpUtils.startAndAppoint. The goods bean is built from the ToAppointed source, item id
 * and activity id, each defaulting to 0 when null.
 */
package com.zendelia.funlife.ui.activity.goods

import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.ToAppointed
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.PermissionHelper

/**
 * description: 提醒我支持预约
 */
class SpikeFailPermissionListener(
    private val activity: GoodsDetailActivity,
    private val toAppointed: ToAppointed
) : PermissionHelper.OnPermissionGrantedListener {

    override fun onPermissionGranted() {
        // The safe call skips dismissal when the dialog was never created.
        activity.noSpikeDialog?.dismiss()
        val goodsItem = GoodsDataBean()
        goodsItem.goodsSource = toAppointed.source ?: 0
        goodsItem.itemId = toAppointed.itemId ?: 0
        // The appointment's id travels in a nested ActivityBean attached to the goods bean, not on
        // the goods itself.
        val activityBean = GoodsDataBean.ActivityBean()
        activityBean.id = toAppointed.id ?: 0
        goodsItem.activity = activityBean
        JumpUtils.startAndAppoint(activity, goodsItem, true)
    }
}

/** 日历权限授予后的预约处理 */
typealias CalendarPermissionGranted = SpikeFailPermissionListener
