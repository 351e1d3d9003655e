package com.zendelia.funlife.bean

/**
 * Result of the one-key login SDK.
 */
class OneKeyLoginDataBean(val token: String)
