/*
 * Holds one popup record as nullable fields with defaults, so PopupNewVo() builds with no
 * arguments, and the var fields can change afterwards.
 */
package com.zendelia.funlife.bean.home

/**
 * The defaults give extendParam and updateTime a fresh Any() per instance, so two PopupNewVo()
 * objects are unequal under the generated equals.
 */
data class PopupNewVo(
    var popupUserLevel: Int? = 0,
    val appChannelIds: String? = "",
    val createTime: String? = "",
    val endTime: String? = "",
    var extendParam: Any? = Any(),
    var id: Int? = 0,
    val imgUrl: String? = "",
    var name: String? = "",
    val os: String? = "",
    val popupTime: String? = "",
    var popupType: Int? = 0,
    val positionCode: String? = "",
    val positionSort: Int? = 0,
    var redirectType: Int? = 0,
    var redirectUrl: String? = "",
    val startTime: String? = "",
    val status: Int? = 0,
    val updateTime: Any? = Any(),
    val userType: String? = "",
    val version: String? = ""
)
