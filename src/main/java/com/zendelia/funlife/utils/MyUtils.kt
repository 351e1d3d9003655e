/*
 * Top-level helpers shared across screens: date strings, TextView drawables and colours, soft
 * keyboard control, paged-list result handling, JSON request bodies, a network-aware view switch,
 * a seconds-to-clock formatter, image download and sizing, tab styling, and a LitePal-backed JSON
 * cache. Two private date formats are built once and reused by the date and cache helpers. The
 * paging helpers drive an adapter, a SmartRefreshLayout and a StatusView together from one result.
 * The cache helpers share one row lookup: saveCacheData serialises a value to JSON under a name,
 * and getCacheData or getCacheListData read the same name back through getConditions.
 */
package com.zendelia.funlife.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.LocalCacheBean
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.utils.ext.showToast
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.litepal.LitePal
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Shared day-level format, reused by getToday and getYesterday instead of building a new
 * SimpleDateFormat each call.
 */
@Suppress("UNCHECKED_CAST")
private val defaultFormat = getDateFormat("yyyy-MM-dd")

/**
 * Full timestamp format, used only to stamp the save time on cache rows.
 */
@SuppressLint("SimpleDateFormat")
@Suppress("UNCHECKED_CAST")
private val defaultFormatTime = getDateFormat("yyyy-MM-dd HH:mm:ss")

/**
 * 格式化成两位小数
 */
fun Double.format2(): String{
    // The "0.00" pattern always keeps two decimals, so 3.0 becomes "3.00"; rounding follows
    // DecimalFormat's default HALF_EVEN mode.
    return DecimalFormat("0.00").format(this)
}

@SuppressLint("SimpleDateFormat")
private fun getDateFormat(value: String): SimpleDateFormat {
    // Uses the device default locale, so the digits and symbols in the output follow the user's
    // settings.
    return SimpleDateFormat(value, Locale.getDefault())
}

/**
 * 最新 获取当前时间yyyy-MM-dd
 * Get current date in specific format
 *
 * @return The current date in specific format.
 */
@SuppressLint("SimpleDateFormat")
fun getToday(): String {
    val c = Calendar.getInstance()
    return defaultFormat.format(c.time)
}
/**
 * 最新 获取当前时间yyyyMMdd
 * Get current date in specific format
 *
 * @return The current date in specific format.
 */
@SuppressLint("SimpleDateFormat")
fun getToday2(): String {
    val c = Calendar.getInstance()
    // A compact pattern with no separators, so 5 March of a year gives "yyyy" followed by "0305";
    // a new formatter is built on every call.
    return getDateFormat("yyyyMMdd").format(c.time)
}

/**
 * 获取前一天yyyy-MM-dd
 */
@SuppressLint("SimpleDateFormat")
fun getYesterday(): String
{
    val c = Calendar.getInstance()
    // Calendar carries the change across month and year bounds, so the 1st of a month yields the
    // last day of the previous month.
    c.add(Calendar.DATE, -1)
    return defaultFormat.format(c.time)
}

/**
 * 设置textview的右侧图片
 */
fun TextView.setDrawableEnd(endIcon : Int){
    // A zero resource id clears every compound drawable, including start and top ones set
    // elsewhere, not just the end one.
    if (endIcon==0){
        setCompoundDrawablesWithIntrinsicBounds(null,null, null,null)

    }else{
        val drawableEnd = ContextCompat.getDrawable(context, endIcon)
        setCompoundDrawablesWithIntrinsicBounds(null,null, drawableEnd,null)

    }

}
/**
 * 设置textview的左侧图片
 */
fun TextView.setDrawableStart(endIcon : Int){
    val drawableEnd = ContextCompat.getDrawable(context, endIcon)
    setCompoundDrawablesWithIntrinsicBounds(drawableEnd,null, null,null)

}

/**
 * 设置textview上边侧图片
 */
fun TextView.setDrawableTop(topIcon : Int){
    val drawableTop = ContextCompat.getDrawable(context, topIcon)
    setCompoundDrawablesWithIntrinsicBounds(null,drawableTop, null,null)

}

/**
 * 清除textview的图片
 */
fun TextView.clearDrawable(){
    setCompoundDrawablesWithIntrinsicBounds(null,null, null,null)

}

