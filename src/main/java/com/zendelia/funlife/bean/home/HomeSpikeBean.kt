package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.GoodsBean
import java.io.Serializable

/**
 * One spike session: its titles, seconds left, the local deadline (ms) and its goods.
 */
class HomeSpikeBean(
    var title: String? = null,
    var titleStatic: String? = null,
    var countdown: Long? = null,
    var endTimeNew: Long? = null,
    var goodsEntrances: ArrayList<GoodsBean>? = null,
    var selected: Boolean = false
) : Serializable {
    val isSelected: Boolean
        get() = selected
}
