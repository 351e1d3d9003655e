/*
 * Shows one home-page topic as a small grid of goods plus a "see more" entry. lazyLoad requests
 * the first page of six goods for the said and topicId given to the constructor. It switches the
 * StatusView between loading, empty and content, and hands at most six items to the adapter.
 * initData wires the adapter, a transparent grid spacing and item clicks that turn a topic item
 * into a GoodsDataBean for JumpUtils, while initListener opens the topic's H5 page. Both click
 * paths do nothing when shouldLoginFirst returns true, and record a "TOPIC" event otherwise.
 */
package com.zendelia.funlife.ui.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.util.ArrayMap
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HomeTopicGoodsAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.HomeTopicGoodsBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.MyCallBack

/**
 * said and topicId feed the goods request, while linkUrl, linkType and title are used only to
 * build the "see more" web page.
 */
class MultiTopicFragment(private val said: Int? = 0, val linkUrl: String? = "", val linkType: Int? = 0, val title: String? = "", private val topicId: Int? = 0) :
    BaseFragmentV2() {
    /**
     * Created on first use and kept for the fragment's lifetime, so reLoad can check whether goods
     * were already loaded.
     */
    private val adapter: HomeTopicGoodsAdapter by lazy { HomeTopicGoodsAdapter() }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_multi_topic
    }

    override fun lazyLoad() {
        view?.findViewById<StatusView>(R.id.multiView)?.showLoadingView()
        // Always asks for page 1 with six items, so this fragment never pages further.
        val map = ArrayMap<String, Any?>().apply {
            put("said", said)
            put("specialChannelId", topicId)
            put("pageNumber", 1)
            put("pageSize", 6)
        }
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java).getHomeTopicGoods(map as ArrayMap<String, Int>)
            .enqueue(object : MyCallBack<HomeTopicGoodsBean>() {
                override fun onSuccess(response: HomeTopicGoodsBean?) {
                    // A null response and a null or empty specialGoods list both count as empty,
                    // so the !! below only ever runs on a non-null response.
                    if (response?.specialGoods.isNullOrEmpty()) {
                        view?.findViewById<StatusView>(R.id.multiView)?.showEmptyView()
                    } else {
                        view?.findViewById<StatusView>(R.id.multiView)?.showContentView()
                        val list = response!!.specialGoods
                        // Show at most six goods
                        adapter.setNewData(if (list.size>6) list.subList(0,6) else list)
                    }
                }

                // A failure shows the same empty view as an empty result, so the screen gives no
                // separate error state.
                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.findViewById<StatusView>(R.id.multiView)?.showEmptyView()
                }

            })
    }

    override fun reLoad() {
        super.reLoad()
        // Refetches only when nothing was shown before, so a grid that is already filled is left
        // as it is.
        if (adapter.data.isNullOrEmpty()) {
            lazyLoad()
        }
    }

    override fun initView() {

    }

    override fun initData() {
        view?.findViewById<RecyclerView>(R.id.rv_multi_goods)?.adapter = adapter
        val decoration = GridItemDecoration.Builder(
            BaseApplication.getInstance().applicationContext
        ). setVerticalSpan(R.dimen.dp_5)
            .setHorizontalSpan(R.dimen.dp_5)
            .setColor(Color.TRANSPARENT) //线的颜色
            .setShowLastLine(false)
            .build();
        // Adds the spacing only when the RecyclerView has no decoration yet, so running initData
        // again does not stack extra gaps.
        if ((view?.findViewById<RecyclerView>(R.id.rv_multi_goods)?.itemDecorationCount ?: 0) <= 0){
            view?.findViewById<RecyclerView>(R.id.rv_multi_goods)?.addItemDecoration(decoration)
        }
        adapter.setOnItemClickListener { _, _, i ->
            if (!mActivity.shouldLoginFirst()) {
                ClickRecordUtil.mallEventRecord("TOPIC")
                val good = adapter.data[i]
                JumpUtils.start(
                    activity, GoodsDataBean().apply {
                        // Missing fields fall back to 0, and the price fields are passed on as
                        // strings through toString.
                        goodsSource = good?.goodsSource ?: 0
                        itemId = good?.itemid?.toLong() ?: 0
                        originalPrice = good?.originalPrice.toString()
                        vipPrice = GoodsDataBean.PriceBean().apply {
                            rebatePrice = good?.rebatePrice.toString()
                        }
                        couponInfo = GoodsDataBean.CouponInfoBean().apply {
                            amount = good?.couponPrice ?: 0
                        } }, good?.shopType ?: 0)
            }
        }
    }

    override fun initListener() {
        view?.findViewById<LinearLayout>(R.id.tv_see_more)?.setOnClickListener{
            if (!mActivity.shouldLoginFirst()) {
                ClickRecordUtil.mallEventRecord("TOPIC")
                val userLoginBundle = Bundle()
                userLoginBundle.putString("browse_task", linkType.toString())
                userLoginBundle.putString("Title", title)
                // For example, linkUrl "a?b=1" and topicId 7 give BASEURL_H5 +
                // "#/a?b=1&specialChannelId=7", and a null linkUrl leaves only the base and "#/"
                // before the channel part.
                userLoginBundle.putString(
                    "URL",
                    UrlPath.BASEURL_H5 + "#/" + (linkUrl ?: "") + "&specialChannelId=${topicId}"
                )
                // shopType is fixed at 1 here, while item clicks pass each good's own shopType,
                // which defaults to 0.
                userLoginBundle.putInt("shopType", 1)
                mActivity.showActivity(WebContentActivity::class.java, userLoginBundle)
            }
        }
    }


}
