package com.zendelia.funlife.bean.mall

/**
 * Payload of the mall jump link request; nothing of it is read.
 */
class MallUrlDataBean
