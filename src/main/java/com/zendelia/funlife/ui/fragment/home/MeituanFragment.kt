/*
 * Shows a list requested by the device's latitude and longitude, moving forward only through
 * load-more because pull-to-refresh is off. lazyLoad records a visit and calls reloadFirstPage,
 * which checks location permission and either loads page 1 or shows a no-permission view. getData
 * runs each request in a MainScope that onDestroy cancels, and scroll start, motion and stop go to
 * an optional HomeScrollListener.
 */
package com.zendelia.funlife.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.MeituanAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.listener.HomeScrollListener
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.handleFailed
import com.zendelia.funlife.utils.handleSuccessResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 首页美团外卖标签页：按当前位置分页显示附近的店铺。没有定位权限时显示开启定位的提示。
 */
class MeituanFragment : BaseFragmentV2() {

    private var homeScrollListener: HomeScrollListener? = null
    /**
     * Rearmed when scrolling goes idle and cleared at the first nonzero dy, so scrollStart fires
     * once per scroll instead of on every onScrolled call.
     */
    private var isFirstScroll = true
    /**
     * Page sent with the next request. It starts at 1, load-more raises it, and it is rolled back
     * when that load fails.
     */
    private var page = 1
    private val mAdapter: MeituanAdapter by lazy { MeituanAdapter() }
    private val scope = MainScope()

    fun setHomeScrollListener(listener: HomeScrollListener?) {
        homeScrollListener = listener
    }

    override fun getLayoutResId(): Int = R.layout.layout_base_nest_list

    override fun initView() {
        // Refresh is disabled, so new pages come only from load-more, and each load-more advances
        // page before fetching, for example from 1 to 2.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            setEnableRefresh(false)
            setOnLoadMoreListener {
                page++
                getData()
            }
        }
        // Both retry buttons restart at page 1 through reloadFirstPage, so a retry repeats the
        // permission check instead of reloading the page that failed.
        statusView()?.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(true)
                .setOnEmptyRetryClickListener { reloadFirstPage() }
                .showErrorRetry(true)
                .setOnErrorRetryClickListener { reloadFirstPage() }
                .build()
        )
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.isNestedScrollingEnabled = true
    }

    override fun initData() {
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
    }

    override fun initListener() {
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging and settling both report isScrolling. Idle reports scrollStop and
                // rearms isFirstScroll for the next scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isFirstScroll = true
                    homeScrollListener?.scrollStop()
                } else {
                    homeScrollListener?.isScrolling()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy != 0 && isFirstScroll) {
                    isFirstScroll = false
                    homeScrollListener?.scrollStart()
                }
            }
        })
    }

    override fun lazyLoad() {
        // Visit tracking call whose response and failure are both ignored. The first page load
        // does not wait for it.
        RequestAgent.getRetrofit().create(UrlPath.BuriedPoint::class.java).meituanPoint("visit")
            .enqueue(object : Callback<BaseResponse<Any?>> {
                override fun onResponse(call: Call<BaseResponse<Any?>>, response: Response<BaseResponse<Any?>>) {}
                override fun onFailure(call: Call<BaseResponse<Any?>>, t: Throwable) {}
            })
        reloadFirstPage()
    }

    private fun statusView() = view?.findViewById<StatusView>(R.id.multiView)

    /** 有定位权限才加载店铺，否则先申请 */
    private fun reloadFirstPage() {
        page = 1
        if (PermissionHelper.checkLocation()) {
            // Restores the generic error layout, which the denied branch swaps for the
            // no-permission layout, so later load errors show the generic view.
            statusView()?.setErrorView(R.layout.layout_error)
            statusView()?.showLoadingView()
            getData()
            return
        }
        PermissionHelper.requestLocation(object : PermissionHelper.OnPermissionGrantedListener {
            override fun onPermissionGranted() {
                // Re-enters this method so the permission check runs again and, if it passes, page
                // 1 loads.
                reloadFirstPage()
            }
        }, object : PermissionHelper.OnPermissionDeniedListener {
            override fun onPermissionDenied() {
                statusView()?.setErrorView(R.layout.layout_meituan_no_permission)
                statusView()?.showErrorView()
            }
        })
    }

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? {
        // Returns null without the location service. Otherwise it asks each enabled provider for
        // its last fix and keeps the newest by time, so a 10-second-old fix beats a 5-minute-old
        // one. A SecurityException also yields null.
        val manager = mActivity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    private fun getData() {
        val location = lastLocation()
        val map = ArrayMap<String, Any>()
        map["pageNumber"] = page
        map["pageSize"] = 10
        // Without a fix, 0.0 is sent for both coordinates and the request still goes out.
        map["latitude"] = location?.latitude ?: 0.0
        map["longitude"] = location?.longitude ?: 0.0
        // Captured because page can change while the request is suspended, for example when
        // reloadFirstPage resets it to 1.
        val requestPage = page
        scope.launch {
            try {
                val result = NetworkService.homeService.getMeituanList(map)
                // Code 0 means success. A missing list is passed as an empty list, and requestPage
                // == 1 tells handleSuccessResult whether this is the first page.
                if (result.code == 0) {
                    handleSuccessResult(
                        requestPage == 1, mAdapter, view?.findViewById(R.id.refreshLayout),
                        result.data?.list ?: ArrayList(), statusView()
                    )
                } else {
                    handleFailed(view?.findViewById(R.id.refreshLayout), statusView(), requestPage, result.message ?: "")
                    // Undoes the load-more increment so the next load-more asks for the same page:
                    // a failed page 3 sets page back to 2. Page 1 is never decremented, and page
                    // is left alone if a reload has already changed it.
                    if (requestPage > 1 && page == requestPage) page--
                }
            } catch (e: Exception) {
                handleFailed(view?.findViewById(R.id.refreshLayout), statusView(), requestPage, "请检查网络是否连接")
                // Same rollback as for a refused response, here after a thrown exception such as a
                // network failure.
                if (requestPage > 1 && page == requestPage) page--
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
