package com.zendelia.funlife.bean

/**
 * A gold coin entry; type 0 is a gain.
 */
class GoldDayGet(
    var title: String? = null,
    var type: Int? = null,
    var goldBean: Int? = null,
    var createTime: Long? = null
)
