/*
 * Builds the mall page header as a multi-type list, where each item's view data is either one
 * BannerDataBean.DataBean or an ArrayList of them. The delegate factory picks a delegate for each
 * item type. The top and center banner delegates are given this adapter. The advert and
 * activity-banner delegates inflate their own layouts and bind inline. setBannerDataShow fills a
 * carousel from a list. The click handlers set up in this file all end in bannerClicked, which
 * passes a non-null item to the hosting BaseActivity.
 */
package com.zendelia.funlife.adapter.mall

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class MallHeadBannerAdapter(val context: BaseActivity, val fragment: Fragment) :
    BaseMultiTypeAdapter() {

    /**
     * Item type keys that getAdapter switches on; any other value gets a delegate with the
     * empty-list layout.
     */
    companion object {
        const val TYPE_BANNER_TOP = 1
        const val TYPE_ADV = 2
        const val TYPE_BANNER_CENTER = 3
        const val TYPE_BANNER_ACTIVITY = 4//活动banner
    }

    override fun getDelegateFactory(): DelegateAdapterFactory = object : DelegateAdapterFactory() {

        // A delegate is chosen purely by item type, so one item type must always carry the same
        // kind of view data that its delegate expects.
        override fun getAdapter(itemType: Int): BaseDelegateAdapter {
            return when (itemType) {
                TYPE_BANNER_TOP -> {
                    object : BannerTopDelegateAdapter(this@MallHeadBannerAdapter) {}
                }
                TYPE_ADV -> {
                    object : BaseDelegateAdapter(R.layout.layout_item_mall_adv) {
                        override fun onBindViewHolder(
                            baseViewHolder: BaseViewHolder?,
                            position: Int,
                            viewData: Any?
                        ) {
                            super.onBindViewHolder(baseViewHolder, position, viewData)
                            // Data of any other non-null type returns early and leaves the row as
                            // previously bound; null goes on with a null item, which sets null
                            // text and images and a click that does nothing.
                            val item = if (viewData is BannerDataBean.DataBean) {
                                viewData
                            } else if (viewData == null) {
                                null
                            } else {
                                return
                            }
                            baseViewHolder?.setText(R.id.tv_adv_title, item?.title)
                            ImageLoader.loadImage(
                                Glide.with(this@MallHeadBannerAdapter.context),
                                item?.coverPic,
                                baseViewHolder?.getView(R.id.iv_adv_mall)
                            )

                            ImageLoader.load(
                                Glide.with(this@MallHeadBannerAdapter.context),
                                item?.labelPic,
                                baseViewHolder?.getView(R.id.iv_adv_label_mall)
                            )

                            baseViewHolder?.setText(R.id.tv_adv_subtitle, item?.subTitle)
                                ?.setGone(R.id.tv_adv_subtitle, !item?.subTitle.isNullOrEmpty())

                            baseViewHolder?.itemView?.setOnClickListener { bannerClicked(item, context) }
                        }
                    }
                }
                TYPE_BANNER_CENTER -> {
                    object : BannerCenterDelegateAdapter(this@MallHeadBannerAdapter) {

                    }
                }
                TYPE_BANNER_ACTIVITY -> {
                    object : BaseDelegateAdapter(R.layout.item_mall_activity_banner) {
                        override fun onBindViewHolder(
                            baseViewHolder: BaseViewHolder?,
                            position: Int,
                            viewData: Any?
                        ) {
                            super.onBindViewHolder(baseViewHolder, position, viewData)
                            LogUtils.e("活动banner")
                            // Only the outer type is checked here; the elements are assumed to be
                            // BannerDataBean.DataBean, and a wrong element type would fail later
                            // when convert reads it.
                            val data: ArrayList<BannerDataBean.DataBean>? = if (viewData is ArrayList<*>) {
                                viewData as ArrayList<BannerDataBean.DataBean>?
                            } else if (viewData == null) {
                                null
                            } else {
                                return
                            }
                            val rvWrapImg = baseViewHolder?.getView<RecyclerView>(R.id.rv_mall_activity_banner)


                            // A new inner adapter and layout manager are created on every bind and
                            // replace whatever the recycled RecyclerView held before.
                            val adapter = object : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_wrap_img) {
                                override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
                                    // A failure while loading an image or attaching its click
                                    // listener is only logged, so one bad item does not stop the
                                    // rest of the grid from binding.
                                    try {
                                        val url = item?.coverPic
                                        val ivWrapBanner = helper.getView<ImageView>(R.id.iv_mall_banner)
                                        ImageLoader.load(
                                            Glide.with(this@MallHeadBannerAdapter.context),
                                            url,
                                            ivWrapBanner
                                        )
                                        ivWrapBanner?.setOnClickListener {
                                            this@MallHeadBannerAdapter.bannerClicked(
                                                item,
                                                this@MallHeadBannerAdapter.context
                                            )
                                        }
                                    } catch (e: Exception) {
                                        LogUtils.e("MallAdapter", "图片加载异常")
                                    }
                                }
                            }
                            // Images flow left to right, wrap to a new row when the width runs
                            // out, and pack toward the start of each row.
                            val flexboxLayoutManager = FlexboxLayoutManager(context)
                            flexboxLayoutManager.flexDirection = FlexDirection.ROW
                            flexboxLayoutManager.flexWrap = FlexWrap.WRAP//如果宽度不够是否换行
                            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START//子项目在主轴线的排列方式  此处设置为FlexStart
                            rvWrapImg?.layoutManager = flexboxLayoutManager
                            rvWrapImg?.adapter = adapter
                            // Turning off focus keeps the nested list from taking focus when it is
                            // bound.
                            rvWrapImg?.isFocusable = false
                            rvWrapImg?.isFocusableInTouchMode = false

                            // The images appear in list order, and each click passes its own item
                            // to bannerClicked.
                            adapter.setNewData(data)


                        }
                    }
                }
                else -> {
                    //空
                    BaseDelegateAdapter(R.layout.layout_empty_list)
                }
            }
        }
    }

    /**
     * 计算宽高
     */
    private fun calculateWH(url: String?, imageView: ImageView?) {
        // Reads the pixel size from a "?size=WxH" query and sets the view to a fixed 98 dp height
        // with a width that keeps the aspect ratio. For example, with "?size=300x150" and 98 dp
        // equal to 294 px, the width is 300 * 294 / 150 = 588.
        if (StringUtils.isEmpty(url))
            return
        val cutUrl = url?.substring(url.indexOf("?size=")).orEmpty()
        if (StringUtils.isEmpty(cutUrl))
            return
        // The offset 6 skips the "?size=" prefix, so the width is the text up to the first "x",
        // and the height is everything after it.
        val w = cutUrl.substring(6, cutUrl.indexOf("x")).toInt()
        val h = cutUrl.substring(cutUrl.indexOf("x")).replace("x", "").toInt()
        val layoutParams = imageView?.layoutParams
        val height = DeviceUtils.dpToPx(context, 98f)
        layoutParams?.height = height
        layoutParams?.width = (w * height) / h
        imageView?.layoutParams = layoutParams
    }

    /**
     * 设置广告
     */
    internal fun setBannerDataShow(
        viewData: Any?,
        baseViewHolder: BaseViewHolder?
    ) {
        // Only a list or null is bound into the carousel; other types skip straight to the
        // visibility step.
        if (viewData == null || viewData is ArrayList<*>) {
            val data = viewData as ArrayList<BannerDataBean.DataBean>?
            try {
                val banner = baseViewHolder?.getView<Banner<String, ImageAdapter>?>(R.id.banner_mall)
                // Cover URLs are collected in the same order as data, so the banner index i passed
                // to the listener picks the matching item.
                val imgs = ArrayList<String?>()
                data?.forEach {
                    imgs.add(it.coverPic)
                }
                banner?.setAdapter(ImageAdapter(context, imgs))
                    ?.setOnBannerListener { _, i ->
                        bannerClicked(data?.get(i), context)
                    }
                    ?.setIndicator(CircleIndicator(context))
                    ?.start()

                // This turns off nested scrolling on the ViewPager2's inner child and stops the
                // banner from intercepting touches, so the outer list keeps control of vertical
                // scrolling.
                banner?.viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                banner?.setIntercept(false)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The carousel stays visible only when the list has at least one entry; a null or empty
        // list hides it.
        baseViewHolder?.setGone(R.id.banner_mall, CollectionUtils.isNotEmpty(viewData as ArrayList<*>?))
    }


    /**
     * banner点击事件
     */
    internal fun bannerClicked(item: BannerDataBean.DataBean?, context: BaseActivity) {
        // A null item is ignored; otherwise the navigation is left entirely to the activity's
        // bannerJump.
        item?.let {
            context.bannerJump(it)
        }
    }
}
