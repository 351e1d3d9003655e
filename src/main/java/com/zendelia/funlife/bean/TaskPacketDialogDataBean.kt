package com.zendelia.funlife.bean

/**
 * A red packet of the day's packet dialog: status 1 closed (openable when the seconds reach 0),
 * 2 opened; the ad opens it.
 */
class TaskPacketDialogDataBean(
    var id: Int? = null,
    var status: Int = 0,
    var countDownSecond: Int = 0,
    var amount: String? = null,
    var appCodeSeat: AdvertCodeBean? = null
)
