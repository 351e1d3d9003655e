package com.zendelia.funlife.utils.advert.flowad

import android.content.Context
import com.zendelia.funlife.bean.AdvertCodeBean

/**
 * 各广告平台的信息流广告 view
 */
interface IAdvertView {
    var adListener: AdvertListener?

    /**
     * 加载广告
     * @param context 上下文
     * @param codeSeat 广告位
     * @param parentViewWidth 广告位宽度
     */
    fun loadAdvert(context: Context, codeSeat: AdvertCodeBean, parentViewWidth: Int)

    fun onResume()

    fun onPause()

    fun onDestroy()
}
