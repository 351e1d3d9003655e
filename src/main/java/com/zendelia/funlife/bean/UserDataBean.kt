/*
 * Groups a nullable User and a nullable Account beside reducePrice.
 */
package com.zendelia.funlife.bean

/**
 * The user and their rebate account.
 */
class UserDataBean(
    var user: User? = null,
    var account: Account? = null,
    var reducePrice: String? = null
) {
    class User(
        var mobileNo: String? = null,
        var nickName: String? = null,
        var vipLevel: Int? = null
    )

    /**
     * Nested rather than inner, so it can be built without a UserDataBean; every money field is a
     * String.
     */
    class Account(
        var accountNo: String? = null,
        var realName: String? = null,
        var balance: String? = null,
        var waitAmount: String? = null,
        var receiveAmount: String? = null
    )
}
