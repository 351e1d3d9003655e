package com.zendelia.funlife.bean.home

/**
 * A dish of a takeaway shop.
 */
class Sku(
    var name: String? = null,
    var picUrl: String? = null,
    var oriPrice: String? = null,
    var actPrice: String? = null
)
