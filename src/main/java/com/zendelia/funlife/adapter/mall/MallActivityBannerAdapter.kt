/*
 * Shows the activity-banner row of the mall list. The row's data is a list of banner beans, or
 * null, and it is shown in a nested RecyclerView whose Flexbox layout flows the images into
 * wrapping rows. Each image is sized from its URL by MallAdapter.calculateWH, loaded through
 * ImageLoader with Glide, and sends taps to MallAdapter.bannerClicked. A new inner adapter and
 * layout manager are built on every bind.
 */
package com.zendelia.funlife.adapter.mall

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils

class MallActivityBannerAdapter(val mallAdapter: MallAdapter) :
    BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.item_mall_activity_banner) {

    override fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
        super.onBindViewHolder(helper, position, data)
        LogUtils.e("活动banner")
        // Null also passes this check. Any value that is not a list skips binding, and the view
        // keeps whatever it showed before.
        if (data is ArrayList<*>? || data == null) {
            // The cast is unchecked, so the list's elements are assumed to be DataBean.
            val banners: java.util.ArrayList<BannerDataBean.DataBean>? =
                data as? ArrayList<BannerDataBean.DataBean>
            val rv: RecyclerView? = helper?.getView(R.id.rv_mall_activity_banner)
            val bannerAdapter =
                object :
                    BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_wrap_img) {

                    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
                        // If sizing or loading throws, the error is only logged. The click
                        // listener below is then not set for this image.
                        try {
                            val coverPic = item?.coverPic
                            val iv = helper.getView<ImageView>(R.id.iv_mall_banner)
                            // The layout size is set before loading, so the image is laid out at
                            // the size parsed from its URL.
                            mallAdapter.calculateWH(coverPic, iv)
                            ImageLoader.load(
                                Glide.with(mallAdapter.context),
                                coverPic, iv
                            )
                            iv?.setOnClickListener { mallAdapter.bannerClicked(item, mallAdapter.context) }
                        } catch (e: Exception) {
                            LogUtils.e("MallAdapter", "图片加载异常")
                        }
                    }
                }
            // ROW with WRAP and FLEX_START places images left to right and starts a new line when
            // the width runs out, aligned to the left.
            val layoutManager = FlexboxLayoutManager(mallAdapter.context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            rv?.layoutManager = layoutManager
            rv?.adapter = bannerAdapter
            // The nested list is kept out of focus so it does not take focus inside the outer
            // list.
            rv?.isFocusable = false
            rv?.isFocusableInTouchMode = false
            // The list is passed as it is, including null.
            bannerAdapter.setNewData(banners)
        }
    }

}
