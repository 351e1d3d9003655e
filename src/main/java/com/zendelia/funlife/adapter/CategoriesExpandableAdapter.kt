/*
 * Binds category children to list cells that show a title and an icon. The icon comes from a
 * remote URL when one is present, or from a local resource otherwise.
 */
package com.zendelia.funlife.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.StringUtils

class CategoriesExpandableAdapter(data: List<CategoryDataBean.DataBean.ChildrenBean>)
    : BaseQuickAdapter<CategoryDataBean.DataBean.ChildrenBean, BaseViewHolder>(R.layout.layout_all_categories_item, data) {

    override fun convert(helper: BaseViewHolder, item: CategoryDataBean.DataBean.ChildrenBean?) {
        try {
            helper.setText(R.id.tv_adv_type, item?.title)
            // A non-empty logoUrl wins; otherwise the resource is loaded unless it equals -1. With
            // neither, nothing loads and the view keeps its previous image. A null item also
            // passes the second check and loads null.
            when {
                !StringUtils.isEmpty(item?.logoUrl) -> ImageLoader.load(Glide.with(mContext), item?.logoUrl, helper.getView(R.id.iv_adv_type))
                item?.logoResouce != -1 -> ImageLoader.load(Glide.with(mContext), item?.logoResouce, helper.getView(R.id.iv_adv_type))
            }
        } catch (e: Exception) {
            // binding failures are ignored
        }
    }
}
