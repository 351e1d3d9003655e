/*
 * Top-level helpers that all compile into one JVM class, UtilsExtKt. They copy text and open
 * WeChat, run looping view animations, check permissions and battery settings, list launcher apps,
 * call the server, choose an ad loader by adId, count down a button label, open the in-app web
 * page, and post sticky EventBus messages. getInvalidUserInfo writes the module-level userType,
 * isInvalidPopup, backType and backAd, so readers see fresh values only after its success callback
 * has run. Each Kotlin extension with a plain-function twin needs a distinct @JvmName, because
 * both compile to a static method with the same parameter list.
 */
@file:JvmName("UtilsExtKt")

package com.zendelia.funlife.utils.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.ArrayMap
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

import com.anythink.core.api.ATAdInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BackBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.fragment.mine.SpeedWithdrawalFragment
import com.zendelia.funlife.ui.widget.dialog.AdGuideLoginDialog
import com.zendelia.funlife.utils.AppVersionInfoUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.advert.TopOnAdManager
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView
import com.zendelia.funlife.utils.advert.tableplaque.BaseTablePlaqueManager
import com.zendelia.funlife.utils.advert.tableplaque.TablePlaqueBean
import com.zendelia.funlife.utils.advert.tableplaque.TopOnTablePlaqueAd

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

fun copyTextToWx(activity: Activity?, text: String) {
    // The text goes onto the clipboard before the launch, so it stays copied even when the launch
    // fails; a null activity makes every step a no-op.
    try {
        //获取剪贴板管理器
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        // 创建普通字符型ClipData
        val mClipData: ClipData = ClipData.newPlainText("Label", text)
        // 将ClipData内容放到系统剪贴板里。
        clipboard?.setPrimaryClip(mClipData)
        // 跳转微信
        val intent = Intent(Intent.ACTION_MAIN)
        val weChatLauncher = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = weChatLauncher
        // Starting a component that is not installed throws ActivityNotFoundException, which is
        // the only exception caught below; it turns into the toast.
        activity?.startActivityForResult(intent, Constants.REQUEST_WEXIN)
    } catch (e: ActivityNotFoundException) {
        showToast("检查到您手机没有安装微信，请安装后使用该功能")
    }
}


/**
 * 跳转微信小程序
 */
fun openWxApp(userName: String?, path: String?) {
    // The request is sent through an API object built for the application context on every call,
    // with no check that WeChat is installed or supported.
    val api = WXAPIFactory.createWXAPI(Utils.getApp(), "WX_APP_ID_PLACEHOLDER")
    val req = WXLaunchMiniProgram.Req()
    req.userName = userName // 填小程序原始id
    req.path = path ////拉起小程序页面的路径,不填默认拉起小程序首页
    req.miniprogramType =
        WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
    api.sendReq(req)
}

