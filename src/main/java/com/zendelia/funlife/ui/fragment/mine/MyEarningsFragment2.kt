/*
 * Shows a rebate list as a two-column grid that is built from a banner, a page of rebate orders
 * and then a paged recommendation list. Both the first load and pull-to-refresh start with the
 * presenter's banner request. setBanner clears the adapter and chains the rebate request, and
 * resetListData decides whether to chain the recommendation request. The isLoadLike and likePage
 * fields are shared by these callbacks and the load-more listener to decide which list the next
 * page extends.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.EarningsAdapter2
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.OrderDetailVo
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.contract.MyEarningsContract
import com.zendelia.funlife.ui.presenter.MyEarningsPresenter
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.advert.UiUtil
import kotlinx.android.synthetic.main.layout_fragment_earnings_list2.*

//返利中心 返利列表 返利列表的Fragment
class MyEarningsFragment2(private var rebateType: Int = 0) :
    BaseMvpFragmentV2<MyEarningsContract.MyRebateView, MyEarningsPresenter>(),
    MyEarningsContract.MyRebateView {

    // True once the recommendation list has started, so load-more pages come from requestLikeList
    // instead of the rebate list. A refresh sets it back to false.
    private var isLoadLike: Boolean = false
    // Recommendation page last requested. loadLike resets it to 1 and each load-more while
    // isLoadLike adds one, so page 3 is requested after two load-mores.
    private var likePage: Int = 1
    private lateinit var mAdapter: EarningsAdapter2
    // Running vertical offset summed from onScrolled deltas, used only to show or hide the
    // back-to-top button.
    private var scrollY: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the type before super.onCreate. A recreated fragment is built through the
        // no-argument constructor that the default parameter provides, so rebateType would
        // otherwise fall back to 0.
        savedInstanceState?.let { rebateType = it.getInt(KEY_REBATE_TYPE, rebateType) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_REBATE_TYPE, rebateType)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_earnings_list2

    }

    override fun createPresenter(): MyEarningsPresenter? {
        return MyEarningsPresenter(mActivity)
    }

    override fun initView() {

    }

    override fun initListener() {
        refreshLayout.setOnRefreshListener {
            if (!NetUtils.isNetworkAvailable(mActivity)) {
                (mActivity as MyEarningsActivity).switchNetWork()
                return@setOnRefreshListener
            }
            // Clearing the flag makes load-more return to the rebate list. The banner callback
            // then clears the adapter and requests rebates again.
            isLoadLike = false
            mPresenter?.getBanner()
        }
        refreshLayout.setOnLoadMoreListener {
            if (isLoadLike) {
                likePage++
                mPresenter?.requestLikeList(likePage, false)
            } else {
                mPresenter?.requestRebateList(rebateType, true)
            }
        }
        iv_to_top?.setOnClickListener {
            rv_earnings_list?.scrollToPosition(0)
            // Resets the offset to match the jump to the top, so the button stays hidden until the
            // user scrolls down past the threshold again.
            scrollY = 0
            iv_to_top?.visibility = View.GONE
        }
        rv_earnings_list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
                // With a threshold of 2000, for example, the button appears once the summed dy
                // exceeds 2000 and hides again after scrolling back below it.
                iv_to_top?.visibility =
                    if (scrollY > UiUtil.getRealHeight(BaseApplication.getInstance().baseContext)
                    ) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initData() {
        rv_earnings_list?.layoutManager = GridLayoutManager(mActivity, 2)
        mAdapter = EarningsAdapter2(mActivity)
        mAdapter.rebateType = rebateType
        rv_earnings_list?.adapter = mAdapter
    }

    // A load-more appends the orders. On a refresh, an empty result adds a placeholder item and
    // goes straight to recommendations, and the no-more-data state is reset so paging can
    // continue.
    override fun resetListData(orderList: ArrayList<OrderDetailVo>) {
        if (mPresenter != null && !mPresenter!!.isRefresh()) {
            loadOrderListAndPrepareLike(orderList)
            refreshLayout?.finishLoadMore()
        } else {
            refreshLayout?.finishRefresh()
            if (orderList.isEmpty()) {
                mAdapter.addItem("empty", 4, 2)
                //没有查询到订单 直接加载猜你喜欢数据
                loadLike()
            } else {
                loadOrderListAndPrepareLike(orderList)
            }
            refreshLayout?.resetNoMoreData()
        }
        dismissLoading()
    }

    private fun loadOrderListAndPrepareLike(orderList: java.util.ArrayList<OrderDetailVo>) {
        mAdapter.addItems(orderList, 1, 2)
        //订单小于10个 不足一页 加载猜你喜欢数据
        if (orderList.size < 10) {
            loadLike()
        }
    }

    override fun setTopData(data: EarningsDataBean) {
        (mActivity as MyEarningsActivity).upDateTop(data)
    }

    override fun onFailed(message: String?) {
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
        // A failed refresh leaves a placeholder item in the list, while a failed load-more only
        // shows the message as a toast.
        if (mPresenter?.isRefresh() == true) {
            mAdapter.addItem("empty", 4, 2)
        } else {
            ToastUtils.shortToast(message)
        }
        dismissLoading()
    }

    override fun setLikeData(beanList: List<GoodsDataBean>) {
        // The first recommendation page adds a title item before the goods. An empty page ends
        // paging with the no-more-data state.
        if (likePage == 1) {
            refreshLayout?.finishRefresh()
            mAdapter.addItem("guess_title", 2, 2)
            if (CollectionUtils.isEmpty(beanList)) {
                refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                mAdapter.addItems(beanList, 3, 1)
                refreshLayout?.finishLoadMore()
            }
        } else {
            if (CollectionUtils.isEmpty(beanList)) {
                refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                mAdapter.addItems(beanList, 3, 1)
                refreshLayout?.finishLoadMore()
            }
        }
        dismissLoading()
    }

    override fun setBanner(banner: List<BannerDataBean.DataBean>) {
        // Clearing here is what empties the list on refresh, so the banner comes first and the
        // rebate request runs only after it arrives.
        mAdapter.clear()
        mAdapter.addItem(banner, 5, 2)
        mPresenter?.requestRebateList(rebateType, false)
    }

    override fun lazyLoad() {
        showLoading()
        mPresenter?.getBanner()
    }

    private fun loadLike() {
        isLoadLike = true
        likePage = 1
        mPresenter?.requestLikeList(likePage, true)
    }

    companion object {
        private const val KEY_REBATE_TYPE = "rebate_type"

        /**
         * The type string must be a decimal integer, because toInt throws NumberFormatException
         * otherwise.
         */
        fun newInstance(type: String) = MyEarningsFragment2(type.toInt())
    }
}
