/*
 * Binds one gold-coin conversion log row, showing its date and its daily amount with a "+" in
 * front and 元 after it.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoldConvertLogBean

/**
 *<p>金币版 转换记录
 */
class GoldConvertLogAdapter :
    BaseQuickAdapter<GoldConvertLogBean, BaseViewHolder>(R.layout.item_gold_convert_log) {


    override fun convert(helper: BaseViewHolder, item: GoldConvertLogBean?) {
        helper
            .setText(R.id.tv_convert_time, item?.date)
            .setText(R.id.tv_gold_convert_amount, "+${item?.dailyAmount}元")
    }
}
