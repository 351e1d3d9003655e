package com.zendelia.funlife.bean

/**
 * A withdrawal of the record list; status -1 marks a rebate withdrawal.
 */
class WithdrawalRecordDataBean(
    var withdrawId: Int? = null,
    var amount: String? = null,
    var withdrawAmount: String? = null,
    var createTime: String? = null,
    var approvalTime: Long? = null,
    var approvalProcess: String? = null,
    var status: Int? = null,
    var statusMsg: String? = null
)
