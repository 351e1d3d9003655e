package com.zendelia.funlife.listener

/**
 * 首页商品列表滑动状态
 */
abstract class HomeScrollListener {
    /** 开始滑动 */
    abstract fun scrollStart()

    /** 停止滑动 */
    abstract fun scrollStop()

    /** 滑动中 */
    abstract fun isScrolling()

    /** 滑动距离 */
    abstract fun scrollY(y: Int)
}
