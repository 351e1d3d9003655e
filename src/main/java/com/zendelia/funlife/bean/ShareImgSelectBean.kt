package com.zendelia.funlife.bean

/**
 * A goods picture on the share page and whether it is the chosen one.
 */
class ShareImgSelectBean(
    var select: Boolean,
    val img: String
)
