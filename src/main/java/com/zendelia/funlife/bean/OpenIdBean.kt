package com.zendelia.funlife.bean

/**
 * Ids for opening a goods item in the Taobao flagship store.
 */
class OpenIdBean(
    var mid: String? = null,
    var taoBaoOpenId: String? = null
)
