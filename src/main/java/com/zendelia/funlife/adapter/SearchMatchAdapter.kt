/*
 * Lists suggestion strings and colours the first place where each one contains the current search
 * text. setStrSearch sets the text that later binds use.
 */
package com.zendelia.funlife.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R

/**
 * 搜索联想词列表，联想词中与输入相同的部分高亮
 */
class SearchMatchAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_search_match_item) {

    private var strSearch: String = ""

    fun setStrSearch(strSearch: String?) {
        this.strSearch = strSearch ?: ""
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        val text = item ?: ""
        val span = SpannableString(text)
        // An empty search skips highlighting, since indexOf would otherwise find it at 0. The
        // match is case-sensitive. Example: for the text "苹果手机壳" and the search "手机", start is 2
        // and characters 2 to 3 are coloured.
        val start = if (strSearch.isEmpty()) -1 else text.indexOf(strSearch)
        if (start >= 0) {
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)),
                start, start + strSearch.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(R.id.tv_match_content, span)
    }
}
