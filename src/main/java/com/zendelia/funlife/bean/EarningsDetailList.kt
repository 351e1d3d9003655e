package com.zendelia.funlife.bean

/**
 * One income entry; createTime in milliseconds.
 */
class EarningsDetailList(
    var title: String? = null,
    var amount: String? = null,
    var createTime: Long = 0L
)