fun TextView.setTextColorc(res : Int){
    // Takes a colour resource id and resolves it through the view's context, not a raw ARGB value.
    setTextColor(ContextCompat.getColor(context, res))

}
/**
 * 隐藏键盘
 */
fun hideSoftKeyboard(view: View?) {
    // A null view, or a missing service, makes this a no-op through the safe calls.
    val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)

}

/**
 * 显示键盘
 */
fun showSoftKeyboard(view: View?){
    // SHOW_FORCED asks the IME to show even when it would not open on its own.
    val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}

/**
 * 如果请求成功，则处理列表数据
 * @param isRefresh 是否为刷新
 * @param adapter 传进来的数据处理列表Adapter
 * @param smartRefreshLayout 传进来的刷新控件
 * @param list 数据
 * @param statusView 传进来的status控制器
 */
fun <T> handleSuccessResult(isRefresh: Boolean, adapter: BaseQuickAdapter<T, BaseViewHolder>?, smartRefreshLayout: SmartRefreshLayout?, list: List<T>, statusView: StatusView?){
    // A refresh replaces the adapter data and resets the footer; a load-more appends. In both
    // cases an empty page marks the list as having no more data.
    if (isRefresh){
        adapter?.setNewData(list)
        smartRefreshLayout?.finishRefresh()
        if (CollectionUtils.isEmpty(list)){
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()

        }else{
            smartRefreshLayout?.resetNoMoreData()

        }
        // Only a refresh switches the status view, so an empty load-more page leaves the existing
        // content visible.
        if (list.isEmpty()){
            statusView?.showEmptyView()

        }else{
            statusView?.showContentView()

        }

    }else{
        adapter?.addData(list)
        if (CollectionUtils.isEmpty(list)){
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()

        }else{
            smartRefreshLayout?.finishLoadMore()

        }

    }

}

/**
 * 如果请求失败，则处理列表状态
 * @param refreshLayout 传进来的刷新控件
 * @param multiView 传进来的status控制器
 * @param page 页码
 */
fun handleFailed(refreshLayout: SmartRefreshLayout?, multiView: StatusView?, page: Int, message: String = ""){
    // Load-more stays available after a failure; the caller steps its page counter back so the
    // failed page is asked for again.
    refreshLayout?.finishLoadMore(false)
    // Page 1 means nothing is on screen yet, so the full error view replaces it; later pages only
    // toast, keeping the items already loaded.
    refreshLayout?.finishRefresh()
    if (page == 1){
        multiView?.showErrorView()

    }else{
        showToast(message)

    }

}

/**
 * 对象转requestBody
 * @param body 对象
 */
fun getRequestBody(body: Any): RequestBody{
    // Gson serialises the object's fields, and the JSON goes out with a UTF-8 JSON media type.
    return Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())
}

/** 同 getRequestBody(body)，以 body 为接收者 */
@JvmName("getRequestBodyOf")
fun Any.getRequestBody(): RequestBody = getRequestBody(this)

/**
 * 根据网络状态切换显示内容或无网络页面
 */
fun switchStatus(context: Context, content: View, noNetView: View, reload: () -> Unit, notLoad: () -> Unit) {
    // The callback runs before the visibility swap, so on a connected device reload() starts while
    // the no-network view is still showing.
    if (NetUtils.isNetworkAvailable(context)) {
        reload()
        noNetView.visibility = View.GONE
        content.visibility = View.VISIBLE
    } else {
        notLoad()
        noNetView.visibility = View.VISIBLE
        content.visibility = View.GONE
    }
}

/** 同 switchStatus(context, …)，以 context 为接收者 */
@JvmName("switchStatusOf")
fun Context.switchStatus(content: View, noNetView: View, reload: () -> Unit, notLoad: () -> Unit) =
    switchStatus(this, content, noNetView, reload, notLoad)

/**
 * 将秒数格式化为 时:分:秒
 * @param time 秒数
 */
