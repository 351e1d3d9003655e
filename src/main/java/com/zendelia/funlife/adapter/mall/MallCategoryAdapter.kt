/*
 * Shows mall categories as rows, each with a title and a three-column grid of child categories.
 * convert builds a new grid layout manager and an anonymous child adapter on every bind, loads
 * each child's logo and name, and sends a child click to the goods list screen.
 */
package com.zendelia.funlife.adapter.mall

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.mall.CategoryBean
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.ui.activity.mall.MallGoodsListActivity
import com.zendelia.funlife.utils.ImageLoader

class MallCategoryAdapter(private val context: BaseActivity) :
    BaseQuickAdapter<MallCategoryBean, BaseViewHolder>(R.layout.layout_mall_category_item) {
    override fun convert(helper: BaseViewHolder, item: MallCategoryBean?) {
        helper.setText(R.id.tv_category_title, item?.title)
        //子类分类
        val rvCategories = helper.getView<RecyclerView>(R.id.rv_categories)
        rvCategories?.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        val adapter = object :
            BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.layout_category_child_item) {
            override fun convert(helper: BaseViewHolder, item: CategoryBean?) {
                ImageLoader.load(
                    Glide.with(context),
                    item?.logoUrl,
                    helper.getView<ImageView>(R.id.iv_category_child)
                )
                helper.setText(R.id.tv_category_child_title, item?.name)
            }
        }
        // The adapter is attached before its data is set, and each bind replaces whatever adapter
        // a recycled row held.
        rvCategories?.adapter = adapter
        adapter.setNewData(item?.list)
        // The position passed on is the child's index inside this row's grid, not the row's own
        // position, and the child's mallId goes with it.
        adapter.setOnItemClickListener { adapter, view, position ->
            val obj = adapter.getItem(position) as CategoryBean
            MallGoodsListActivity.start(obj.mallId, position)

        }

    }
}
