package com.zendelia.funlife.bean.seckill

/**
 * Reply of a spike booking or of a success-rate boost: the booking id, the rate gained and the
 * total rate (percent).
 */
data class SeckillBean(
    val id: Int? = null,
    val appointRate: Int? = null,
    val totalAppointRate: Int? = null
)
