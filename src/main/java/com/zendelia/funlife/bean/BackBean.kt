package com.zendelia.funlife.bean

/**
 * What the back key shows: the login popup, its red packet amount, the user type and the ad.
 */
class BackBean(
    var loginPopup: Boolean? = null,
    var redAmount: String? = null,
    var userType: Int? = null,
    var backType: Int? = null,
    var appCodeSeat: AdvertCodeBean? = null
)
