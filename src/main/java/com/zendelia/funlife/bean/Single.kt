package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * A single-topic card of the mall page.
 */
class Single(
    var title: String? = null,
    var linkType: Int? = null,
    var linkUrl: String? = null,
    var entryBackground: String? = null,
    var entryBackgroundColor: String? = null,
    var specialGoods: ArrayList<SpecialGood>? = null
) : Serializable
