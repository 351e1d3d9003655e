/*
 * Shows a paged list of phone bill items, filtered by type, which is sent as couponStatus and kept
 * across recreation through the saved instance state. lazyLoad shows the loading view and fetches
 * the current page. Pull-to-refresh resets to page 1 and load-more advances the page. Results go
 * to handleSuccessResult, flagged by whether they are page 1. A failed first page shows the error
 * view, whose retry restarts loading; a failed later page rolls the counter back and shows a
 * toast.
 */
package com.zendelia.funlife.ui.fragment

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.PhoneBillAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.databinding.LayoutBaseListBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.ext.showToast

class PhoneBillFragment @JvmOverloads constructor(var type: Int = 0) : BaseFragmentV2() {
    private val binding by FragmentViewBinding(LayoutBaseListBinding::class.java, this)
    /**
     * Holds the last requested page; load-more raises it before requesting, and a failed load-more
     * lowers it again.
     */
    private var page: Int = 1  //当前页数
    private lateinit var mAdapter: PhoneBillAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores type before super.onCreate, falling back to the current value when the key is
        // absent.
        savedInstanceState?.let { type = it.getInt(KEY_TYPE, type) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TYPE, type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): StatusView {
        return binding.root
    }

    override fun initView() {
        binding.multiView.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .setEmptyIcon(R.mipmap.ic_phone_empty)
                .setEmptyTip("暂无返现卡")
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    // Retry starts over from the first page instead of repeating a failed later
                    // page.
                    page = 1
                    lazyLoad()
                }
                .build()
        )
    }

    override fun initData() {
        // mAdapter is lateinit and read in the success callback, so getData results must not
        // arrive before initData runs.
        mAdapter = PhoneBillAdapter()
        binding.recyclerView.adapter = mAdapter

    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getData(page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, page goes from 2 to 3 and page 3 is requested; if it fails, page
            // returns to 2.
            page++
            getData(page)
        }
    }

    override fun getLayoutResId(): Int = R.layout.layout_base_list


    override fun lazyLoad() {
        binding.multiView.showLoadingView()
        getData(page)
    }


    fun getData(page: Int) {
        val map = ArrayMap<String, Any>()
        map["pageNumber"] = page
        map["pageSize"] = 10
        map["couponStatus"] = type

        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .getPhoneBill(map)
            .enqueue(object : MyCallBack<List<PhoneBillBean>>() {
                override fun onSuccess(response: List<PhoneBillBean>?) {
                    // The first-page flag comes from the page parameter captured for this request,
                    // not from the field, which a later refresh or load-more may have changed.
                    handleSuccessResult(
                        page == 1,
                        mAdapter,
                        binding.refreshLayout,
                        response ?: arrayListOf(),
                        binding.multiView
                    )
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {

                    // Any failure ends load-more, leaving it available, and ends a pending refresh.
                    binding.refreshLayout.finishLoadMore(false)
                    binding.refreshLayout.finishRefresh()
                    if (page == 1) {
                        binding.multiView.showErrorView()
                    } else {
                        // Rolls back only if the field still matches the failed page; if a refresh
                        // has already reset the field to 1, it is left alone.
                        if (this@PhoneBillFragment.page == page) this@PhoneBillFragment.page--
                        showToast(message)
                    }

                }
            })


    }

    companion object {
        private const val KEY_TYPE = "type"

        fun newInstance(type: Int) = PhoneBillFragment(type)
    }
}
