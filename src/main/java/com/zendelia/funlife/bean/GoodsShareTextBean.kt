package com.zendelia.funlife.bean

/**
 * Share texts, pictures and prices of a goods item.
 */
class GoodsShareTextBean(
    var goodsSource: Int? = null,
    var goodsTitle: String? = null,
    var banners: List<String>? = null,
    var circleText: String? = null,
    var passwordSimple: String? = null,
    var linkUrl: String? = null,
    var shareUrl: String? = null,
    var originalPrice: String? = null,
    var finalPrice: String? = null,
    var rebatePrice: String? = null,
    var sharePrice: String? = null,
    var volume: Int? = null,
    var couponInfo: GoodsDataBean.CouponInfoBean? = null
)
