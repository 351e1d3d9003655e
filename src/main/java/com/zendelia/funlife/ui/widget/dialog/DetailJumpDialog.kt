/*
 * Shows the transition screen before the jump to a shopping platform. It has a moving cart image,
 * the platform logo and name chosen by goodsSource, and the expected rebate when there is one.
 * Everything is set once in onCreate from the constructor values.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogDetailJumpBinding
import com.zendelia.funlife.utils.ImageLoader

/**
 * 商品详情跳转购物平台前的过渡弹窗：正在前往淘宝/天猫/京东/拼多多，下单预计返xx元
 */
class DetailJumpDialog(
    context: Context,
    private val goodsSource: Int,
    private val rebatePrice: String?,
    private val isSpike: Boolean
) : Dialog(context, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutDialogDetailJumpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //外部点击不取消
        setCanceledOnTouchOutside(false)
        ImageLoader.load(Glide.with(context), R.mipmap.gif_shopping_cart, binding.ivGo)
        var logoRes = 0
        var strShop: String? = null
        // Sources 0 to 3 map to 淘宝, 天猫, 京东 and 拼多多. Any other value leaves logoRes at 0 and
        // strShop null.
        when (goodsSource) {
            0 -> {
                logoRes = R.mipmap.logo_taobao
                strShop = "淘宝"
            }
            1 -> {
                logoRes = R.mipmap.logo_tianmao_big
                strShop = "天猫"
            }
            2 -> {
                logoRes = R.mipmap.logo_jd
                strShop = "京东"
            }
            3 -> {
                logoRes = R.mipmap.logo_pdd
                strShop = "拼多多"
            }
        }
        binding.ivLogoShop.setImageResource(logoRes)
        binding.tvShop.text = String.format("正在前往%s", strShop)
        // 返利大于0才显示预计返
        val rebate = rebatePrice?.toDoubleOrNull() ?: 0.0
        binding.layoutAmount.visibility = if (rebate > 0) View.VISIBLE else View.GONE
        binding.tvOrderType.text = if (isSpike) "秒杀成功下单预计返" else "下单预计返"
        // The raw string is shown rather than the parsed number, so "1.50" is displayed as ¥1.50.
        binding.tvRebate.text = String.format("¥%s", rebatePrice)
    }
}
