package com.zendelia.funlife.bean

/**
 * Reply of the search dialog request; nothing of it is read.
 */
class SearchDialogDataBean
