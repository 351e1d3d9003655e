package com.zendelia.funlife.bean

/**
 * A brand of the brand list and its goods.
 */
class BrandGoodsListBean(
    var bid: Int? = null,
    var introduce: String? = null,
    var roundedLogo: String? = null,
    var brandLogo: String? = null,
    var specialGoods: MutableList<SpecialGood>? = null,
    var tbBrandName: String? = null
)
