/*
 * Renders FAQ entries, numbering them from the bound position, so position 0 shows "Q1:".
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.QuestionsDataBean

class QuestionsAdapter(data: List<QuestionsDataBean>) :
    BaseQuickAdapter<QuestionsDataBean, BaseViewHolder>(R.layout.layout_questions_item, data) {

    override fun convert(helper: BaseViewHolder, item: QuestionsDataBean?) {
        // The answer is visible only when isFold is false. When isFold is true the answer is
        // hidden and the down icon is used; a null item hides the answer and shows the up icon.
        helper.setText(R.id.tv_faq_number, "Q" + (helper.adapterPosition + 1) + ":")
            .setText(R.id.tv_faq_title, item?.title)
            .setText(R.id.tv_faq_content, item?.content)
            .setGone(R.id.tv_faq_content, item?.isFold == false)
            .setImageResource(R.id.iv_faq, if (item?.isFold == true) R.mipmap.icon_questions_down else R.mipmap.icon_questions_up)
        // Header taps go to the child-click listener, which must flip isFold and refresh the row
        // itself.
        helper.addOnClickListener(R.id.layout_quest)
    }
}
