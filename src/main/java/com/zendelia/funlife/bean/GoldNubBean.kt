package com.zendelia.funlife.bean

/**
 * Gold coins now, got today and got in total.
 */
class GoldNubBean(
    var goldBean: Int? = null,
    var todayGoldBean: Int? = null,
    var accumulatedGoldBean: Int? = null
)
