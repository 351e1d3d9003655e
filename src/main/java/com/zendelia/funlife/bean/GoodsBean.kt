package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * A goods entry of a spike session.
 */
class GoodsBean(
    var coverPic: String? = null,
    var discountIntensity: Double? = null,
    var originalPrice: Double? = null,
    var seckillPrice: Double? = null
) : Serializable
