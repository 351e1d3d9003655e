package com.zendelia.funlife.bean

/**
 * Gold coin account and sign-in state: the reward just got (type 0 coins, otherwise cash), the
 * exchange rate, the sign-in day and the seven sign-in days.
 */
class GoldBeanAccountBean(
    var type: Int? = null,
    var amount: String? = null,
    var goldBean: Int? = null,
    var cashRate: String? = null,
    var moneyRate: String? = null,
    var signDay: Int? = null,
    var remainSignDay: Int? = null,
    var sevenDaySignVos: List<SevenDaySignVos>? = null
) {
    /** One sign-in day; type 0 is the cash day. */
    class SevenDaySignVos(
        var amount: String? = null,
        var type: Int? = null,
        var signLevel: Int? = null,
        var haveSigned: Int? = null,
        var haveDouble: Int? = null
    )
}
