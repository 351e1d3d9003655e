package com.zendelia.funlife.bean

/**
 * Launch settings: review mode ("apple"), channel, login type, red packet flag, ad countdown,
 * interstitial ad rules (minutes, battery drop) and the splash ad.
 */
class SplashBean(
    var android: String? = null,
    var channelCode: String? = null,
    var flashMobileLogin: Int? = null,
    var redFlag: Int? = null,
    var countDownSecond: Int? = null,
    var insertionScreenAdTriggerAfter: Int? = null,
    var insertionScreenAdReducesPower: Int? = null,
    var insertionScreenAdTriggerInterval: Int? = null,
    var appCodeSeat: AdvertCodeBean? = null
)
