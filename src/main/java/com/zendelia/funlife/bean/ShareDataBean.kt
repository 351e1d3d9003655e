package com.zendelia.funlife.bean

/**
 * Reply of the share configuration; nothing of it is read.
 */
class ShareDataBean
