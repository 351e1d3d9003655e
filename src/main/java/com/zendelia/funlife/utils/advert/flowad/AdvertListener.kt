/*
 * Callbacks a native ad view sends as it loads, shows, is clicked and closes.
 */
package com.zendelia.funlife.utils.advert.flowad

/**
 * 信息流广告回调
 */
interface AdvertListener {
    fun adLoadSuccess()
    fun adLoadFail()
    fun adShowSuccess()
    fun adShowFail()
    fun adClick()
    fun close()
}
