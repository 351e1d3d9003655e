package com.zendelia.funlife.bean

/**
 * The shop login cookie; handed on to the web view as it is.
 */
class YouzanCookieBean {
    var cookieKey: String? = null
    var cookieValue: String? = null
}
