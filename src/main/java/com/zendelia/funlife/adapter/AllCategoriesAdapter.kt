/*
 * Binds one category cell in the all-categories grid. The title goes into tv_adv_type, and an icon
 * goes into iv_adv_type through ImageLoader, using a Glide request built from the adapter's
 * context.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.StringUtils

/**
 * 全部分类弹窗中的分类格子：图标与名称
 */
class AllCategoriesAdapter(
    private val context: Context,
    data: List<CategoryDataBean.DataBean.ChildrenBean>
) : BaseQuickAdapter<CategoryDataBean.DataBean.ChildrenBean, BaseViewHolder>(R.layout.layout_all_categories_item, data) {

    override fun convert(helper: BaseViewHolder, item: CategoryDataBean.DataBean.ChildrenBean?) {
        helper.setText(R.id.tv_adv_type, item?.title)
        // A logo URL comes first; a local resource is used when it is not -1.
        when {
            !StringUtils.isEmpty(item?.logoUrl) -> ImageLoader.load(Glide.with(context), item?.logoUrl, helper.getView(R.id.iv_adv_type))
            // This branch is reached only when logoUrl is empty, and -1 marks a missing local
            // icon. With an empty URL and -1, neither branch runs and no load starts for the cell.
            item?.logoResouce != -1 -> ImageLoader.load(Glide.with(context), item?.logoResouce, helper.getView(R.id.iv_adv_type))
        }
    }
}
