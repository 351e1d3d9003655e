package com.zendelia.funlife.utils.advert.tableplaque

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zendelia.funlife.bean.AdvertCodeBean

/**
 * 插屏广告参数
 * @param activity 展示广告的页面
 * @param codeSeat 广告位
 * @param preload 是否预加载（加载完成后不立即展示，由 showPreload 展示）
 * @param tableRewardListener 广告关闭回调
 */
class TablePlaqueBean(
    val activity: AppCompatActivity,
    val codeSeat: AdvertCodeBean,
    var preload: Boolean,
    tableRewardListener: (() -> Unit)? = null
) {
    val isPreload: Boolean
        get() = preload

    /** 广告关闭 */
    var close: (() -> Unit)? = tableRewardListener

    /** 展示结果：true 展示成功，false 加载或展示失败 */
    var showBlock: ((Boolean) -> Unit)? = null

    /** 展示预加载好的广告 */
    var showPreload: ((Activity) -> Unit)? = null
}
