/*
 * Shows one brand's header (logo, name and expandable introduction) above a two-column grid of
 * that brand's goods, loaded page by page through the presenter. The brand comes from the
 * companion field that start() sets, and its bid is sent with every request. Pull-to-refresh,
 * load-more and error-retry each set or advance the shared page counter before calling
 * requestBrandDetail. The presenter answers through setBrandDetailShow, which rewrites the header
 * and hands the goods to handleSuccessResult, or through setListError, which rolls the page back.
 * Tapping an item opens that goods' detail screen.
 */
package com.zendelia.funlife.ui.activity.goods

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.BrandGoodsAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.ui.contract.BrandDetailContract
import com.zendelia.funlife.ui.presenter.BrandDetailPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.ui.widget.view.ExpandTextView
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.handleSuccessResult
import kotlinx.android.synthetic.main.activity_brand_detail.*

/**
 * 品牌详情
 */
class BrandDetailActivity : BaseMvpActivity<BrandDetailContract.BrandDetailView, BrandDetailPresenter>(),
    BrandDetailContract.BrandDetailView {

    // The brand is handed over through this static field rather than the intent, so start() must
    // set it before launching. Each screen copies it when it is created.
    companion object {
        private var brandBean: BrandGoodsListBean? = null
        fun start(brandBean: BrandGoodsListBean?) {
            this.brandBean = brandBean
            ActivityUtils.startActivity(BrandDetailActivity::class.java)
        }
    }

    // Copied when the screen is constructed, so a later start() for another brand leaves this
    // screen alone. Each non-null response in setBrandDetailShow replaces it.
    private var brandBean: BrandGoodsListBean? = Companion.brandBean
    private var goodsAdapter: BrandGoodsAdapter? = null
    private lateinit var headView: View
    private lateinit var ivBrandLogo: ImageView
    private lateinit var tvBrandTitle: TextView
    private lateinit var tvBrandContent: ExpandTextView
    // A 1-based page counter shared by every request path. setBrandDetailShow tells
    // handleSuccessResult the result is a refresh only when this is 1.
    private var page = 1
    override fun getLayoutId(): Int = R.layout.activity_brand_detail

    override fun createPresenter() = BrandDetailPresenter(this)

    override fun initListener() {
        refreshLayout?.let {
            it.setOnRefreshListener {
                page = 1
                mPresenter?.requestBrandDetail(brandBean?.bid, page)
            }
            it.setOnLoadMoreListener {
                // Advanced before the request goes out. If the request fails, setListError steps
                // it back, so the next load-more asks for the same page again.
                page++
                mPresenter?.requestBrandDetail(brandBean?.bid, page)
            }
        }
        //商品详情
        goodsAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!AntiShakeUtils.isInvalidClick(view)) {
                // The cast accepts null. Missing goodsSource, itemid or shopType fall back to 0,
                // so JumpUtils always receives a populated bean.
                val item = adapter.data[position] as SpecialGood?
                val goodsItem = GoodsDataBean()
                goodsItem.goodsSource = item?.goodsSource ?: 0
                goodsItem.itemId = item?.itemid?.toLong() ?: 0
                JumpUtils.start(this, goodsItem,item?.shopType?:0)
            }
        }
    }

    override fun initData() {
        multiView?.config(
            StatusViewBuilder
                .Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    page = 1
                    mPresenter?.requestBrandDetail(brandBean?.bid, page)
                }
                .build()
        )

        // Two vertical spans, so items of different heights pack into two columns.
        recyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        goodsAdapter = BrandGoodsAdapter(mContext, arrayListOf())
        recyclerView?.adapter = goodsAdapter
        recyclerView?.setPadding(
            DeviceUtils.dpToPx(mContext, 12f),
            0,
            DeviceUtils.dpToPx(mContext, 12f),
            0
        )
        // The header views are lateinit and looked up only here, so setBrandDetailShow must not
        // run before this block.
        headView = layoutInflater.inflate(R.layout.layout_head_brand_detail, null)
        ivBrandLogo = headView.findViewById(R.id.iv_brand_logo)
        tvBrandTitle = headView.findViewById(R.id.tv_brand_title)
        tvBrandContent = headView.findViewById(R.id.tv_brand_content)
        goodsAdapter?.addHeaderView(headView)
        backActivity()
        setMyTitle("品牌详情")
        // Fills the header and first page from the brand passed to start() before any network
        // reply arrives. A null brand is skipped and leaves the header empty.
        setBrandDetailShow(brandBean)

        // The loading view stays up until the presenter calls either setBrandDetailShow or
        // setListError.
        multiView?.showLoadingView()
        mPresenter?.requestBrandDetail(brandBean?.bid, page)
    }

    /**
     * 设置品牌详情
     */
    override fun setBrandDetailShow(response: BrandGoodsListBean?) {
        // A null reply changes nothing, so the previous brand and list stay on screen.
        if (response == null) return
        brandBean = response
        ImageLoader.loadImage(Glide.with(applicationContext), brandBean?.brandLogo, ivBrandLogo)
        tvBrandTitle.text = brandBean?.tbBrandName
        tvBrandContent.text = brandBean?.introduce
        //处理返回的数据
        handleSuccessResult(
            isRefresh = page == 1,
            adapter = goodsAdapter,
            smartRefreshLayout = refreshLayout,
            list = brandBean?.specialGoods ?: arrayListOf(),
            statusView = multiView
        )
    }

    override fun setListError() {
        // For example, a load-more that raised page to 3 and then failed returns it to 2. A failed
        // first page stays at 1.
        if (page > 1) page--
        multiView?.showErrorView()
        // Both are finished because the failed request may have come from either the refresh
        // gesture or load-more.
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }
}
