/*
 * Builds the home-page promotion items from banner entries. Each entry is drawn through a delegate
 * chosen by its view type, and every tap goes to one shared click handler. getDelegateFactory maps
 * TYPE_IMG to a bare image cell, TYPE_ADV to a card with title, cover, label and subtitle, and any
 * other type to an empty layout. Both real cells call bannerClicked. It may stop for login, then
 * either opens a WeChat mini program or hands the link to the activity, and last records the click
 * under categoryId.
 */
package com.zendelia.funlife.adapter.home

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.ext.openWxApp
import com.zendelia.funlife.utils.ext.webIsNeedLogin

/**
 * categoryId plays no part in drawing; it only tags the click record written by bannerClicked.
 */
class HomeAdvContentAdapter(val context: BaseActivity, val categoryId: Int) :
    BaseMultiTypeAdapter() {

    override fun getDelegateFactory(): DelegateAdapterFactory {
        return object : DelegateAdapterFactory() {
            override fun getAdapter(type: Int): BaseDelegateAdapter {
                when (type) {
                    TYPE_IMG -> {
                        return object : BaseDelegateAdapter(R.layout.item_single_img) {
                            override fun onBindViewHolder(
                                holder: BaseViewHolder?,
                                position: Int,
                                data: Any?
                            ) {
                                super.onBindViewHolder(holder, position, data)
                                // The nullable type check also accepts null, so a null item still
                                // binds with empty image fields, and its tap does nothing because
                                // bannerClicked ignores null.
                                if (data is BannerDataBean.DataBean?) {
                                    ImageLoader.loadImage(
                                        Glide.with(context),
                                        data?.coverPic,
                                        holder?.getView(R.id.iv_adv_img)
                                    )
                                    holder?.itemView?.setOnClickListener {
                                        bannerClicked(data, context)
                                    }
                                }
                            }
                        }
                    }
                    TYPE_ADV -> {
                        return object : BaseDelegateAdapter(R.layout.item_home_adv) {
                            override fun onBindViewHolder(
                                holder: BaseViewHolder?,
                                position: Int,
                                data: Any?
                            ) {
                                super.onBindViewHolder(holder, position, data)
                                if (data is BannerDataBean.DataBean?) {
                                    holder?.setText(R.id.tv_adv_title, data?.title)
                                    ImageLoader.loadImage(
                                        Glide.with(context),
                                        data?.coverPic,
                                        holder?.getView(R.id.iv_adv_type)
                                    )
                                    //标签
                                    ImageLoader.load(
                                        Glide.with(context),
                                        data?.labelPic,
                                        holder?.getView<ImageView>(R.id.iv_adv_label)
                                    )
                                    // setGone takes a visible flag here, so the subtitle shows
                                    // only when it is non-empty and is removed from layout
                                    // otherwise.
                                    holder?.setText(
                                        R.id.tv_adv_subtitle,
                                        data?.subTitle
                                    )?.setGone(
                                        R.id.tv_adv_subtitle, !data?.subTitle.isNullOrEmpty()
                                    )

                                    // The title view is looked up again only to reach its Paint;
                                    // fake bold is set on every bind, so a recycled row keeps the
                                    // bold title.
                                    val tvHomeAdvertTitle =
                                        holder?.itemView?.findViewById<TextView>(R.id.tv_adv_title)
                                    val paint = tvHomeAdvertTitle?.paint
                                    //加粗
                                    paint?.isFakeBoldText = true
                                    holder?.itemView?.setOnClickListener {
                                        bannerClicked(data, context)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Any other type value still gets a delegate, whose empty layout binds
                        // nothing.
                        return BaseDelegateAdapter(R.layout.item_empty)
                    }
                }
            }
        }
    }

    /**
     * The login check runs first and can return before any jump or record, and the click record is
     * written only after the jump has been started.
     */
    private fun bannerClicked(data: BannerDataBean.DataBean?, mActivity: BaseActivity) {
        // A login check applies to every link type except 2, and to type 2 only when
        // webIsNeedLogin is true for its URL. For example, linkType 5 is always checked, while
        // linkType 2 is checked only for such URLs.
        if (data != null) {
            //WEB链接需要登录
            if (data.linkType != 2 || data.linkUrl.webIsNeedLogin()) {
                //Banner跳转之前，先判断是否需要登录
                if (mActivity.shouldLoginFirst()) {
                    // Returning here skips both the jump and the click record whenever
                    // shouldLoginFirst returns true.
                    return
                }
            }

            if (data.linkType == 11) {
                //微信打开小程序
                openWxApp(data.activityId,data.linkUrl)
            } else {
                // Every link type except 11 goes to redirectJump, together with the title, URL,
                // location flag and goods source.
                mActivity.redirectJump(
                    data.linkType,
                    data.title,
                    data.linkUrl,
                    data.needLocation,
                    data.goodsSource
                )
            }
            ClickRecordUtil.homeAdvEventRecord(mActivity, categoryId, data.id)
        }
    }

    /**
     * View type values matched in getDelegateFactory.
     */
    companion object {
        const val TYPE_IMG = 1
        const val TYPE_ADV = 2
    }

}
