package com.zendelia.funlife.bean

/**
 * A category tab of the brand list.
 */
class CategoryBean(
    var categoryId: Int = 0,
    var categoryValue: String? = null
)
