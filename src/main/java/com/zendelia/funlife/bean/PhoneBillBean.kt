package com.zendelia.funlife.bean

/**
 * A phone bill coupon of the user; couponStatus 0 with couponStatusType 0 is usable now.
 */
class PhoneBillBean(
    var couponId: Int? = null,
    var couponName: String? = null,
    var couponAmount: String? = null,
    var couponDetail: String? = null,
    var couponStatus: Int? = null,
    var couponStatusType: Int? = null,
    var effectiveTime: String? = null,
    var invalidTime: String? = null
)
