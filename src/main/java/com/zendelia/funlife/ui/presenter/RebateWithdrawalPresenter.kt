/*
 * Backs the rebate withdrawal screen. initData loads the withdrawable amount steps and the
 * description in parallel, and requestWithdrawalApply submits an amount. All requests use plain
 * Retrofit callbacks that check the reply code themselves. Failures of the two load requests are
 * silent, while the apply request reports every outcome that has a message.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.WithdrawAmountDataBean
import com.zendelia.funlife.bean.WithdrawParamDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.RebateWithdrawalContract
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 返利提现（withdrawType 1；极速提现是 2）
 */
class RebateWithdrawalPresenter(context: BaseActivity?) :
    RebateWithdrawalContract.AbstractRebateWithdrawalPresenter(context) {

    /**
     * Loads the amount steps and the withdrawal description; each request updates its own part.
     */
    override fun initData() {
        // The type is passed as the string "1" here, while the apply request sends the number 1.
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getWithdrawAmountList("1")
            .enqueue(object : Callback<WithdrawAmountDataBean> {
                override fun onResponse(call: Call<WithdrawAmountDataBean>, response: Response<WithdrawAmountDataBean>) {
                    val body = response.body()
                    // A reply without data, a non-zero code or a network failure leaves the
                    // current list untouched.
                    if (body != null && body.code == 0 && body.data != null) {
                        view?.resetWithdrawList(body.data)
                    }
                }

                override fun onFailure(call: Call<WithdrawAmountDataBean>, t: Throwable) {}
            })
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getWithdrawalDesc()
            .enqueue(object : Callback<WithdrawParamDataBean> {
                override fun onResponse(call: Call<WithdrawParamDataBean>, response: Response<WithdrawParamDataBean>) {
                    val body = response.body()
                    // Unlike the amount list, data is not checked here, so a code-0 reply with
                    // null data still reaches resetWithdrawDesc.
                    if (body != null && body.code == 0) {
                        view?.resetWithdrawDesc(body.data)
                    }
                }

                override fun onFailure(call: Call<WithdrawParamDataBean>, t: Throwable) {}
            })
    }

    /**
     * On success the balances are refreshed (event 10015) and the amount steps reloaded.
     */
    override fun requestWithdrawalApply(amount: String?) {
        val map = ArrayMap<String, Any>()
        // A null amount is sent as an empty string, and the amount is not checked locally.
        map["amount"] = amount ?: ""
        map["withdrawType"] = 1
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).postWithdrawApply(map)
            .enqueue(object : Callback<NoUseDataBean> {
                override fun onResponse(call: Call<NoUseDataBean>, response: Response<NoUseDataBean>) {
                    val body = response.body()
                    if (body != null && body.code == 0) {
                        // The server's data text is preferred for the toast. For example, empty
                        // data shows 提现申请已提交.
                        ToastUtils.shortToast(if (StringUtils.isEmpty(body.data)) "提现申请已提交" else body.data)
                        mContext.sendMessage(Constants.REFRESH_USER_INFO)
                        // This sends both initData requests again, each with its own callbacks, so
                        // the screen does not wait for the user-info refresh.
                        initData()
                    } else if (body != null && !StringUtils.isEmpty(body.message)) {
                        ToastUtils.shortToast(body.message)
                    }
                }

                override fun onFailure(call: Call<NoUseDataBean>, t: Throwable) {
                    ToastUtils.shortToast("网络异常，请稍后重试")
                }
            })
    }
}