fun millis2FitTimeSpan(time: Long): String {
    // The input is taken as seconds, despite the name: 3725 gives 1 hour, 2 minutes and 5 seconds,
    // so "01:02:05".
    var millis = time
    val ss = arrayOf(":", ":", "")
    // Zero returns the bare "0", not "00:00:00".
    if (millis == 0L) return "0"
    val sb = StringBuilder()
    // A negative value is signed and then formatted as positive, so -5 gives "-00:00:05".
    if (millis < 0) {
        sb.append("-")
        millis = -millis
    }
    val unit = intArrayOf(3600, 60, 1)
    for (i in 0..2) {
        if (millis >= unit[i]) {
            var mode = millis / unit[i]
            millis -= unit[i] * mode
            if (mode < 10) {
                // Units under 10 are zero-padded to two digits; hours of 100 or more print every
                // digit.
                sb.append("0$mode").append(ss[i])
            } else {
                sb.append(mode).append(ss[i])
            }
        } else {
            sb.append("00").append(ss[i])
        }
    }
    return sb.toString()
}

fun isEqualCollection(list: List<String>, list1: List<String>): Boolean {

    // The lists are compared by their string form, so order matters: ["a","b"] and ["b","a"] are
    // unequal.
    return list.toString() == list1.toString()
}

/**
 * 保存和分享图片
 * @param imgUrl 保存和分享图片的链接
 */
@SuppressLint("CheckResult")
fun saveAndShareImg(imgUrl: String, saveSuccess: (data: String) -> Unit = {}) {
    // The body runs on the io scheduler, where blocking on Glide's download future is allowed.
    Flowable.create(FlowableOnSubscribe<String> { emitter ->
        val target = Glide.with(BaseApplication.getInstance()).download(imgUrl).submit()
        val path = target.get().absolutePath
        val filename: String =
            System.currentTimeMillis().toString() + ".png"
        val resultFile = ImgDownloadUtils.save(path, filename)
        emitter.onNext(resultFile)
    }, BackpressureStrategy.BUFFER)
        .subscribeOn(Schedulers.io()) // 生产事件在io
        .observeOn(AndroidSchedulers.mainThread()) //消费事件在UI线程
        .subscribe(object : Subscriber<String?> {
            override fun onSubscribe(s: Subscription) {
                // Requests without limit, so buffering never holds back the single emitted path.
                s.request(Long.MAX_VALUE)
            }

            override fun onNext(s: String?) {
                // The callback receives the saved file path, or "" if it was null.
                saveSuccess(s?:"")
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                // Any failure from download, save or emit lands here on the main thread and shows
                // the user a toast.
                showToast("保存图片失败")
            }

            override fun onComplete() {
            }
        })
}

fun ImageView.setImageHeight(activity: Activity, url: String) {

    // Reads a "size" query parameter of the form WIDTHxHEIGHT and sizes the view to full screen
    // width at that aspect ratio.
    Uri.parse(url).getQueryParameter("size").let {
        if (!StringUtils.isEmpty(it)) {
            val split = it?.split("x")
            var a = 1
            var b: Int? = null
            if (!split.isNullOrEmpty() && split[0] != null) {
                a = split[0].toInt()
            }
            if (!split.isNullOrEmpty() && split[1] != null) {
                b = split[1].toInt()
            }
            layoutParams.let {
                it.width = DeviceUtils.getScreenPix(activity).widthPixels
                it.height = if (b == null) {
                    0
                } else {
                    // Integer maths: size=750x1000 on a 1080-pixel-wide screen gives 1000*1080/750
                    // = 1440.
                    b * it.width / a
                }
                layoutParams = it
            }
        } else {
            layoutParams.let {
                it.width = DeviceUtils.getScreenPix(activity).widthPixels
                // Without a size parameter, the height is set to 0 layout units.
                it.height = 0
                layoutParams = it
            }
        }
    }
}

/** 同 imageView.setImageHeight(activity, url) */
@JvmName("setImageHeightOf")
fun setImageHeight(imageView: ImageView, activity: Activity, url: String) =
    imageView.setImageHeight(activity, url)

