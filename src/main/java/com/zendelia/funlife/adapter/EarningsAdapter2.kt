/*
 * Builds the earnings list from five row kinds on top of BaseMultiTypeAdapter. Callers add items
 * with one of the TYPE_ constants, and the factory below turns each type into the delegate that
 * inflates and binds it.
 */
package com.zendelia.funlife.adapter

import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity

/**
 * 我的收益列表：1 订单，2 猜你喜欢标题，3 推荐商品，4 空数据，5 顶部banner
 */
class EarningsAdapter2(val context: BaseActivity) : BaseMultiTypeAdapter() {

    /** 当前列表的返利类型，空数据提示按它显示 */
    var rebateType: Int = 0

    override fun getDelegateFactory(): DelegateAdapterFactory {
        return object : DelegateAdapterFactory() {
            /**
             * This runs once per type, because BaseMultiTypeAdapter caches what it returns.
             * Delegates get the outer adapter, so they can reach its context and rebateType. An
             * unknown type falls back to an empty layout that binds nothing.
             */
            override fun getAdapter(type: Int): BaseDelegateAdapter {
                return when (type) {
                    TYPE_ORDER -> EarningsItemDelegate(this@EarningsAdapter2)
                    TYPE_GUESS_TITLE -> BaseDelegateAdapter(R.layout.item_order_guess_like)
                    TYPE_RECOMMEND -> EarningsRecomDelegate(this@EarningsAdapter2)
                    TYPE_EMPTY -> EarningsEmptyDelegate(this@EarningsAdapter2)
                    TYPE_BANNER -> EarningsBannerDelegate(this@EarningsAdapter2)
                    else -> BaseDelegateAdapter(R.layout.item_empty)
                }
            }
        }
    }

    companion object {
        const val TYPE_ORDER = 1
        const val TYPE_GUESS_TITLE = 2
        const val TYPE_RECOMMEND = 3
        const val TYPE_EMPTY = 4
        const val TYPE_BANNER = 5
    }
}
