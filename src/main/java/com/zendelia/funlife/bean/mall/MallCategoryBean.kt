package com.zendelia.funlife.bean.mall

/**
 * A mall group of the category page and its malls.
 */
class MallCategoryBean(
    var title: String? = null,
    var list: List<CategoryBean>? = null,
    var isSelected: Boolean = false
) {
    val selected: Boolean
        get() = isSelected
}
