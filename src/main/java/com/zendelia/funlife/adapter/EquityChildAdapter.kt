/*
 * Binds one equity entry row: it loads the cover image, sets the title, shows the subtitle and
 * label image only when they have content, and renders the subtitle as HTML with a colored span.
 * All of this runs inside one try block, so a failure is printed and leaves the rest of the row
 * unbound.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.text.Html
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.Item
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.StringUtils

class EquityChildAdapter(private val context: Context, data: MutableList<Item>) :
    BaseQuickAdapter<Item, BaseViewHolder>(R.layout.layout_equity_child_item, data) {

    override fun convert(helper: BaseViewHolder, item: Item) {
        try {
            ImageLoader.load(
                Glide.with(context),
                item.coverPic,
                helper.getView<ImageView>(R.id.iv_equity_child)
            )
            // In this adapter library, setGone takes a visible flag, so passing true shows the
            // view and passing false hides it with GONE; each view here shows only when its text
            // is non-empty.
            helper.setText(R.id.tv_equity_title, item.title)
                .setGone(R.id.tv_equity_subtitle, !StringUtils.isEmpty(item.subTitle))
                .setGone(R.id.iv_label, !StringUtils.isEmpty(item.labelPic))
            if (!StringUtils.isEmpty(item.labelPic)) {
                ImageLoader.load(Glide.with(context), item.labelPic, helper.getView<ImageView>(R.id.iv_label))
            }

            //# 与 & 之间的文字以 subTitleColor 着色
            item.subTitle?.apply {
                if (!StringUtils.isEmpty(this)) {
                    // Each '#' opens a font tag in subTitleColor and each '&' closes it, e.g. with
                    // subTitleColor "red", "Get #3x& points" becomes "Get <font
                    // color='red'>3x</font> points".
                    val str = replace("#", "<font color='${item.subTitleColor}'>")
                        .replace("&", "</font>")
                    helper.setText(R.id.tv_equity_subtitle, Html.fromHtml(str))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
