package com.zendelia.funlife.bean

/**
 * A post of the one-yuan square; pubSource 1 marks an official post.
 */
class SquareHot(
    var goodsId: Long? = null,
    var goodsImgUrl: String? = null,
    var goodsTitle: String? = null,
    var goodsPrice: Double? = null,
    var issue: String? = null,
    var luckyNumber: String? = null,
    var nickName: String? = null,
    var presetContent: String? = null,
    var pubSource: Int? = null,
    var sendTime: String? = null,
    var uploadPic: List<String>? = null,
    var flag: Boolean? = null
)
