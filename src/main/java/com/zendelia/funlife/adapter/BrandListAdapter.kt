/*
 * Binds each brand row: its logo, name and introduction, a click hook on the brand layout, and a
 * nested RecyclerView of that brand's special goods. Each bind creates a fresh
 * HomeTopicGoodsAdapter for the nested list. Its item clicks check login first, then build a
 * GoodsDataBean from the tapped good and open it through JumpUtils. One GridItemDecoration
 * instance is shared by all nested lists.
 */
package com.zendelia.funlife.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils

class BrandListAdapter(val context: BaseActivity, brands: MutableList<BrandGoodsListBean>) : BaseQuickAdapter<BrandGoodsListBean, BaseViewHolder>(R.layout.layout_brand_list_item, brands) {

    private val decoration: GridItemDecoration = GridItemDecoration
            .Builder(BaseApplication.getInstance().applicationContext)
            .setVerticalSpan(R.dimen.dp_5)
            .setHorizontalSpan(R.dimen.dp_5)
            .setColor(Color.TRANSPARENT)
            .setShowLastLine(false)
            .build()

    override fun convert(helper: BaseViewHolder, item: BrandGoodsListBean?) {
        ImageLoader.loadImage(Glide.with(context), item?.brandLogo, helper.getView<ImageView>(R.id.iv_brand))
        helper.setText(R.id.tv_brand_name, item?.tbBrandName)
                .setText(R.id.tv_brand_des, item?.introduce)
                .addOnClickListener(R.id.layout_brand)
        val adapter = HomeTopicGoodsAdapter()
        adapter.setNewData(item?.specialGoods ?: mutableListOf())
        val recyclerview = helper.getView<RecyclerView>(R.id.rv_brand_goods)
        // Holders are recycled, so without this check every rebind would add the shared decoration
        // again and the spacing would grow.
        if (recyclerview.itemDecorationCount <= 0) {
            recyclerview.addItemDecoration(decoration)
        }
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            if (context.shouldLoginFirst()) return@setOnItemClickListener
            val model = GoodsDataBean()
            val good = baseAdapter.getItem(position) as SpecialGood
            // A missing source, item id or shop type falls back to 0.
            model.goodsSource = good.goodsSource ?: 0
            model.itemId = good.itemid?.toLong() ?: 0L
            JumpUtils.start(context, model, good.shopType ?: 0)
        }
        recyclerview.adapter = adapter
    }
}
