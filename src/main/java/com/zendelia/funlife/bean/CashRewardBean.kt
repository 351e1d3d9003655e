package com.zendelia.funlife.bean

/**
 * Cash just won, the total won, and the ad that doubles it.
 */
class CashRewardBean(
    var amount: String? = null,
    var totalAmount: String? = null,
    var appCodeSeat: AdvertCodeBean? = null
)
