package com.zendelia.funlife.bean.home

import java.io.Serializable

/**
 * One goods tab of the home page; disposeType 5 is the takeaway tab.
 */
class HomeGoodsTabsBean(
    var id: Int? = null,
    var title: String? = null,
    var disposeType: Int? = null,
    var jumpType: String? = null,
    var jumpData: String? = null,
    var checked: Boolean? = null
) : Serializable
