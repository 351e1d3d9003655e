package com.zendelia.funlife.bean.jdad

/**
 * Ads of the JD ad service: each with its pictures and landing page.
 */
class JDAdResponseBean(
    var ads: List<Ad>? = null
) {
    class Ad(
        var creative: Creative? = null
    )

    class Creative(
        var urls: List<String>? = null,
        var landingurl: String? = null
    )
}
