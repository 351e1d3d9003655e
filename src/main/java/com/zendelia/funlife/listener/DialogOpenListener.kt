package com.zendelia.funlife.listener

/**
 * 弹窗确认回调
 */
interface DialogOpenListener {
    fun open()
}
