/*
 * Binds each AgreementBean to a row inflated from the agreement list item layout, setting only the
 * title view; a null item sets null title text.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AgreementBean

class AgreementAdapter(data: MutableList<AgreementBean>)
    : BaseQuickAdapter<AgreementBean, BaseViewHolder>(R.layout.layout_agreement_list_item, data) {

    override fun convert(helper: BaseViewHolder, item: AgreementBean?) {
        helper.setText(com.zendelia.funlife.tqkb.R.id.tv_agreement_title, item?.agreementTitle)
    }

}
