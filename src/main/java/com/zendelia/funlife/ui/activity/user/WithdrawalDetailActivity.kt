/*
 * Shows the progress of one withdrawal. initData reads withdrawId from the launching bundle,
 * attaches the process-list adapter, builds the contact line and asks the presenter for the
 * detail. The presenter answers through resetDetail, which fills the account, amount, status label
 * and colour, step list and fee breakdown. Pull-to-refresh sends the same request with the stored
 * id, and load-more is turned off.
 */
package com.zendelia.funlife.ui.activity.user

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.WithdrawalProcessAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.databinding.ActivityWithdrawalDetailBinding
import com.zendelia.funlife.ui.contract.WithdrawalDetailContract.WithdrawalDetailView
import com.zendelia.funlife.ui.presenter.WithdrawalDetailPresenter
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DoTaskUtils

/**
 * @description: 提现进度详情
 */

class WithdrawalDetailActivity : BaseMvpActivity<WithdrawalDetailView, WithdrawalDetailPresenter>() ,
    WithdrawalDetailView {

    /**
     * Set in initRecyclerView; resetDetail calls setNewData through ?. so nothing happens while
     * this is still null.
     */
    private var adapter:WithdrawalProcessAdapter?=null

    /**
     * Empty until initData reads "withdrawId" from the bundle; every later refresh reuses this
     * stored value.
     */
    private var  withdrawId:String = ""

    private val binding by ActivityViewBinding(ActivityWithdrawalDetailBinding::class.java, this)

    override fun createPresenter(): WithdrawalDetailPresenter {
       return WithdrawalDetailPresenter(this)
    }


    override fun initData() {
        binding.include.tvTitle.text="提现进度"
        binding.include.btnBack.setOnClickListener { finish() }
        withdrawId = getBundleValueString("withdrawId")
        initRecyclerView()
        initContactInfo()
        mPresenter?.requestWithdrawDetail(withdrawId)
        DoTaskUtils.requestCheckTask(this, 109, null, 0)
    }

    private fun initContactInfo() {
        // Builds tvContact as a grey prompt followed by a blue clickable span with no underline,
        // whose click opens customer service through contactKefu.
        SpanUtils.with(binding.tvContact)
            .append("如有疑问")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_999999))
            .append("联系客服")
            .setClickSpan(ContextCompat.getColor(this, R.color.color_279CF3), false
            ) { v: View? ->
                if (AntiShakeUtils.isInvalidClick(v)) {
                    // Returns early when AntiShakeUtils reports the click invalid, so contactKefu
                    // is not called for that click.
                    return@setClickSpan
                }
               contactKefu()

            }.create()
    }

    private fun initRecyclerView() {
        adapter = WithdrawalProcessAdapter(mContext)
        binding.rvProcess.adapter = adapter
    }

    override fun initListener() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            mPresenter?.requestWithdrawDetail(withdrawId)
            // The refresh indicator is closed right after the request is sent, not when the
            // response arrives, so the old data stays on screen until resetDetail runs.
            it.finishRefresh()
        }
    }

    /**
     * A null detail leaves every view unchanged; otherwise any exception while binding is printed
     * and dropped, so fields set before the failure keep their new values.
     */
    override  fun resetDetail(detailData: WithdrawDetialDataBean?) {
        detailData?.let {
            try {
                binding.tvAccountNo.text = it.withdrawAccountNo
                binding.tvAmount.text = it.withdrawAmount

                // Maps the server status string to a label and colour. For example,
                // "operate-rejected" shows 审核失败 in orange. A null or unknown status falls to else
                // and shows 审核中 in blue.
                when (it.withdrawStatus) {
                    "in-finance-approval" -> {//打款中
                        binding.tvState.text = "打款中"
                        binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_279CF3))
                    }
                    "finance-approval" -> {//打款已完成
                        binding.tvState.text = "已完成"
                        binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_279CF3))
                    }
                    "operate-rejected" -> {//审核失败
                        binding.tvState.text = "审核失败"
                        binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6D00))
                    }
                    "finance-rejected" -> {//打款失败
                        binding.tvState.text = "打款失败"
                        binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6D00))
                    }
                    else -> {
                        binding.tvState.text = "审核中"
                        binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_279CF3))
                    }
                }
                // Replaces the whole step list with this response's withdrawProcessList.
                adapter?.setNewData(it.withdrawProcessList)

                // Inside this block `it` is withdrawMoney, not the detail. If it is null, the
                // three amount fields keep their previous text. A withdrawAmount of "100" is shown
                // as "¥100".
                it.withdrawMoney?.let {
                    binding.tvAmountWithdrawal.text = "¥${it.withdrawAmount}"
                    binding.tvAmountService.text = "¥${it.withdrawFee}"
                    binding.tvAmountReceive.text = "¥${it.actualAmount}"
                }

            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }
    override fun getLayoutId(): Int {
      return R.layout.activity_withdrawal_detail
    }
}
