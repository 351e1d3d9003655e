package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * A goods entry of a brand or a topic.
 */
class SpecialGood(
    var itemid: String? = null,
    var goodsName: String? = null,
    var goodsSource: Int? = null,
    var shopType: Int? = null,
    var mainImage: String? = null,
    var originalPrice: Double? = null,
    var finalPrice: Double? = null,
    var rebatePrice: Double? = null,
    var couponPrice: Int? = null
) : Serializable
