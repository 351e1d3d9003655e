package com.zendelia.funlife.bean

/**
 * Server envelope: code 0 (or status 200 for the older endpoints) means success; the text comes in
 * message or msg.
 */
class BaseResponse<T>(
    val code: Int,
    val message: String?,
    val msg: String?,
    val status: Int,
    val data: T
)
