package com.zendelia.funlife.ui.activity.mall

import android.util.ArrayMap
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.GoodsListAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.ext.showToast
import kotlinx.android.synthetic.main.activity_mall_sub_category.*
import retrofit2.Call

/**
 * @Description 商品列表
 **/
class SubCategoryGoodsListActivity : BaseActivity() {

    /**
     * These values live in the companion object, so every instance shares them. start() must set
     * them before launching; each screen copies them when it is created.
     */
    companion object {
        private var souse = 1003
        private var categoryId = 0
        private var levelId = 0
        private var level = ""

        private var myTitle = ""

        fun start(categoryId: Int, title: String, souse: Int, levelId: Int, level: String) {
            this.souse = souse
            this.categoryId = categoryId
            this.myTitle = title
            this.levelId = levelId
            this.level = level
            ActivityUtils.startActivity(SubCategoryGoodsListActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_sub_category
    }

    /**
     * initData resets the page to 1 on entry through reloadData, so a new screen always starts
     * from the first page.
     */
    override fun initData() {
        setMyTitle(myTitle)
        backActivity()
        multiView?.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener { reloadData() }
                .build()
        )
        goodsListAdapter = GoodsListAdapter(arrayListOf())
        recyclerView?.adapter = goodsListAdapter
        reloadData()
    }

    private fun reloadData() {
        page = 1
        loadingWindow?.show()
        getGoodsListData()
    }

    private val souse = Companion.souse
    private val categoryId = Companion.categoryId
    private val levelId = Companion.levelId
    private val level = Companion.level

    private var sortBy: Int = 0
    private var page = 1
    private var requestSeq = 0
    private var goodsListAdapter: GoodsListAdapter? = null
    private fun getGoodsListData() {
        val pm = ArrayMap<String, Any>()
        pm["pageNumber"] = page
        pm["pageSize"] = 10
        pm["sortBy"] = sortBy
        pm["categoryId"] = categoryId
        val mallNew = RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java)
        // 1001: Taobao (needs the level id), 1002: JD, 1003: PDD
        when (souse) {
            1001 -> {
                // The key is built from level. For example, level "2" sends "level2Id" = levelId.
                // Only the 1001 request carries it.
                pm["level${level}Id"] = levelId
                getMallData(mallNew.getTbGoodsList(pm))
            }
            // Any souse other than 1001, 1002 or 1003 sends no request.
            1002 -> getMallData(mallNew.getJdGoodsList(pm))
            1003 -> getMallData(mallNew.getPddGoodsList(pm))
        }
    }

    private fun getMallData(request: Call<BaseResponse<List<GoodsDataBean>>>?) {
        val seq = ++requestSeq
        request?.enqueue(object : MyCallBack<List<GoodsDataBean>>() {
            override fun onSuccess(response: List<GoodsDataBean>?) {
                if (seq != requestSeq) return
                loadingWindow?.dismiss()
                setGoodsList(response ?: arrayListOf())
            }

            override fun onFail(code: Int, msg: String?, errorData: String?) {
                if (seq != requestSeq) return
                loadingWindow?.dismiss()
                setEmptyView()
            }
        })
    }

    private fun setEmptyView() {
        // After a failure, load-more stays available so the page can be retried.
        refreshLayout?.finishLoadMore(false)
        refreshLayout?.finishRefresh()
        // A failure on the first page shows the error view, whose retry calls reloadData. A
        // failure on a later page keeps the items already shown and steps the page back.
        if (page == 1) {
            multiView?.showErrorView()
        } else {
            page--
            showToast("")
        }
    }

    private fun setGoodsList(list: List<GoodsDataBean>) {
        // Only the reply to the latest request gets here, so page is the page it asked for.
        handleSuccessResult(page == 1, goodsListAdapter!!, refreshLayout, list, multiView)
    }

    override fun initListener() {
        mall_sort_view?.setClickListener {
            // A new sort order restarts from page 1.
            sortBy = it
            reloadData()
        }
        refreshLayout?.setOnRefreshListener {
            page = 1
            getGoodsListData()
        }
        refreshLayout?.setOnLoadMoreListener {
            // The page is advanced before the request; a failed page steps it back.
            page += 1
            getGoodsListData()
        }
        goodsListAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            if (shouldLoginFirst()) {
                return@setOnItemClickListener
            }
            JumpUtils.start(
                this@SubCategoryGoodsListActivity,
                adapter.getItem(position) as? GoodsDataBean, souse == 1002, 0
            )
        }
    }
}
