package com.zendelia.funlife.bean

import com.anythink.core.api.ATAdInfo

/**
 * An ad slot as the server hands it out, plus the state and callbacks of one load. The callbacks
 * are transient so Gson leaves them out.
 */
class AdvertCodeBean {
    var codeSeatNum: String? = null
    var subCodeSeatNum: String? = null
    var subProvider: Int? = null
    var cpm: Double? = null
    var adId: Int? = null
    var advertisementProviderId: Int? = null
    var advProvider: Int? = null
    var videoType: Int? = null
    var extra: String? = null
    var scene: Int? = null
    var goodsId: Long? = null
    var issueNumber: String? = null
    var deviceId: String? = null
    var channelCode: String? = null
    var isPreLoadAd: Boolean = false

    /** Same flag as [isPreLoadAd]. */
    var preLoadAd: Boolean
        @JvmName("getPreLoadAdFlag") get() = isPreLoadAd
        @JvmName("setPreLoadAdFlag") set(value) {
            isPreLoadAd = value
        }

    @Transient
    var adPreShow: (() -> Unit)? = null

    @Transient
    var adShow: ((Boolean) -> Unit)? = null

    @Transient
    var adLoadState: ((Boolean) -> Unit)? = null

    fun setAdInfoData(info: ATAdInfo?) {
        if (info == null) {
            return
        }
        subCodeSeatNum = info.networkPlacementId
        subProvider = info.networkFirmId
        cpm = info.ecpm
    }
}
