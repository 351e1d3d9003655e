/*
 * Sends the main screen's startup requests. These check for an app update, check VIP status,
 * register the push registration ID, report a signed IMEI, fetch an OAID value and report device
 * activation and the installed apps. Each method starts its own request and none depends on
 * another, so they can be called in any order. Only the update check and the VIP check act on
 * their results; the other requests ignore both success and failure.
 */
package com.zendelia.funlife.ui.presenter

import android.text.TextUtils
import android.util.ArrayMap
import cn.jpush.android.api.JPushInterface
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.UpdateInfoBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MainContract
import com.zendelia.funlife.utils.AppVersionInfoUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.Md5Utils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.SystemUtil
import com.zendelia.funlife.utils.getRequestBody
import com.zendelia.funlife.utils.ext.getApps
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainPresenter(context: BaseActivity) : MainContract.AbstractMainPresenter(context) {
    /**
     * The server is sent the current version name with the platform fixed to "Android". A
     * successful reply goes to showUpdateDialog, even when it is null, and a failure is ignored.
     */
    override fun requestUpdateInfo() {
        val map = ArrayMap<String, String>()
        map["version"] = AppVersionInfoUtils.versionName
        map["platform"] = "Android"
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java).getVersion(map).enqueue(object : MyCallBack<UpdateInfoBean>() {
            override fun onFail(code: Int, message: String?, errorData: String?) {

            }

            override fun onSuccess(response: UpdateInfoBean?) {
                view?.showUpdateDialog(response)
            }

        })

    }
    /**
     * 检查是否是vip
     */
    fun checkVip() {
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java).checkVip().enqueue(object : MyCallBack<String>() {
            override fun onFail(code: Int, message: String?, errorData: String?) {
            }

            override fun onSuccess(response: String?) {
                try {
                    // toBoolean is true only for the text "true" in any letter case, so "TRUE"
                    // upgrades and "1" or a null response does not.
                    if (response?.toBoolean() == true) {
                        DoTaskUtils.requestCheckTask(mContext, 106, null, 0)
                        // The VIP level is stored as 2 after the task check and before the
                        // UPGRADE_VIP_SUCCEED message is sent.
                        ConfigUtils.setVipLevel(mContext, 2)
                        mContext?.sendMessage(Constants.UPGRADE_VIP_SUCCEED)
                    }
                } catch (e: Exception) {
                }

            }

        })
    }

    /**
     * 设置推送别名
     */
    override fun requestSetAlias() {
        // The push registration ID is read with the application context, not the activity.
        val applicationContext = mContext.applicationContext
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java)
                .postAddPushAlias(JPushInterface.getRegistrationID(applicationContext))
                .enqueue(object : MyCallBack<String>() {
                    override fun onFail(code: Int, message: String?, errorData: String?) {
                    }

                    override fun onSuccess(response: String?) {
                    }
                })
    }

    /**
     * 设置ocpa
     */
    override fun requestOCPA() {
        // Without an IMEI the request is skipped entirely.
        val imei = SystemUtil.getImei()
        if (TextUtils.isEmpty(imei)) {
            return
        }
        val imeiLower = imei.toLowerCase(Locale.getDefault())
        // The sign is the MD5 of the MD5 of the lowercased IMEI joined with a fixed suffix. The
        // server gets both the lowercased IMEI and this sign, so both sides must lowercase the
        // IMEI in the same way.
        val sign = Md5Utils.getMd5(Md5Utils.getMd5(imeiLower) + "YOUR_OCPA_SIGN_SALT")
        val map = ArrayMap<String, Any?>()
        map["imei"] = imeiLower
        map["sign"] = sign
        // The map is sent as a request body made by getRequestBody, not as query parameters,
        // unlike requestUpdateInfo.
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java)
                .postOCPA(map.getRequestBody())
                .enqueue(object : MyCallBack<String>() {
                    override fun onFail(code: Int, message: String?, errorData: String?) {
                    }

                    override fun onSuccess(response: String?) {
                    }
                })
    }

    /**
     * The reply is not used; only the request itself is made.
     */
    fun requestOaid() {
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java)
                .getOaidH5().enqueue(object : MyCallBack<String>() {
                    override fun onFail(code: Int, message: String?, errorData: String?) {
                    }

                    override fun onSuccess(response: String?) {

                    }
                })

    }

    /**
     * 上报设备激活与已安装应用列表
     */
    fun requestDeviceReport() {
        // Two independent requests are started back to back: one for the activation point and one
        // with the installed app list. Neither waits for the other, and both ignore their results.
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java)
                .deviceActivePoint().enqueue(object : Callback<BaseResponse<Any?>> {
                    override fun onResponse(call: Call<BaseResponse<Any?>>, response: Response<BaseResponse<Any?>>) {
                    }

                    override fun onFailure(call: Call<BaseResponse<Any?>>, t: Throwable) {
                    }
                })
        // getApps collects the installed applications from the activity context, and the list is
        // sent as a request body.
        RequestAgent.getRetrofit().create(UrlPath.Login::class.java)
                .putApps(getApps(mContext).getRequestBody())
                .enqueue(object : MyCallBack<String>() {
                    override fun onFail(code: Int, message: String?, errorData: String?) {
                    }

                    override fun onSuccess(response: String?) {
                    }
                })
    }

    override fun initData() {

    }
}
