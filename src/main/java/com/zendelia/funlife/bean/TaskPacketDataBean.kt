package com.zendelia.funlife.bean

/**
 * Daily red packets of the task page.
 */
class TaskPacketDataBean {
    /** The packet of one day; status 0 not yet, 1 opened (amount shown), 3 too early. */
    class DataBean(
        var date: String? = null,
        var status: Int? = null,
        var amount: String? = null
    )
}
