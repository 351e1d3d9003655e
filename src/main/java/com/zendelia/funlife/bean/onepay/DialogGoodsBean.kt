package com.zendelia.funlife.bean.onepay

/**
 * A goods item of the one-yuan recommendation popup. fastjson builds it through the no-argument
 * constructor, so the fields are plain properties.
 */
class DialogGoodsBean {
    var itemId: String? = null
    var title: String? = null
    var pictUrl: String? = null
    var originalPrice: String? = null
}