@SuppressLint("ResourceType")
fun TabLayout.setSelectedStyle(selectedTextSize: Float = 15f,unselectedTextSize:Float = 13f,selected: (position: Int) -> Unit = {}) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
                // The custom layout is inflated on first use, so tabs with no custom view can
                // still be restyled; its TextView must have the id android.R.id.text1.
                tab.setCustomView(R.layout.custom_tab_layout_text)
            }
            val tvTabName = tab.customView?.findViewById<TextView>(android.R.id.text1)
            tvTabName?.setTextColor(tabTextColors!!)
            tvTabName?.typeface = Typeface.DEFAULT_BOLD
            tvTabName?.setTextSize(TypedValue.COMPLEX_UNIT_SP,selectedTextSize)
            // The position is reported after styling, so the callback sees the tab already marked
            // as selected.
            selected(tab.position)

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text)
            }
            val tvTabName = tab.customView?.findViewById<TextView>(android.R.id.text1)
            // Unselecting resets the weight and size but leaves the colour from the selected state
            // in place.
            tvTabName?.typeface = Typeface.DEFAULT
            tvTabName?.setTextSize(TypedValue.COMPLEX_UNIT_SP,unselectedTextSize)

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    })
}

fun getHomeTopicSaid(linkUrl:String,pattern:String = "="): Int {
    return try {
        // Parses everything after the first occurrence of the pattern: "topic?id=42" gives 42. Any
        // text that will not parse, including a link without the pattern, returns 0.
        linkUrl.substring(linkUrl.indexOf(pattern) + pattern.length).toInt()
    } catch (e: Exception) {
        0
    }
}

fun <T> getCacheData(key:String, c:Class<T>):T {
    //从数据库根据名字查询出来
    val cacheBeanList: ArrayList<LocalCacheBean> =
        LitePal.where(*getConditions(key)).find(LocalCacheBean::class.java) as ArrayList<LocalCacheBean>

    if (CollectionUtils.isNotEmpty(cacheBeanList)) {
        try {
            //查询出来数据（其实可以不写）
            val cacheBean = cacheBeanList.filter {
                it.name == key
            }

            if (CollectionUtils.isNotEmpty(cacheBean)) {

                var localStr = cacheBean[0].data ?: ""
                // Only the first matching row is read; if there is no row or the parse fails, the
                // function returns null.
                return Gson().fromJson(localStr, c) as T
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
    return null as T
}
fun <T> getCacheListData(key:String, c:Class<T>):ArrayList<T> {
    //从数据库根据名字查询出来
    val cacheBeanList: ArrayList<LocalCacheBean> =
        LitePal.where(*getConditions(key)).find(LocalCacheBean::class.java) as ArrayList<LocalCacheBean>

    if (CollectionUtils.isNotEmpty(cacheBeanList)) {
        try {
            //查询出来数据（其实可以不写）
            val cacheBean = cacheBeanList.filter {
                it.name == key
            }

            if (CollectionUtils.isNotEmpty(cacheBean)) {

                var localStr = cacheBean[0].data ?: ""

                val list = ArrayList<T>()
                // The stored string must be a JSON array; each element is converted to c one by
                // one.
                val jsonArray = JsonParser.parseString(localStr).asJsonArray
                for (jsonElement in jsonArray) {
                    list.add(Gson().fromJson(jsonElement,c) as T)
                }
                return list
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
    // Any missing row or parse error gives an empty list, never null.
    return ArrayList<T>()
}

/**
 * 保存网络请求数据，本地缓存
 * @param netData  网络返回数据
 * @param key      缓存的key
 */
fun <T> saveCacheData(key: String, netData: T){
    // Null values are not stored, so an earlier cache row under the same key stays in place.
    if (netData != null){
        val bean = LocalCacheBean(key, Gson().toJson(netData), defaultFormatTime.format(Date()))
        // It updates the row whose name matches the key, or inserts one, so each key keeps at most
        // one row.
        bean.saveOrUpdate(*getConditions(key))

    }
}

//清除浏览器缓存的数据
fun deleteWebCache(){
    // Removes every cache row whose name starts with "web", whatever type of value was stored in
    // it.
    LitePal.deleteAll(LocalCacheBean::class.java ,"name like 'web%'")
}
/**
 * 返回按名字查询的条件：Array[0]为查询语句，Array[1]为名字
 */
fun getConditions(value: String): Array<String> {
    // Index 0 is the where clause and index 1 its argument; the else branch can never be reached
    // for a size of 2.
    return Array(2) {
        when (it) {
            0 -> "name = ?"
            1 -> value
            else -> ""
        }
    }
}
fun getWebConditions(): String {
    // Returns a LIKE clause that selects names starting with "web".
    return "name like web%"
}
