/*
 * Serves as the hub of the mall list. It is a multi-type adapter whose factory maps each row type
 * code to a delegate adapter, and it also holds helpers that those delegates call back into. Each
 * delegate it creates receives this instance. The delegates use its context, the hosting
 * BaseActivity, for Glide and navigation. They call calculateWH to size images from size data in
 * the URL, and bannerClicked to pass taps to the activity's bannerJump. Multi-topic rows use
 * mTitleDataList. setBannerDataShow binds a carousel for any caller that passes it a banner list.
 */
package com.zendelia.funlife.adapter.mall

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.StringUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class MallAdapter(@SuppressLint("StaticFieldLeak") val context: BaseActivity, val fragment: Fragment) :
    BaseMultiTypeAdapter() {

    /**
     * Tab titles of the most recently bound multi-topic row. MallMultiTopicAdapter clears and
     * refills this list on every bind.
     */
    val mTitleDataList: ArrayList<String> = ArrayList()

    override fun getDelegateFactory(): DelegateAdapterFactory {
        return object : DelegateAdapterFactory() {
            /**
             * Each type code gets a new delegate. The goods-title type uses a plain delegate with
             * a fixed layout. Any code without a case falls to the empty-list layout.
             */
            override fun getAdapter(type: Int): BaseDelegateAdapter {
                return when (type) {
                    TYPE_BANNER_TOP -> {
                        MallTopBannerAdapter(this@MallAdapter)
                    }
                    TYPE_ADV -> {
                        MallAdvAdapter(this@MallAdapter)
                    }
                    TYPE_BANNER_CENTER -> {
                        MallCenterBannerAdapter(this@MallAdapter)
                    }
                    TYPE_BANNER_ACTIVITY -> {
                        MallActivityBannerAdapter(this@MallAdapter)
                    }
                    TYPE_BRAND -> {
                        MallBrandAdapter(this@MallAdapter)
                    }
                    TYPE_MULTI_TOPIC -> {
                        MallMultiTopicAdapter(this@MallAdapter)
                    }
                    TYPE_SINGLE_TOPIC -> {
                        MallSingleTopicAdapter(this@MallAdapter)
                    }
                    TYPE_GOODS_TITLE -> {
                        BaseDelegateAdapter(R.layout.layout_item_mall_goods_title)
                    }
                    TYPE_GOODS -> {
                        MallGoodsAdapter(this@MallAdapter)
                    }
                    else -> BaseDelegateAdapter(R.layout.layout_empty_list)
                }
            }
        }
    }

    companion object {
        const val TYPE_BANNER_TOP = 1 // 顶部Banner
        const val TYPE_ADV = 2 // 通栏广告
        const val TYPE_BANNER_CENTER = 3 // 中部Banner
        const val TYPE_BANNER_ACTIVITY = 4 // 活动Banner
        const val TYPE_BRAND = 5 // 品牌模块
        /**
         * This code has no case in the factory, so it gets the empty-list layout.
         */
        const val TYPE_TIKTOK = 6 // 抖音模块
        const val TYPE_MULTI_TOPIC = 7 // 多专题模块
        const val TYPE_SINGLE_TOPIC = 8 // 单专题模块
        const val TYPE_GOODS_TITLE = 9
        const val TYPE_GOODS = 10 // 推荐商品模块
    }

    /**
     * 计算图片宽高
     */
    fun calculateWH(url: String?, imageView: ImageView?) {
        // Reads width and height from a "?size=WxH" query and sets the view to a fixed 98dp
        // height, with the width scaled to keep that ratio.
        if (!StringUtils.isEmpty(url)) {
            // 地址中不带尺寸参数时不调整宽高
            val whStr = url?.let {
                val sizeIndex = it.indexOf("?size=")
                if (sizeIndex >= 0) it.substring(sizeIndex) else ""
            } ?: ""
            if (!StringUtils.isEmpty(whStr)) {
                // Index 6 is the length of "?size=". Example: "…a.jpg?size=300x200" gives
                // "?size=300x200", so the width is "300", and "x200" becomes a height of 200.
                val wStr = whStr.substring(6, whStr.indexOf("x"))
                // A non-numeric part makes toInt throw NumberFormatException, and this method does
                // not catch it. A height of 0 throws on the division.
                val width = wStr.toInt()
                val hStr = whStr.substring(whStr.indexOf("x"))
                val height = hStr.replace("x", "").toInt()
                val params = imageView?.layoutParams
                val h = DeviceUtils.dpToPx(context, 98f)
                params?.height = h
                // Integer math. Example: if 98dp is 294px, width = 300 * 294 / 200 = 441px.
                params?.width = width * h / height
                imageView?.layoutParams = params
            }
        }
    }

    /**
     * Sets up the banner_mall carousel from the cover pictures. A tap at a given position reports
     * the bean at that same index.
     */
    fun setBannerDataShow(data: Any?, holder: BaseViewHolder?) {
        try {
            // Null also passes this check, and then the carousel gets an empty picture list.
            if (data is ArrayList<*> || data == null) {
                val categoryBeans: java.util.ArrayList<BannerDataBean.DataBean>? = data as? java.util.ArrayList<BannerDataBean.DataBean>
                val banner = holder?.getView<Banner<String, ImageAdapter>>(R.id.banner_mall)
                val pics = java.util.ArrayList<String?>()
                // Null cover URLs are added as they are, so pictures stay aligned with bean
                // positions.
                categoryBeans?.forEach { data ->
                    pics.add(data.coverPic)
                }
                banner?.setAdapter(ImageAdapter(context, pics))
                    ?.setOnBannerListener { _, position ->
                        bannerClicked(categoryBeans?.get(position), context)
                    }
                    ?.setIndicator(CircleIndicator(context))?.start()
                // The first child of a ViewPager2 is its inner RecyclerView. Nested scrolling is
                // switched off there so it does not scroll together with the outer list.
                val recyclerView = banner?.viewPager2?.getChildAt(0)
                recyclerView?.isNestedScrollingEnabled = false
                banner?.setIntercept(false)
            }
        } catch (e: Exception) {
            // Errors are only printed. The visibility update below still runs.
            e.printStackTrace()
        }
        // This cast is outside the try block, so non-list data throws here. The banner is visible
        // only when the list is non-empty.
        holder?.setGone(R.id.banner_mall, CollectionUtils.isNotEmpty(data as ArrayList<*>?))
    }

    /**
     * 点击跳转
     */
    fun bannerClicked(data: BannerDataBean.DataBean?, context: BaseActivity) {
        // A null bean does nothing.
        data?.let {
            context.bannerJump(data)
        }
    }

}
