package com.zendelia.funlife.bean

/**
 * Home float state: the return type, whether the withdraw quota is used up, the zero-price time
 * left (ms) and the float banner.
 */
class InterceptBean(
    var physicsReturn: Int? = null,
    var amountQuota: Boolean? = null,
    var surPlusTime: Long? = null,
    var suspendedWindow: BannerDataBean.DataBean? = null
)
