package com.zendelia.funlife.bean

/**
 * State of the fast withdrawal: amount and quota, seconds until it opens, the recent withdrawals
 * shown in the notice bar, and the ad that raises the quota.
 */
class SpeedWithdrawBean(
    var amount: String? = null,
    var quota: String? = null,
    var countDown: Long = 0L,
    var enable: Int? = null,
    var explain: String? = null,
    var popupType: Int? = null,
    var noticeBar: List<NoticeBar>? = null,
    var appCodeSeat: AdvertCodeBean? = null
) {
    class NoticeBar(
        var mobile: String? = null,
        var second: String? = null,
        var amount: String? = null
    )
}
