package com.zendelia.funlife.bean

/**
 * Cash exchanged from gold coins on one day.
 */
class GoldConvertLogBean(
    var date: String? = null,
    var dailyAmount: String? = null
)
