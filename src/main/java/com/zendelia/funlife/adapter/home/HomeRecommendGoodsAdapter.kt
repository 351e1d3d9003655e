/*
 * Binds one recommended goods cell. It loads the cover picture, sizes the image from the width and
 * height coded in the picture URL, and sends taps to parentAdapter.bannerClicked. The pixel height
 * comes from parentAdapter.getImageHeight. Any exception in this work is caught and logged under a
 * fixed tag.
 */
package com.zendelia.funlife.adapter.home

import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils

class HomeRecommendGoodsAdapter(private val parentAdapter:HomeRecommendAdapter) : BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_goods_recommend_item) {

    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int, data: Any?) {
        super.onBindViewHolder(holder, position, data)
        if (data is BannerDataBean.DataBean?){
           try {
               val image = data?.coverPic
               val goodsLogo = holder?.getView<ImageView>(R.id.iv_recom_logo)
               if (!StringUtils.isEmpty(image)) {
                   //从图片地址的 ?size=宽x高 中解析图片尺寸
                   val str = if (image != null && image.contains("?size=")) image.substring(image.indexOf("?size=")) else ""
                   if (!StringUtils.isEmpty(str)) {
                       // Example: for "...?size=300x400", str is "?size=300x400". Index 6 skips
                       // "?size=", so width is 300, and the part from the first "x" is "x400", so
                       // height is 400.
                       val width = str.substring(6, str.indexOf("x")).toInt()
                       val height = str.substring(str.indexOf("x")).replace("x", "").toInt()
                       // A new params object with full width; only its height is set, from
                       // getImageHeight with the parsed size.
                       val params = RelativeLayout.LayoutParams(
                           RelativeLayout.LayoutParams.MATCH_PARENT,
                           RelativeLayout.LayoutParams.WRAP_CONTENT
                       )
                       params.height = parentAdapter.getImageHeight(width,height)
                       goodsLogo?.layoutParams = params
                   }
               }
               ImageLoader.load(
                   Glide.with(parentAdapter.activity), image, goodsLogo
               )
               goodsLogo?.setOnClickListener{
                   parentAdapter.bannerClicked(data,parentAdapter.activity)
               }
           }catch (e:Exception){
               LogUtils.e("GoodsRecommendAdapter","图片加载异常")
           }
        }
    }
}
