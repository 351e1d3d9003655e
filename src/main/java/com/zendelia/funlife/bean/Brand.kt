package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * A brand of the mall page with some of its goods.
 */
class Brand(
    var id: Int? = null,
    var bid: Int? = null,
    var brandLogo: String? = null,
    var roundedLogo: String? = null,
    var introduce: String? = null,
    var tbBrandName: String? = null,
    var specialGoods: ArrayList<SpecialGood>? = null
) : Serializable
