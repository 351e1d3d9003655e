/*
 * Shows the user's balance and linked Alipay account, lets them pick one withdrawal amount from a
 * three-column grid, and submits that amount through the presenter. The host WithdrawalActivity2
 * supplies the user data, the withdraw check and the bind dialog. lazyLoad asks the presenter to
 * load, and the presenter answers through resetWithdrawList and resetWithdrawDesc. checkedPosition
 * is shared by the grid's click listener and the withdraw button. amount is set by showUserInfo
 * and passed to the adapter again whenever the list is replaced.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.WithdrawAmountListAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.WithdrawAmountDataBean
import com.zendelia.funlife.bean.WithdrawParamDataBean
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.contract.RebateWithdrawalContract
import com.zendelia.funlife.ui.presenter.RebateWithdrawalPresenter
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.StringUtils

class RebateWithdrawalFragment(private val mContext: WithdrawalActivity2? = null) : BaseMvpFragmentV2<RebateWithdrawalContract.RebateWithdrawalView, RebateWithdrawalPresenter>(),
    RebateWithdrawalContract.RebateWithdrawalView {

    /**
     * Balance text from the last showUserInfo call; when it is null the adapter receives "0"
     * instead.
     */
    private var amount: String? = ""

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_rebate_withdrawal
    }

    override fun initData() {
        showUserInfo(mContext?.userData)
    }

    override fun initView() {
        // Sets a vertical grid with three columns, attaches the lazily built adapter, then adds
        // transparent 14dp gaps between cells. The last grid line is not drawn.
        view?.findViewById<RecyclerView>(R.id.rv_withdrawal)?.run {
            layoutManager = GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false)
        }
        view?.findViewById<RecyclerView>(R.id.rv_withdrawal)?.run {
            adapter = listAdapter
        }
        val gridDecoration = GridItemDecoration.Builder(mActivity)
            .setVerticalSpan(R.dimen.dp_14)
            .setHorizontalSpan(R.dimen.dp_14)
            .setColor(Color.TRANSPARENT)
            .setShowLastLine(false)
            .build()
        view?.findViewById<RecyclerView>(R.id.rv_withdrawal)?.addItemDecoration(gridDecoration)
    }

    /**
     * Runs when the fragment is first shown rather than at creation, so the amount list and
     * description load only then.
     */
    override fun lazyLoad() {
        mPresenter?.initData()
        DoTaskUtils.requestStartTask(mActivity, 109, null, 0)
    }

    /**
     * Index into the adapter's data of the selected amount, or -1 when none is selected.
     */
    private var checkedPosition = -1

    private val listAdapter by lazy {
        WithdrawAmountListAdapter(mActivity)
    }

    override fun initListener() {
        // Tapping a selectable amount toggles it; only one amount can be selected at a time
        listAdapter.setOnItemClickListener { adapter, _, position ->
            try {
                val dataBean = adapter.data[position] as WithdrawAmountDataBean.DataBean
                if (dataBean.isCanCheck) {
                    // Example: with 2 selected, tapping 5 unchecks 2, checks 5 and stores 5.
                    // Tapping 5 again unchecks it and resets to -1.
                    if (checkedPosition == position) {
                        (adapter.data[checkedPosition] as WithdrawAmountDataBean.DataBean).setChecked(false)
                        checkedPosition = -1
                    } else {
                        if (checkedPosition != -1) {
                            (adapter.data[checkedPosition] as WithdrawAmountDataBean.DataBean).setChecked(false)
                        }
                        (adapter.data[position] as WithdrawAmountDataBean.DataBean).setChecked(true)
                        checkedPosition = position
                    }
                    // Redraws the whole grid because two rows can change. The button turns grey
                    // with no selection and orange with one.
                    listAdapter.notifyDataSetChanged()
                    view?.findViewById<TextView>(R.id.btn_withdrawal)?.setBackgroundColor(
                        if (checkedPosition == -1) ContextCompat.getColor(mActivity, R.color.color_DBDBDB) else ContextCompat.getColor(mActivity, R.color.color_FF6D00)
                    )
                }
            } catch (e: Exception) {
            }
        }

        // Ignores rapid repeat taps. It does nothing without a selection, and it sends the
        // selected row's amount only when the host's checkWithdraw returns true.
        view?.findViewById<TextView>(R.id.btn_withdrawal)?.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it))
                return@setOnClickListener
            if (checkedPosition != -1) {
                val isBindAliPay = mContext?.checkWithdraw() ?: false
                if (isBindAliPay) {
                    mPresenter?.requestWithdrawalApply((listAdapter.data[checkedPosition] as WithdrawAmountDataBean.DataBean).amount)
                }
            }
        }

        // Both the modify and bind buttons open the same host dialog. showUserInfo keeps only one
        // of them visible.
        view?.findViewById<TextView>(R.id.btn_modify_ali)?.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it))
                return@setOnClickListener
            mContext?.showBindDialog()
        }

        view?.findViewById<TextView>(R.id.btn_bind_ali)?.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it))
                return@setOnClickListener
            mContext?.showBindDialog()
        }
    }

    /**
     * Does nothing when data or its account is null. A non-empty accountNo shows the account
     * number and the modify button. Otherwise a plain label and the bind button are shown. Any
     * exception here is swallowed.
     */
    fun showUserInfo(data: UserDataBean?) {
        try {
            if (data?.account != null) {
                amount = data.account?.balance
                view?.findViewById<TextView>(R.id.tv_amount_current)?.text = amount
                listAdapter.setAmount(amount ?: "0");
                if (!StringUtils.isEmpty(data.account?.accountNo)) {
                    view?.findViewById<TextView>(R.id.tv_ali_account_number)
                        ?.text = String.format("支付宝账号：%s", data.account?.accountNo)
                    view?.findViewById<TextView>(R.id.btn_modify_ali)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.btn_bind_ali)?.visibility = View.GONE
                } else {
                    view?.findViewById<TextView>(R.id.tv_ali_account_number)?.text = "支付宝"
                    view?.findViewById<TextView>(R.id.btn_bind_ali)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.btn_modify_ali)?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The balance is set before the new rows, so the rows are bound with the current balance.
     */
    override fun resetWithdrawList(data: MutableList<WithdrawAmountDataBean.DataBean>) {
        listAdapter.setAmount(amount ?: "0");
        listAdapter.setNewData(data)
    }

    /**
     * A null param changes nothing. A description is rendered as HTML only when non-empty, while
     * the fee line is always rewritten with withdrawRate.
     */
    override fun resetWithdrawDesc(param: WithdrawParamDataBean.DataBean?) {
        param?.let { paramBean ->
            if (!StringUtils.isEmpty(paramBean.desc)) {
                view?.findViewById<TextView>(R.id.tv_withdraw_tips)
                    ?.setText(Html.fromHtml(paramBean.desc));
            }
            view?.findViewById<TextView>(R.id.tv_service_charge)
                ?.text = String.format("提现收取%s手续费", paramBean.withdrawRate)
        }
    }

    override fun createPresenter(): RebateWithdrawalPresenter {
        return RebateWithdrawalPresenter(mActivity)
    }

}
