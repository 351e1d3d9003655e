package com.zendelia.funlife.bean

/**
 * A withdrawal: account, amounts, state (e.g. "finance-approval") and its steps.
 */
class WithdrawDetialDataBean(
    var withdrawAccountNo: String? = null,
    var withdrawAmount: String? = null,
    var withdrawStatus: String? = null,
    var withdrawMoney: WithdrawMoney? = null,
    var withdrawProcessList: List<WithdrawProcessListBean>? = null
) {
    class WithdrawMoney(
        var withdrawAmount: String? = null,
        var withdrawFee: String? = null,
        var actualAmount: String? = null
    )

    /** A step of the withdrawal; withdrawStatus 1 doing, 2 failed, 3 done, 4 not reached. */
    class WithdrawProcessListBean(
        var withdrawProcessDesc: String? = null,
        var rejectDesc: String? = null,
        var withdrawProcessDate: Long? = null,
        var withdrawStatus: Int? = null
    )
}
