package com.zendelia.funlife.bean

/**
 * Authorization links of the PDD shop: the web page and the app scheme.
 */
class PddAuthBean(
    var mobileUrl: String? = null,
    var schemaUrl: String? = null
)
