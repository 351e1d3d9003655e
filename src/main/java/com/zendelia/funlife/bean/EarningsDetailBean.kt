package com.zendelia.funlife.bean

/**
 * Total income and its entries.
 */
class EarningsDetailBean(
    var totalIncoming: String? = null,
    var accountListVos: List<EarningsDetailList>? = null
)
