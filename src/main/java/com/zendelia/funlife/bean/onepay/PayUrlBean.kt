package com.zendelia.funlife.bean.onepay

/**
 * Pay state of a one-yuan goods (3: already paid, 4: choose a pay type) and the pay data, which
 * is handed to the web page as it came.
 */
class PayUrlBean(
    var type: Int? = null,
    var payUrl: Any? = null
)
