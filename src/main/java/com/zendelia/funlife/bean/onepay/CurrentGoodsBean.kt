package com.zendelia.funlife.bean.onepay

/**
 * The goods being paid for and its issue, handed to the pay page.
 */
class CurrentGoodsBean(
    var id: Long = 0L,
    var issueNumber: String? = null
)
