package com.zendelia.funlife.bean

/**
 * A word the user searched before.
 */
class SearchHistoryDataBean(
    var searchName: String? = null
)
