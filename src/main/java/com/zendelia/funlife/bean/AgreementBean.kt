package com.zendelia.funlife.bean

/**
 * An agreement entry of the settings page and the page it opens.
 */
class AgreementBean(
    val agreementTitle: String,
    val jumpUrl: String
)
