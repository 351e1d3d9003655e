package com.zendelia.funlife.bean.home

/**
 * Extra data of the zero-price popup: time left (ms) and the template (1 or 2).
 */
class ZeroPopup(
    var surPlusTime: Long? = null,
    var template: Int? = null
)
