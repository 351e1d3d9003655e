/*
 * Builds a text block of app, build, device and SDK details. The version name and code come from
 * fixed fields, and the channel is read with Walle from the installed package. getAppInfoStr joins
 * these with the build time, device identifiers, stored settings and SDK versions. Any exception
 * while the text is being built gives a fixed error text instead.
 */
package com.zendelia.funlife.utils

import android.content.Context
import android.os.Build

import com.anythink.core.api.ATSDK
import com.blankj.utilcode.util.DeviceUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.kepler.jd.login.KeplerApiManager
import com.meituan.android.walle.WalleChannelReader
import com.qq.e.comm.managers.status.SDKStatus
import com.ut.device.UTDevice
import com.zendelia.funlife.R
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.pref.Settings

import kotlin.jvm.JvmStatic

/**
 *    desc   : 获取App 版本号信息的工具类
 */
object AppVersionInfoUtils {

    private var appVersionName: String = "2.0.6"
    private var appVersionCode: Int = 206


    /**
     * [ctx]  上下文对象.
     */
    @JvmStatic
    fun getAppMetaData(ctx: Context?): String {
        // Without a context no channel can be read, so the same default used for a missing channel
        // is returned.
        if (ctx == null) return "ttshengbei"
        // The elvis covers a null channel, so callers always get a non-null string.
        return WalleChannelReader.getChannel(ctx, "ttshengbei") ?: "ttshengbei"
    }

    fun getVersionName() = appVersionName

    /** 同 getVersionName()，供属性写法调用 */
    val versionName: String
        @JvmName("versionName") get() = appVersionName

    @JvmStatic
    fun getVersionCode() = appVersionCode

    private fun getAndroidSdkVersion(): String {
        return "Android  ${Build.VERSION.RELEASE}  API:${Build.VERSION.SDK_INT}"
    }

    fun getAppInfoStr(mContext: Context): String {
        return try {
            // build_time must begin with eight characters ordered year, month, day; a shorter
            // string makes substring throw, and the catch turns that into 获取异常.
            val timestamp = mContext.getString(R.string.build_time)
            val year = timestamp.substring(0, 4)
            val month = timestamp.substring(4, 6)
            val day = timestamp.substring(6, 8)
            val buildTimeInfo = """
                打包时间:${year}年${month}月${day}日
                """.trimIndent()
            StringBuilder()
                .append("渠道：${getAppMetaData(mContext)}")
                .append("\n版本名称:${getVersionName()}")
                .append("\n版本号:${getVersionCode()}")
                .append("\n系统版本:${getAndroidSdkVersion()}")
                .append("\n地址:${UrlPath.BASEURL}\n")
                .append(buildTimeInfo)
                .apply {
                    append("\nApplicationID:com.zendelia.funlife.tqkb")
                    append("\nIMEI:${SystemUtil.getImei()}")
                    append("\nandroidId:${DeviceUtils.getAndroidID()}")
                    append("\nUTDID:${UTDevice.getUtdid(mContext)}")
                    append("\noaid:${Settings.Channel.oaid}")
                    append("\nchannelCodeH5:${Settings.Channel.openInstallCode}")
                    append("\n手机厂商:${SystemUtil.getDeviceBrand()}")
                    append("\n手机型号:${SystemUtil.getSystemModel()}")
                    append("\nMac:${DeviceUtils.getMacAddress()}")
                }
                .apply {
                    append("\n京东：${KeplerApiManager.getKeplerVersion()}")
                }
                .apply {
                    append("\nTopOn版本：${ATSDK.getSDKVersionName()}")
                    append("\n穿山甲版本:${TTAdSdk.getAdManager()?.sdkVersion}")
                    append("\n广点通版本:${SDKStatus.getIntegrationSDKVersion()}")
                }
        } catch (e: Exception) {
            // This return exits the whole method, so the trailing toString() only runs on the
            // success path.
            return "获取异常"
        }.toString()
    }
}
