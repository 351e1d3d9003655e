package com.zendelia.funlife.bean.onepay

/**
 * A goods item of the one-yuan recommendation popup.
 */
class DialogGoodsBean(
    var itemId: String? = null,
    var title: String? = null,
    var pictUrl: String? = null,
    var originalPrice: String? = null
)
