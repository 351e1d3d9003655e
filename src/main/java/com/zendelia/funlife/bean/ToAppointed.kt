package com.zendelia.funlife.bean

/**
 * A coming spike item the user may book instead of the missed one.
 */
class ToAppointed(
    var id: Int? = null,
    var itemId: Long? = null,
    var source: Int? = null,
    var img: String? = null,
    var goodsName: String? = null,
    var seckillPrice: String? = null,
    var seckillTime: String? = null
)