fun clearClipboard() {
    val manager =
        BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as?
        ClipboardManager
    manager?.apply {
        // Any failure from the clipboard service is printed and swallowed, so callers never see an
        // error.
        try {
            primaryClip?.let {
                setPrimaryClip(it)
            }
            // The final write replaces whatever was there with a plain-text clip that has no
            // label.
            setPrimaryClip(ClipData.newPlainText(null, ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * dp与px转换
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * 缩放
 */
fun View?.scale() {
    if (this == null) return
    // Measuring with UNSPECIFIED gives measuredWidth and measuredHeight before layout, so the
    // pivot is the centre; for a 200×80 view the pivot is (100, 40), and the view shrinks to 90%
    // and back, 500 ms each way, without end.
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val scaleAnimation = ScaleAnimation(
        1f, 0.90f,
        1f, 0.90f,
        measuredWidth / 2f, measuredHeight / 2f
    )
    // 反向往返重复
    scaleAnimation.repeatMode = Animation.REVERSE
    // 设置无数次重复
    scaleAnimation.repeatCount = Animation.INFINITE
    // 设置先加速后减速插值器
    scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
    // 设置时间
    scaleAnimation.duration = 500
    startAnimation(scaleAnimation)
}

/** 同 view.scale() */
@JvmName("scaleView")
fun scale(view: View?) = view.scale()

/**
 * 水平位移
 */
fun View?.transX() {
    //X轴
    val translation = TranslateAnimation(0f, 104.dp.toFloat(), 0f, 0f)
    //从头重复
    translation.repeatMode = Animation.RESTART
    // 设置无数次重复
    translation.repeatCount = Animation.INFINITE
    // The duration set on this AnimationSet is pushed down to the translation, so each 104dp slide
    // to the right lasts 1500 ms and then restarts from 0.
    val animationSet = AnimationSet(false)
    //添加动画
    animationSet.addAnimation(translation)
    // 设置加速插值器
    animationSet.interpolator = AccelerateInterpolator()
    animationSet.duration = 1500
    // A null receiver skips the start, but the animation objects are still built.
    this?.startAnimation(animationSet)
}

/** 同 view.transX() */
@JvmName("transXView")
fun transX(view: View?) = view.transX()

/**
 * 垂直位移
 */
fun View?.transYtoTask() {
    //Y轴
    val translation = TranslateAnimation(0f, 0f, 0f, 5.dp.toFloat())
    //正序倒序
    translation.repeatMode = Animation.REVERSE
    // 设置无数次重复
    translation.repeatCount = Animation.INFINITE
    val animationSet = AnimationSet(false)
    //添加动画
    animationSet.addAnimation(translation)
    // 设置先加速后减速插值器
    animationSet.interpolator = AccelerateDecelerateInterpolator()
    // The 5dp drop and its reverse take 1000 ms each, so one full bob takes 2 seconds.
    animationSet.duration = 1000
    this?.startAnimation(animationSet)
}

/** 同 view.transYtoTask() */
@JvmName("transYtoTaskView")
fun transYtoTask(view: View?) = view.transYtoTask()

/**
 * 判断用户是否授权
 */
fun hasPermission(context: Context, permission: String) = run {
    // Both checks must pass; PermissionChecker also looks at the app-op state, so a permission
    // that is granted but has its app-op denied gives false.
    ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(
        context, permission
    ) == PermissionChecker.PERMISSION_GRANTED
}

/**
 * 是否可以忽略电池优化
 */
fun isIgnoringBatteryOptimizations(context: Context): Boolean {
    val isIgnoring: Boolean
    val powerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    // PowerManager.isIgnoringBatteryOptimizations exists only from API 23, so callers on older
    // devices must not reach this.
    isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.packageName)
    return isIgnoring
}

/**
 * 申请忽略电池优化
 */
fun requestIgnoreBatteryOptimizations(context: Activity) {
    try {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:" + context.packageName)
        // Request code 10 is what the activity's onActivityResult receives; a missing settings
        // screen or other exception is printed and ignored.
        context.startActivityForResult(intent, 10)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 获取应用列表
 */
fun getApps(context: Context): ArrayList<String> {
    var apps: ArrayList<String> = ArrayList()
    try {
        val pm = context.packageManager
        //Return a Intent for launching the main activity of the application
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The query returns one entry per launcher activity, so an app with two launcher
        // activities puts its label in the list twice.
        val mApps = pm.queryIntentActivities(mainIntent, PackageManager.GET_ACTIVITIES)
        Collections.sort(mApps, ResolveInfo.DisplayNameComparator(pm))
        run {
            apps.clear()
            var i = 0
            val j = mApps.size
            while (i < j) {
                val info = mApps[i]
                val orginName = info.loadLabel(pm)
                if (null == orginName) {
                    // This throw is caught below, so a null label ends the loop early and the
                    // labels collected up to then are returned.
                    throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                }
                apps.add(orginName.toString())
                i++
            }
        }
    } catch (e: java.lang.Exception) {
    }
    return apps
}

/**
 * 获取无效用户弹窗信息
 */
var invalidPopup: List<PopupNewVo>? = null

/** Kotlin 中给 invalidPopup 赋值（与属性 setter 同名，故改 JVM 名） */
@JvmName("updateInvalidPopup")
fun setInvalidPopup(popups: List<PopupNewVo>?) {
    invalidPopup = popups
}

/**
 * The default of 10 is also the value getInvalidUserInfo reads as "not an invalid user".
 */
var userType = 10
var isShowInvalidDialog = false
/**
 * This takes the text of backType from the response, so a missing response or field stores the
 * string "null".
 */
var backType = "0"
/**
 * This stays at its previous value until a successful getInvalidUserInfo overwrites it, possibly
 * with null.
 */
var backAd: AdvertCodeBean? = null
var isInvalidPopup = false
fun getInvalidUserInfo(context: Activity, success: () -> Unit, failed: () -> Unit) {
    var withdrawQuota = BaseApplication.withdrawQuota
    // The query argument is 1 when BaseApplication.withdrawQuota is false and 0 when it is true.
    RequestAgent.getRetrofit()
        .create(UrlPath.HomePage::class.java)
        .getBackIntercept(if (!withdrawQuota) 1 else 0)
        .enqueue(object : MyCallBack<BackBean>() {
            override fun onSuccess(data: BackBean?) {
                // A null body or null userType falls back to 10, which makes isInvalidPopup false.
                userType = data?.userType ?: 10
                isInvalidPopup = userType != 10
                backType = data?.backType.toString()
                backAd = data?.appCodeSeat
                success.invoke()
            }

            // On failure none of the shared fields change, so they keep the values from any
            // earlier success.
            override fun onFail(code: Int, msg: String?, data: String?) {
                failed.invoke()
            }
        })
}

/**
 * 广告播放成功后回调
 * @receiver 广告位编号
 */
fun String?.postAdReward(scene: Int?, extra: String?) {
    // scene.toString() and extra.toString() turn null arguments into the string "null", while the
    // receiver is stored as is and may be null.
    val params: MutableMap<String, Any?> = ArrayMap()
    params["codeSeatNum"] = this
    params["scene"] = scene.toString()
    params["extra"] = extra.toString()
    // doubleVideoCount is sent only when the fragment's counter is non-zero; for example, 2
    // watched videos sends "2".
    if (SpeedWithdrawalFragment.watchVideoCount != 0) {
        params["doubleVideoCount"] = SpeedWithdrawalFragment.watchVideoCount.toString()
    }
    RequestAgent.getRetrofit()
        .create(UrlPath.EarnCash::class.java)
        .postAdReward(params as ArrayMap<String, String>)
        .enqueue(object : MyCallBack<String>() {

            // Server results and failures are both ignored; the report is fire-and-forget.
            override fun onSuccess(response: String?) {

            }

            override fun onFail(code: Int, msg: String?, data: String?) {

            }
        })
}

/**
 * 广告播放成功后回调
 * @receiver 广告位编号
 */
fun String?.postOneAdReward(scene: Int?, extra: String?) {
    // This builds the same params as postAdReward but never adds doubleVideoCount and posts to a
    // different endpoint.
    val params: MutableMap<String, Any?> = ArrayMap()
    params["codeSeatNum"] = this
    params["scene"] = scene.toString()
    params["extra"] = extra.toString()
    RequestAgent.getRetrofit()
        .create(UrlPath.EarnCash::class.java)
        .postOneAdReward(params as ArrayMap<String, String>)
        .enqueue(object : MyCallBack<String>() {

            override fun onSuccess(response: String?) {

            }

            override fun onFail(code: Int, msg: String?, data: String?) {

            }
        })
}

/**
 * 广告播放成功后回调（未登录）
 * @receiver 广告位编号
 */
fun String?.postAdRewardNotLogin(scene: Int?, extra: String?) {
    val params: MutableMap<String, Any?> = ArrayMap()
    params["codeSeatNum"] = this
    params["scene"] = scene.toString()
    params["extra"] = extra.toString()
    RequestAgent.getRetrofit()
        .create(UrlPath.EarnCash::class.java)
        .postAdRewardNotLogin(params as ArrayMap<String, String>)
        .enqueue(object : MyCallBack<String>() {

            // 未登录领到红包后引导登录
            override fun onSuccess(response: String?) {
                // The dialog appears only if some activity is on top when the response arrives;
                // otherwise nothing happens.
                ActivityUtils.getTopActivity()?.let { AdGuideLoginDialog(it).show() }
            }

            override fun onFail(code: Int, msg: String?, data: String?) {

            }
        })
}

/**
 * 拿当前平台
 */
fun getPlatform(context: Context) = run {
    AppVersionInfoUtils.getAppMetaData(context)
}

/**
 * 是否是华为
 */
fun isHuaWei(context: Context) = run {
    // The meta-data value must equal "huawei" exactly, with the same case.
    getPlatform(context) == "huawei"
}

/**
 * 广告加载
 */
fun loadAd(
    activity: Activity?, codeBean: AdvertCodeBean?, advertType: Int?, extra: String?
) {
    val adIdInt = codeBean?.adId
    // Only adId 3 has a loader; any other id, a null codeBean or a null adId shows the toast.
    when (adIdInt) {
        3 -> {
            TopOnAdManager().loadAd(activity, codeBean, advertType, extra)
        }
        else -> {
            showToast("暂无法播放广告")
        }
    }
}

/** 同 loadAd(activity, …)，以页面为接收者 */
@JvmName("loadAdFrom")
fun Activity?.loadAd(codeBean: AdvertCodeBean?, advertType: Int?, extra: String?) =
    loadAd(this, codeBean, advertType, extra)

/**
 * 获取管理者
 */
private fun getAdManager(bean: TablePlaqueBean): BaseTablePlaqueManager? {
    val adIdInt = bean.codeSeat.adId
    when (adIdInt) {
        3 -> {
            // Any adId other than 3 returns null, which makes loadTablePlaqueAd do nothing.
            return TopOnTablePlaqueAd()
        }
        else -> {
            return null
        }
    }
}

/**
 * 插屏广告加载
 */
fun loadTablePlaqueAd(tablePlaqueBean: TablePlaqueBean) {
    getAdManager(tablePlaqueBean)?.loadTablePlaqueAd(tablePlaqueBean)
}

fun getTableAd(context: AppCompatActivity, close: (() -> Unit)? = null) {
    RequestAgent.getRetrofit()
        .create(UrlPath.Ad::class.java)
        .getAdCode(3)
        .enqueue(object : MyCallBack<AdvertCodeBean>() {
            override fun onSuccess(data: AdvertCodeBean?) {
                // The !! below is reached only when codeSeatNum is non-empty, which implies data
                // is non-null; on an empty code or a failed request, close is never invoked.
                if (!data?.codeSeatNum.isNullOrEmpty()) {
                    loadTablePlaqueAd(
                        TablePlaqueBean(
                            context,
                            data!!,
                            false,
                            tableRewardListener = {
                                close?.invoke()
                            })
                    )
                }
            }

            override fun onFail(code: Int, msg: String?, data: String?) {
            }
        })
}

/**
 * 按钮倒计时
 */
fun btnCountDown(view: TextView?, baseText: String, count: Long) {
    view?.setBackgroundResource(R.drawable.corner_ebddc4_20dp)
    view?.isEnabled = false
    // For count = 3, take(4) emits 0 to 3, which map to 3, 2, 1, 0, so the label reads "(3s)" down
    // to "(0s)" a second apart before completion restores it.
    Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
        .take(1 + count) //设置循环次数
        .map { aLong -> //每次发送数字，从0开始，每次递增1
            count - aLong
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            view?.text = baseText + "(" + it + "s)"
        }, {

        }, {
            // Completion brings back the enabled look and the plain text; the button stays
            // disabled from the moment this function is called until then.
            view?.setBackgroundResource(R.drawable.corner_gradient_ff4a1a_20dp)
            view?.text = baseText
            view?.isEnabled = true
        })
}

fun preLoadInfoAd(
    context: Context, mWidth: Int = DeviceUtils.dpToPx(Utils.getApp(), 280f), info: (
        (InfoFlowAdvertView?)
        -> Unit
    )
) {
    RequestAgent.getRetrofit()
        .create(UrlPath.Ad::class.java)
        .getAdCode(1)
        .enqueue(object : MyCallBack<AdvertCodeBean>() {
            override fun onSuccess(data: AdvertCodeBean?) {
                // The callback gets a configured view, or null when the server returns no code; a
                // failed request never invokes info.
                if (!data?.codeSeatNum.isNullOrEmpty()) {
                    InfoFlowAdvertView(context).apply {
                        this.setAdvertView(data!!, false, mWidth)
                        info.invoke(this)
                    }
                } else {
                    info.invoke(null)
                }
            }

            override fun onFail(code: Int, msg: String?, data: String?) {
            }
        })
}

/** 同 preLoadInfoAd(context, …)，以 context 为接收者 */
@JvmName("preLoadInfoAdFrom")
fun Context.preLoadInfoAd(
    mWidth: Int = DeviceUtils.dpToPx(Utils.getApp(), 280f), info: (InfoFlowAdvertView?) -> Unit
) = preLoadInfoAd(this, mWidth, info)

/**
 * 判断是否主包
 */
fun isMainApp(): Boolean {
    // The main package is recognised by the metadata value "ttshengbei"; any other value,
    // including a missing one, returns false.
    return AppVersionInfoUtils.getAppMetaData(Utils.getApp()) == "ttshengbei"
}

fun goToWeb(context: Context?, url: String, title: String = "") {
    context?.apply {
        // The page reads its extras under the keys "Title" and "URL"; a null context starts
        // nothing.
        context.startActivity(Intent(this, WebContentActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString("Title", title)
                putString("URL", url)
            })
        })
    }
}

/** 同 goToWeb(context, url, title)，以 context 为接收者 */
@JvmName("goToWebFrom")
fun Context?.goToWeb(url: String, title: String = "") {
    goToWeb(this, url, title)
}

fun setAdInfoData(codeSeat: AdvertCodeBean?, atAdInfo: ATAdInfo?) {
    if (codeSeat == null) {
        return
    }
    if (atAdInfo == null) {
        return
    }
    // Placement id, network firm id and ecpm are copied onto the ad seat in place; a null argument
    // on either side leaves it untouched.
    codeSeat.subCodeSeatNum = atAdInfo.networkPlacementId
    codeSeat.subProvider = atAdInfo.networkFirmId
    codeSeat.cpm = atAdInfo.ecpm
}

/** 同 setAdInfoData(codeSeat, atAdInfo)，以广告位为接收者 */
@JvmName("setAdInfoDataOf")
fun AdvertCodeBean?.setAdInfoData(atAdInfo: ATAdInfo?) = setAdInfoData(this, atAdInfo)

fun isVip() = run {
    // Only vip level 2 counts; every other level returns false.
    ConfigUtils.getVipLevel(Utils.getApp()) == 2
}

/**
 * 判断链接是否需要登录
 */
fun String?.webIsNeedLogin(): Boolean {
    if (this == null) {
        // A null URL is treated as needing login.
        return true
    }
    // A URL containing any one of the three markers opens without login.
    return !(contains(UrlPath.ONE_SPIKE_URL) || contains("airtimeSubsidies") || contains(
        "withoutLogin"
    ))
}

/** 同 url.webIsNeedLogin() */
@JvmName("webIsNeedLoginOf")
fun webIsNeedLogin(url: String?): Boolean = url.webIsNeedLogin()

/**
 * 发送消息
 * @param code 触发code
 */
fun sendMessage(code: Int) {
    val messageEvent = MessageEvent.getInstance()
    messageEvent.mCode = code
    // The event is posted sticky, so it replaces the previous sticky MessageEvent and also reaches
    // subscribers that register later.
    EventBus.getDefault().postSticky(messageEvent)
}

/**
 * 发送消息
 * @param code 触发code
 */
fun sendMessageWithData(code: Int, data: Any?) {
    // Unlike sendMessage, this sets mData as well; sendMessage leaves mData as it is on the
    // instance it posts.
    val messageEvent = MessageEvent.getInstance()
    messageEvent.mCode = code
    messageEvent.mData = data
    EventBus.getDefault().postSticky(messageEvent)
}
