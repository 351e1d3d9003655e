package com.zendelia.funlife.bean

/**
 * A goods item a phone bill coupon can be spent on.
 */
class PhoneBillGoodsBean(
    var itemId: String? = null,
    var couponId: Int? = null,
    var coverPic: String? = null,
    var goodsTitle: String? = null,
    var originalPrice: String? = null,
    var couponAmount: String? = null,
    var couponLimitAmount: String? = null
)
