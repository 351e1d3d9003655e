/*
 * Shows one recommended goods item at a time from goodsBean, starting with the first, and lets the
 * user cycle through the list or open the item's detail page or a more-items page. onCreate wires
 * the buttons in initView and then fills the views with loadData; change() advances the shared
 * index and currentGoodsBean before calling loadData again. The display and each button action
 * except close are recorded through pointEvent under popupNewVo's id, and show() also caches
 * popupNewVo under AppDialogUtils.currentDialogPage.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.onepay.DialogGoodsBean
import com.zendelia.funlife.databinding.DialogOneSpikeBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.saveCacheData
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import kotlin.random.Random

class OneSpikeRecomDialog(
    context: Context,
    val goodsBean: List<DialogGoodsBean>?,
    val popupNewVo: PopupNewVo?
) : Dialog(context, R.style.wechat_dialog) {

    val binding: DialogOneSpikeBinding by DialogViewBinding(DialogOneSpikeBinding::class.java)

    /**
     * Kept in step with index: both begin at the first entry, and change updates them together.
     */
    private var currentGoodsBean: DialogGoodsBean? = null

    var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_one_spike)
        setCancelable(false)
        currentGoodsBean = goodsBean?.get(0)
        initView()
        loadData()
    }

    private fun loadData() {
        binding.tvGoodsName.text = currentGoodsBean?.title
        // The price line reads ¥1 followed by the original price in a 12 dp grey struck-through
        // span; with no originalPrice that span is just ¥.
        SpanUtils.with(binding.tvPrice)
            .append("¥1 ")
            .append("¥" + (currentGoodsBean?.originalPrice ?: ""))
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#A6A6A6"))
            .setStrikethrough()
            .create()
        ImageLoader.loadImage(
            Glide.with(context),
            currentGoodsBean?.pictUrl,
            binding.sivGoods
        )
        // The lucky value is a fresh random number from 85 to 94 (upper bound excluded) on every
        // loadData, so it changes with each switch of item.
        binding.tvLucky.apply {
            SpanUtils.with(this)
                .append("幸运值：")
                .append("${Random.nextInt(85, 95)}")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
                .create()
        }
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvChange.setOnNotMultiClickListener {
            change()
        }
        binding.tvGo.setOnNotMultiClickListener {
            goDetail()
            dismiss()
        }
        binding.tvSeeMore.setOnNotMultiClickListener {
            pointEvent("more")
            context.goToWeb(UrlPath.ONE_SPIKE_URL)
            dismiss()
        }
        ImageLoader.loadWebpGif(Glide.with(context), R.mipmap.icon_red_hand, binding.ivHand)

    }

    /**
     * 去详情
     */
    private fun goDetail(){
        pointEvent("justnow")
        context.goToWeb(UrlPath.ONE_SPIKE_DETAIL + currentGoodsBean?.itemId)
    }

    /**
     * 切换商品
     */
    private fun change() {
        pointEvent("change")
        index++
        if (index + 1 > (goodsBean?.size ?: 0)) {
            index = 0
        }
        currentGoodsBean = goodsBean?.get(index)
        loadData()
    }

    override fun show() {
        super.show()
        pointEvent("expose")
        saveCacheData(AppDialogUtils.currentDialogPage, popupNewVo)
    }

    private fun pointEvent(behavior: String) {
        // With popupNewVo null the id argument becomes the string "null".
        ClickRecordUtil.dialogPoint(behavior, popupNewVo?.id.toString())
    }


}
