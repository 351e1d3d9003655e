/*
 * Drives a one-key phone login by styling and opening the SDK authorization page, then exchanging
 * the token it returns with the server through Retrofit. On server success it stores the user's
 * token, mobile number, VIP level, red flag and a cookie, reports the sign-in to analytics, posts
 * a sticky login event and closes the page. oneKeyLogin must run first, and requestOneKeyLogin is
 * reached only from its token callback.
 */
package com.zendelia.funlife.utils.ext

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.OneKeyLoginDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.saveCacheData
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OneKeyLoginUtils {

    fun oneKeyLogin() {
        // The theme config is set before openLoginAuth so the page opens with it, and the tips
        // flag and red amount are read at call time.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            com.zendelia.funlife.utils.OneKeyLoginUtils.getCJSConfig(
                // After a logout from a web page every activity is finishing, so there is no top activity.
                ActivityUtils.getTopActivity() ?: Utils.getApp(),
                BaseApplication.isShowTips,
                BaseApplication.redAmount
            ), null
        )
        // The first lambda reports whether the page opened, and the second reports the user's
        // action on it.
        OneKeyLoginManager.getInstance()
            .openLoginAuth(false, { _code, _result ->
                if (1000 == _code) {
                    LogUtils.e("VVV", "拉起授权页成功： _code==" + _code + "   _result==" + _result)
                    ClickRecordUtil.oneKeyLoginVisitRecord()
                } else {
                    LogUtils.e("VVV", "拉起授权页失败： _code==" + _code + "   _result==" + _result)
                    // When the page cannot open, LoginActivity is started with isOneKeyFailed set
                    // to true so that screen is reached as a fallback.
                    val bundle = Bundle()
                    bundle.putBoolean("isOneKeyFailed", true)
                    ActivityUtils.startActivity(bundle, LoginActivity::class.java)
                }
            })
            { _code, _result ->
                if (1011 == _code) {
                    // Code 1011 only logs, with no toast or navigation.
                    LogUtils.e("VVV", "用户点击授权页返回： _code==" + _code + "   _result==" + _result)
                } else if (1000 == _code) {
                    LogUtils.e(
                        "VVV",
                        "用户点击登录获取token成功： _code==" + _code
                    )
                    // If parsing yields a null bean, nothing further happens and no server call is
                    // made.
                    val bean = Gson().fromJson(_result, OneKeyLoginDataBean::class.java)
                    bean?.let {
                        val token = bean.token
                        requestOneKeyLogin(token)
                    }
                } else {
                    // Any code other than 1000 and 1011 ends in a failure toast.
                    LogUtils.e("VVV", "用户点击登录获取token失败： _code==" + _code + "   _result==" + _result)
                    ToastUtils.shortToast("登录失败")
                }
            }
    }

    private fun requestOneKeyLogin(token: String) {
        val loginUrl =
            RequestAgent.getRetrofit().create(UrlPath.Login::class.java)
        // AD_LOGIN is sent as 1 when true and 0 when false.
        val login = if (BaseApplication.AD_LOGIN) 1 else 0
        loginUrl.getOneKeyLogin(token, login).enqueue(object : Callback<LoginDataBean> {
            override fun onResponse(call: Call<LoginDataBean>, response: Response<LoginDataBean>?) {
                val loginDataBean = response?.body()
                // Each level down to user is checked before the reads below, so a code 0 response
                // without a user falls through to the message or generic-failure branch.
                if (loginDataBean != null && loginDataBean.code == 0 && loginDataBean.data != null && loginDataBean.data.authInfo != null && loginDataBean.data.authInfo.user != null) {
                    // An exception while saving is caught and logged, so any steps after the
                    // throwing line, including the event and page close, are skipped.
                    try {
                        val authInfo: LoginDataBean.DataBean.AuthInfoBean = loginDataBean.data.authInfo
                        ConfigUtils.setUserToken(Utils.getApp(), authInfo.token)
                        ConfigUtils.setMobileNo(Utils.getApp(), authInfo.user.mobileNo)
                        ConfigUtils.setVipLevel(Utils.getApp(), authInfo.user.vipLevel)
                        ConfigUtils.saveIntValue(Utils.getApp(), "red_flag", loginDataBean.data.redFlag)
                        saveCacheData("youzan_auth_cookie", loginDataBean.data.youZanAuthResult)
                        MobclickAgent.onProfileSignIn(authInfo.user.mobileNo)
                        if (loginDataBean.data.isHelpUser) {
                            ActivityUtils.getTopActivity().goToWeb(UrlPath.URL_FIRST_ACTIVE)
                        }
                        val event: MessageEvent = MessageEvent.getInstance()
                        event.mCode = Constants.LOGIN_SUCCEED
                        // Posting sticky keeps the event for subscribers that register later.
                        EventBus.getDefault().postSticky(event)
                        //关闭页面
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.e("登录成功后保存数据异常")
                    }
                } else if (loginDataBean != null && !StringUtils.isEmpty(loginDataBean.message)) {
                    // Only failure branches hide the loading indicator, while success closes the
                    // page instead.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    loginDataBean.message.showToast()
                } else {
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    ToastUtils.shortToast("登录失败")
                }
            }

            override fun onFailure(call: Call<LoginDataBean>, t: Throwable) {
                // A network failure hides the loading indicator but shows no message.
                OneKeyLoginManager.getInstance().setLoadingVisibility(false)
            }
        })
    }
}
