/*
 * Lists withdrawal records under two tabs, chosen by defaultItem: 1 is the speed tab and any other
 * value is the rebate tab. The first value comes from the bundle key "withdrawalType". loadData
 * marks the active tab and asks the presenter for page pageIndex. Refresh, load-more and tab
 * clicks change defaultItem or pageIndex first. The presenter returns each page through
 * resetListData, and tapping a record opens its detail only while defaultItem is 0.
 */
package com.zendelia.funlife.ui.activity.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.WithdrawalRecordAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.ui.contract.WithdrawalRecordContract.WithdrawalRecordView
import com.zendelia.funlife.ui.presenter.WithdrawalRecordPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.utils.handleSuccessResult

/**
 * Describe: ---提现记录
 */
class WithdrawalRecordActivity : BaseMvpActivity<WithdrawalRecordView, WithdrawalRecordPresenter>(),
    WithdrawalRecordView {

    /**
     * loadData treats only 1 as the speed tab, but the other checks compare with 0 exactly. With a
     * bundle value of 2, the rebate tab is shown, yet taps on records open no detail and a tap on
     * tab_rebate still reloads.
     */
    private var defaultItem: Int = 0
    private var recordAdapter: WithdrawalRecordAdapter? = null
    /**
     * 1-based page number; it is set back to 1 on refresh and on a tab switch, and raised by one
     * on load-more.
     */
    private var pageIndex = 1;
    override fun createPresenter(): WithdrawalRecordPresenter? {
        return WithdrawalRecordPresenter(this)
    }

    override fun initData() {
        setMyTitle("提现记录")
        findViewById<View>(R.id.title_line)?.visibility = View.GONE
        backActivity()
        defaultItem = getBundleValueInt("withdrawalType", 0)
        recordAdapter = WithdrawalRecordAdapter(mContext, ArrayList())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = recordAdapter
        loadData()
    }

    private fun loadData() {
        if (1 == defaultItem) {
            findViewById<TextView>(R.id.tab_rebate)?.isSelected = false
            findViewById<TextView>(R.id.tab_speed)?.isSelected = true
            mPresenter?.requestSpeedRecordList(pageIndex)
        } else {
            findViewById<TextView>(R.id.tab_rebate)?.isSelected = true
            findViewById<TextView>(R.id.tab_speed)?.isSelected = false
            mPresenter?.requestRecordList(pageIndex)
        }

    }

    override fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            setOnRefreshListener {
                pageIndex = 1
                    // Clears the list's no-more-data state so load-more can fire again after an
                    // earlier end-of-list.
                    this@WithdrawalRecordActivity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
                loadData()
            }
            setOnLoadMoreListener {
                // Raised before the request, so after page 1 a load-more asks for page 2.
                pageIndex++
                loadData()
            }
        }
        recordAdapter?.setOnItemClickListener { adapter, view, position ->
            val listItem = adapter.getItem(position) as WithdrawalRecordDataBean?
            if (this.defaultItem == 0) {
                // Sends 0 when either the item or its withdrawId is null.
                mPresenter?.showWithdrawDetail(listItem?.withdrawId ?: 0)
            }
        }

        // A tap on the tab that is already active does nothing; otherwise it goes back to page 1,
        // shows the loading view and reloads.
        findViewById<TextView>(R.id.tab_rebate)?.setOnClickListener { v: View? ->
            if (defaultItem == 0) {
                return@setOnClickListener
            }
            defaultItem = 0
            pageIndex = 1

            findViewById<StatusView>(R.id.multiView)?.showLoadingView()
            loadData()
        }
        findViewById<TextView>(R.id.tab_speed)?.setOnClickListener { v: View? ->
            if (defaultItem == 1) {
                return@setOnClickListener
            }
            defaultItem = 1
            pageIndex = 1

            findViewById<StatusView>(R.id.multiView)?.showLoadingView()
            loadData()
        }
    }

    override fun resetListData(data: MutableList<WithdrawalRecordDataBean>) {
        // pageIndex == 1 tells the helper whether this data is the first page or a later one.
        handleSuccessResult(
            pageIndex == 1,
            recordAdapter,
            (findViewById<SmartRefreshLayout>(R.id.refreshLayout)),
            data,
            findViewById<StatusView>(R.id.multiView)
        )
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_withdrawal_record
    }

}
