/*
 * Loads the data for the withdrawal screen and binds an Alipay withdrawal account, passing each
 * server result to the view. initData starts three separate enqueued requests: user info, banners
 * for the code "withdraw_window" and the operate dialog for popupType "withdraw". Their callbacks
 * can arrive in any order, and each one checks the view for null before using it. Binding reports
 * its outcome through toasts, reloads user info when the server accepts it, and closes the
 * caller's loading window in every outcome.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.WithdrawalContract2
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 提现
 */
class WithdrawalPresenter2 : WithdrawalContract2.AbstractWithdrawalPresenter2 {
    constructor(context: BaseActivity) : super(context)

    /**
     * None of the three requests depends on another, and getOperateDialog is sent with an empty
     * ruleId here.
     */
    override fun initData() {
        requestUserInfo()
        requestFloatDialog()
        getOperateDialog("")
    }

    override fun requestFloatDialog() {
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java)
            .getBannerByCode("withdraw_window")
            .enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
                override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                    // Only the first banner is used; a null or empty list leaves the view
                    // untouched.
                    if (CollectionUtils.isNotEmpty(response)) {
                        view?.setFloatDialogData(response?.get(0))
                    }
                }

                // A failure is ignored, so setFloatDialogData is not called at all.
                override fun onFail(code: Int, message: String?, errorData: String?) {}
            })
    }

    /**
     * 获取个人信息
     */
    override fun requestUserInfo(loadingWindow: LoadingWindow?) {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .getUserInfo()
            .enqueue(object : MyCallBack<UserDataBean>() {
                override fun onSuccess(response: UserDataBean?) {
                    // The bean is handed over as is, even when null.
                    view?.resetUserInfo(response)
                }

                // On failure only the optional loading window is closed, and the view keeps the
                // user info it already had.
                override fun onFail(code: Int, message: String?, errorData: String?) {
                    loadingWindow?.dismiss()
                }
            })
    }

    /**
     * 绑定提现账户(支付宝)
     */
    override fun requestBindAccount(
        realName: String?,
        accountNo: String?,
        loadingWindow: LoadingWindow
    ) {
        // The map is created as an ArrayMap so that the cast in the postBindWithdraw call
        // succeeds; the channel type is always "alipay".
        val map: MutableMap<String, String?> = ArrayMap()
        map["accountChannelType"] = "alipay"
        map["realName"] = realName
        map["accountNo"] = accountNo
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .postBindWithdraw(map as ArrayMap<String, String>)
            .enqueue(object : Callback<NoUseDataBean> {
                // The result is read from the raw body, where a code of 0 means the binding was
                // accepted.
                override fun onResponse(call: Call<NoUseDataBean>?, response: Response<NoUseDataBean>?) {
                    val responseBody = response?.body()
                    // On success the data text is toasted if present and user info is reloaded so
                    // the view reflects the new account; on any other code only a non-empty
                    // message is toasted, and a null body shows nothing.
                    if (responseBody != null && responseBody.code == 0) {
                        if (!StringUtils.isEmpty(responseBody.data)) {
                            ToastUtils.shortToast(responseBody.data)
                        }
                        requestUserInfo()
                    } else if (responseBody != null && !StringUtils.isEmpty(responseBody.message)) {
                        ToastUtils.shortToast(responseBody.message)
                    }
                    // The window is closed after either branch, including when the body is null.
                    loadingWindow.dismiss()
                }

                // A transport-level failure shows a fixed network error toast and also closes the
                // loading window.
                override fun onFailure(call: Call<NoUseDataBean>, t: Throwable) {
                    ToastUtils.shortToast("网络异常，请稍后重试")
                    loadingWindow.dismiss()
                }
            })
    }

    /**
     * 获取运营位弹窗信息
     */
    override fun getOperateDialog(ruleId: String) {
        // ruleId is sent as given and may be empty, as it is when called from initData.
        val map: MutableMap<String, String> = ArrayMap()
        map["popupType"] = "withdraw"
        map["ruleId"] = ruleId
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java)
            .postOperateDialogShow(map as ArrayMap<String, String>)
            .enqueue(object : MyCallBack<OperateDataBean.DataBean>() {
                override fun onSuccess(response: OperateDataBean.DataBean?) {
                    view?.setOperateDialogData(response)
                }

                // A failure still reaches the view, as null, so the view can handle the missing
                // dialog.
                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.setOperateDialogData(null)
                }
            })
    }
}
