package com.zendelia.funlife.bean

/**
 * Posts of the one-yuan square: user posts and official posts.
 */
class SquareHotBean(
    var msgList: ArrayList<SquareHot>? = null,
    var pubList: ArrayList<SquareHot>? = null
)
