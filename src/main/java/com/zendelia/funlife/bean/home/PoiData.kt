package com.zendelia.funlife.bean.home

/**
 * A takeaway shop as the list shows it.
 */
class PoiData(
    var name: String? = null,
    var picture: String? = null,
    var wmPoiScore: String? = null,
    var monthSaleNumStr: String? = null,
    var deliveryTimeTip: String? = null,
    var deliveryDistance: String? = null,
    var minPriceTip: String? = null,
    var shippingFeeTip: String? = null,
    var averagePrice: String? = null,
    var deliveryType: String? = null,
    var poiRankLabel: String? = null,
    var skuList: List<Sku>? = null
)
