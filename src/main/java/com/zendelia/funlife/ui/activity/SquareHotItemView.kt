/*
 * Renders one feed entry as a custom FrameLayout. Every constructor inflates the same layout into
 * the view and attaches a SquareHotImageAdapter to the inner RecyclerView. setData later fills
 * each child from a SquareHot bean and keeps the bean in a field, so that an image tap from the
 * adapter can open ImagePreviewActivity with the current pictures and the tapped index. setData
 * finds the adapter again through getAdapter, so it only works once construction has attached one.
 */
package com.zendelia.funlife.ui.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SquareHotImageAdapter
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.format2
import com.zendelia.funlife.utils.setTextColorc

class SquareHotItemView : FrameLayout {
    /**
     * Latest bean from setData. It is null until then, and a tap in that state opens the preview
     * with an empty list.
     */
    private var data: SquareHot? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).initView()
    }

    private fun LayoutInflater.initView() {
        // Passing this view as root attaches the layout's children directly under the FrameLayout.
        val view = this.inflate(R.layout.layout_squarehot_item_view, this@SquareHotItemView)
        val adapter = SquareHotImageAdapter().apply {
            // The list is copied from data at tap time, so it follows the latest setData call
            // rather than the state when the adapter was built.
            onItemClick = { index ->
                ImagePreviewActivity.start(this@SquareHotItemView.context, index, ArrayList<String>().apply {
                    this@SquareHotItemView.data?.uploadPic?.forEach {
                        this.add(it)
                    }
                })
            }
        }
        view.findViewById<RecyclerView>(R.id.squarehot_item_rv).apply {
            this?.adapter = adapter
        }
    }

    fun setData(data: SquareHot) {
        this.data = data
        // pubSource 1 selects the official variant: fixed logo and name, sendTime instead of
        // issue, the badge shown and the lucky-number text hidden.
        val isOfficial = data.pubSource == 1
        findViewById<ShapeableImageView>(R.id.squarehot_item_photo)?.apply {
            ImageLoader.loadImage(
                Glide.with(context),
                if (isOfficial) R.mipmap.start_logo else R.mipmap.ic_head2,
                this
            )
        }
        findViewById<TextView>(R.id.squarehot_item_name)?.apply {
            setTextColorc(R.color.color_333333)
            text = if (isOfficial) "特权快报" else data.nickName
        }
        findViewById<TextView>(R.id.squarehot_item_time)?.apply {
            text = if (isOfficial) data.sendTime else data.issue
        }
        findViewById<ImageView>(R.id.squarehot_item_official)?.apply {
            visibility = if (isOfficial) View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R.id.squarehot_item_code)?.apply {
            visibility = if (isOfficial) View.GONE else View.VISIBLE
        }
        // The lucky number is assigned even when the view is hidden for an official entry.
        findViewById<TextView>(R.id.squarehot_item_code)?.apply {
            text = data.luckyNumber
        }
        findViewById<TextView>(R.id.squarehot_item_content)?.apply {
            text = data.presetContent
        }
        // This does nothing if the RecyclerView is missing or holds another adapter type.
        getAdapter()?.setNewData(data.uploadPic)
        //商品
        if ((data.goodsId ?: 0L) == 0L) {
            // A null goodsId counts as 0, so the goods card shows only for a nonzero id. The goods
            // fields below are filled in either case.
            findViewById<ConstraintLayout>(R.id.squarehot_item_goods)?.apply {
                visibility = View.GONE
            }
        } else {
            findViewById<ConstraintLayout>(R.id.squarehot_item_goods)?.apply {
                visibility = View.VISIBLE
            }
        }
        findViewById<ShapeableImageView>(R.id.squarehot_item_goods_img)?.apply {
            ImageLoader.loadImage(Glide.with(context), data.goodsImgUrl, this)
        }
        findViewById<TextView>(R.id.squarehot_item_goods_name)?.apply {
            this.text = data.goodsTitle
        }
        findViewById<TextView>(R.id.squarehot_item_goods_orange)?.apply {
            text = "商品价值：¥ ${data.goodsPrice?.format2()}"
        }
        findViewById<TextView>(R.id.squarehot_item_goods_try)?.apply {
            // Only a flag of exactly true gives the joined label and pale background; false and
            // null both give the purchase label and gradient.
            this.text = if (data.flag == true) "已参与" else "0.1元抢"
        }
        findViewById<TextView>(R.id.squarehot_item_goods_try)?.apply {
            this.setBackgroundResource(
                if (data.flag == true)
                    R.drawable.corner_ffe4e4_20dp
                else
                    R.drawable.corner_gradient_e4b05f_20dp
            )
        }
        findViewById<TextView>(R.id.squarehot_item_goods_try)?.apply {
            setTextColorc(R.color.color_FF3C14)
        }
    }

    /**
     * The as? cast yields null instead of throwing when a different adapter is set.
     */
    private fun getAdapter(): SquareHotImageAdapter? {
        return findViewById<RecyclerView>(R.id.squarehot_item_rv)?.adapter as? SquareHotImageAdapter
    }
}
