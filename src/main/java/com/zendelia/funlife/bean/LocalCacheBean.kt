package com.zendelia.funlife.bean

import org.litepal.crud.LitePalSupport

/**
 * One cached server reply: its key, its JSON and when it was saved.
 */
class LocalCacheBean(
    var name: String? = null,
    var data: String? = null,
    var time: String? = null
) : LitePalSupport()
