/*
 * Shows a single-topic card from a Single: a background image and card color, plus a grid of its
 * specialGoods in a nested RecyclerView. Tapping a goods item records a TOPIC event and opens it
 * through JumpUtils with a GoodsDataBean built from the item's source and id. Tapping the
 * background image records the same event and opens WebContentActivity on the topic's H5 page.
 */
package com.zendelia.funlife.adapter.mall

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HomeTopicGoodsAdapter
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.Single
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils

class MallSingleTopicAdapter(val mallAdapter: MallAdapter) :
    BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.item_single_topic) {

    override fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
        super.onBindViewHolder(helper, position, data)
        // Null is allowed and binds empty values. Any other type throws ClassCastException.
        val single = data as Single?

        val iv = helper?.getView<ImageView>(R.id.iv_single_topic)
        ImageLoader.load(Glide.with(mallAdapter.context), single?.entryBackground ?: "", iv)
        val ll = helper?.getView<CardView>(R.id.card_single_topic)
        var color = "#ffffff"
        try {
            color = single?.entryBackgroundColor ?: "#ffffff"
            // An unparsable color string falls back to a white card.
            ll?.setCardBackgroundColor(Color.parseColor(color))
        } catch (e: Exception) {
            ll?.setCardBackgroundColor(Color.parseColor("#ffffff"))
        }

        val recyclerView = helper?.getView<RecyclerView>(R.id.rv_single_goods)
        // A new goods adapter is created on every bind, replacing the recycled view's old adapter.
        val topicGoodsAdapter = HomeTopicGoodsAdapter()
        recyclerView?.adapter = topicGoodsAdapter
        // The decoration is added only when the list has none, so rebinding a recycled view does
        // not stack spacing. It adds 5dp transparent gaps.
        if ((recyclerView?.itemDecorationCount ?: 0) <= 0) {
            val gridItemDecoration = GridItemDecoration.Builder(
                BaseApplication.getInstance().applicationContext
            )
                .setVerticalSpan(R.dimen.dp_5) //垂直间距
                .setHorizontalSpan(R.dimen.dp_5) //水平间距
                .setColor(Color.TRANSPARENT) //间距颜色
                .setShowLastLine(false)
                .build()
            recyclerView?.addItemDecoration(gridItemDecoration)
        }
        // A missing goods list binds as empty.
        topicGoodsAdapter.setNewData(single?.specialGoods ?: arrayListOf())
        topicGoodsAdapter.setOnItemClickListener { adapter, _, pos ->
            ClickRecordUtil.mallEventRecord("TOPIC")
            val dataBean = GoodsDataBean()
            // The clicked item must be a SpecialGood. Its source, id and shop type default to 0
            // when missing.
            val shopGoodsBean = adapter.getItem(pos) as SpecialGood
            dataBean.goodsSource = shopGoodsBean.goodsSource ?: 0
            dataBean.itemId = shopGoodsBean.itemid?.toLong() ?: 0L
            JumpUtils.start(
                mallAdapter.context as Activity, dataBean,
                shopGoodsBean.shopType ?: 0
            )
        }
        iv?.setOnClickListener {
            ClickRecordUtil.mallEventRecord("TOPIC")
            val intent = Intent(mallAdapter.context, WebContentActivity::class.java)
            // The link type is sent as a string, or null when it is missing.
            intent.putExtra("browse_task", single?.linkType?.toString())
            intent.putExtra("Title", single?.title)
            // Example: a linkUrl of "topic/12" gives BASEURL_H5 + "#/topic/12". A missing link
            // gives just "#/".
            intent.putExtra("URL", UrlPath.BASEURL_H5 + "#/" + (single?.linkUrl ?: ""))
            intent.putExtra("shopType", 1)
            mallAdapter.context.startActivity(intent)
        }
    }

}
