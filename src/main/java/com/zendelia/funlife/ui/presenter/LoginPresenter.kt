/*
 * Runs the SMS login flow. requestSmsCode stores the number and asks the server to send a code,
 * and requestLogin sends the number and code while a loading window is shown. On a successful
 * login, the token, mobile number, VIP level, red_flag and a cached auth cookie are saved, then
 * the view is told. Login uses a plain Retrofit Callback rather than MyCallBack, so the response
 * code and message are checked here.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.umeng.analytics.MobclickAgent
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.LoginContract
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.saveCacheData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginPresenter(context: BaseActivity) : LoginContract.AbstractLoginPresenter(context) {
    /**
     * This is taken from the hosting activity on each login call, so both callbacks dismiss the
     * same window that was shown.
     */
    private var loadingWindow: LoadingWindow? = null
    //登录
    override fun requestLogin(phone: String?, code: String?) {
        // The number typed in is stored before the request; a successful login overwrites it with
        // the number the server returns.
        ConfigUtils.setMobileNo(mContext, phone)
        loadingWindow = mContext.loadingWindow
        loadingWindow?.show()
        val map = ArrayMap<String, String>()
        map["mobileNo"] = phone ?: ""
        map["smsCode"] = code ?: ""
        // physicsReturn is added only when the application-wide AD_LOGIN flag is set; otherwise
        // just mobileNo and smsCode are sent.
        if (BaseApplication.AD_LOGIN) map["physicsReturn"] = "1"
        RequestAgent.getRetrofit().create(UrlPath.Login::class.java).postLogin(map)
                .enqueue(object : Callback<LoginDataBean> {

                    // The loading window is cancelled first, so it closes on every HTTP response,
                    // including ones with no parsed body.
                    override fun onResponse(call: Call<LoginDataBean>, response: Response<LoginDataBean>?) {

                        loadingWindow?.cancel()
                        val body = response?.body()
                        // Only a body with code 0 counts as success; a null body fails this test
                        // and falls through to the else branch.
                        if (body?.code == 0) {
                            // Any exception thrown while saving is only logged, and loginSuccess
                            // is still called below, so the view is told of success even if some
                            // values were not stored.
                            try {
                                //保存authToken和手机号
                                val data = body.data
                                val authInfo = data?.authInfo
                                val userBean = authInfo?.user
                                ConfigUtils.setUserToken(mContext, authInfo?.token)
                                ConfigUtils.setMobileNo(mContext, userBean?.mobileNo)
                                // With no user or no vipLevel in the response, the stored level
                                // becomes 0.
                                ConfigUtils.setVipLevel(mContext, userBean?.vipLevel ?: 0)
                                ConfigUtils.saveIntValue(mContext, "red_flag", body.data?.redFlag ?: 0)
                                saveCacheData("youzan_auth_cookie", body.data?.youZanAuthResult)
                                //友盟统计用户登录
                                MobclickAgent.onProfileSignIn(userBean?.mobileNo)

                            } catch (e: Exception) {
                                LogUtils.e("登录成功后保存数据异常")
                            }

                            view?.loginSuccess(body.data)

                        } else {
                            // Inside run, the bare message refers to the body's message. Nothing
                            // is shown when the body is null or its message is empty, so those
                            // failures are silent apart from the loading window closing.
                            body?.run {
                                if (!StringUtils.isEmpty(body.message))
                                    ToastUtils.showMessage(mContext, message)
                            }
                        }
                    }

                    // A network or parsing failure only closes the loading window; the view is not
                    // notified.
                    override fun onFailure(call: Call<LoginDataBean>, t: Throwable) {
                        loadingWindow?.cancel()
                    }


                })
    }

    override fun initData() {

    }


    //请求验证码
    override fun requestSmsCode(mobileNo: String?) {
        // The number is stored here too, so it is saved even before any login attempt.
        ConfigUtils.setMobileNo(mContext, mobileNo)
        RequestAgent.getRetrofit().create(UrlPath.Login::class.java).postGetCode(mobileNo
                ?: "")
                .enqueue(object : MyCallBack<String>() {
                    override fun onFail(code: Int, message: String?, errorData: String?) {
                        ToastUtils.showMessage(mContext, message)
                    }

                    // Success needs no action; only a failure shows a toast with the server
                    // message.
                    override fun onSuccess(response: String?) {}

                })
    }
}
