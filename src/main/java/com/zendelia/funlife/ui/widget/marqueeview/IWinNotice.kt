/*
 * Supplies the text that MarqueeAdapter shows for one notice row; a null result leaves the row
 * blank.
 */
package com.zendelia.funlife.ui.widget.marqueeview

/**
 * 中奖滚动播报的一行
 */
interface IWinNotice {
    fun getNoticeText(): String?
}
