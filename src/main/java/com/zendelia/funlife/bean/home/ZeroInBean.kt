package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.GoodsDataBean
import java.io.Serializable

/**
 * Zero-price goods and the seconds left of the offer.
 */
class ZeroInBean(
    var countdown: Long? = null,
    var goodsList: List<GoodsDataBean>? = null
) : Serializable
