package com.zendelia.funlife.bean.mall

/**
 * A mall of the category page.
 */
class CategoryBean(
    var mallId: Int = 0,
    var name: String? = null,
    var logoUrl: String? = null
)
