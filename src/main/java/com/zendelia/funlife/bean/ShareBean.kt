package com.zendelia.funlife.bean

/**
 * A web page to share: title, description, picture and link.
 */
class ShareBean(
    val title: String,
    val desc: String,
    val pic: String,
    val linkUrl: String
)
