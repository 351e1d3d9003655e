package com.zendelia.funlife.bean

/**
 * The gold coin entries of one day.
 */
class GoldDetailListBean(
    var date: String? = null,
    var list: MutableList<GoldDayGet>? = null
)
