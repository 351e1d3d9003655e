package com.zendelia.funlife.bean

/**
 * A user who got a spike item, and when.
 */
class UserSeckillRecordVo(
    var userName: String? = null,
    var headPortrait: String? = null,
    var grabTime: String? = null
)
