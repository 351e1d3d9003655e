/*
 * Turns newly copied clipboard text into a search prompt. checkClipboard reads the first clip item
 * and stops if it is empty or equals the text last stored through ConfigUtils; otherwise it stores
 * the text and posts it to the server. Success and failure both open a SearchGoodsDialog on the
 * still-live activity, with the returned goods or null. onCreate picks the layout from that value,
 * and every search button leads to SearchResultActivity.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.databinding.LayoutDialogSearchBinding
import com.zendelia.funlife.databinding.LayoutDialogSearchFuzzyBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.search.SearchResultActivity
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.StringUtils

/**
 * 智能搜索弹框：剪贴板中新复制的文字先交给服务器识别，识别出商品就展示商品，否则让用户选择平台搜索这段文字
 */
class SearchGoodsDialog(private val activity: BaseActivity, private val content: String, private val goods: GoodsDataBean?) :
    Dialog(activity, R.style.wechat_dialog) {

    /**
     * goods decides the layout for the dialog's whole life: a goods card with detail and
     * search-more buttons, or the raw text with three platform buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (goods != null) {
            val binding = LayoutDialogSearchBinding.inflate(layoutInflater)
            setContentView(binding.root)
            ImageLoader.load(Glide.with(activity), goods.coverPic, binding.ivGoodsDialog)
            binding.tvGoodsName.text = goods.goodsTitle
            binding.tvPrice.text = goods.vipPrice?.finalPrice
            binding.tvOriginalPrice.text = goods.originalPrice
            // Missing amounts fall back to 0; for example, a null couponInfo shows 券¥0.
            binding.tvRebate.text = "返¥${goods.vipPrice?.rebatePrice ?: "0"}"
            binding.tvCoupon.text = "券¥${goods.couponInfo?.amount ?: 0}"
            binding.tvSales.text = "已售${goods.volume}"
            binding.tvShop.text = goods.shopInfo?.shopTitle
            binding.btnClose.setOnClickListener { dismiss() }
            binding.btnShowDetail.setOnClickListener {
                dismiss()
                JumpUtils.start(activity, goods, goods.shopType == 2)
            }
            // Search-more on a recognised product uses mall id 1001, the same id as the first
            // platform button of the text-only layout.
            binding.btnSearchMore.setOnClickListener { search(1001) }
        } else {
            val binding = LayoutDialogSearchFuzzyBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.tvSearchContent.text = content
            binding.btnClose.setOnClickListener { dismiss() }
            binding.tvSearchTb.setOnClickListener { search(1001) }
            binding.tvSearchJd.setOnClickListener { search(1002) }
            binding.tvSearchPdd.setOnClickListener { search(1003) }
        }
    }

    /**
     * Dismisses first, then passes the mall id, the clipboard text and a flag marking the
     * fuzzy-dialog origin to SearchResultActivity in a Bundle.
     */
    private fun search(mallId: Int) {
        dismiss()
        val bundle = Bundle()
        bundle.putInt("mallId", mallId)
        bundle.putString("search", content)
        bundle.putBoolean("isFromFuzzyDialog", true)
        activity.showActivity(SearchResultActivity::class.java, bundle)
    }

    companion object {
        /**
         * 读剪贴板：新的文字记入 clipboard_data 后向服务器识别，回来时页面还在就弹框
         */
        @JvmStatic
        fun checkClipboard(activity: Activity) {
            // Only a BaseActivity can host the dialog, and the application-wide canCheckClip flag
            // can turn the whole check off.
            if (activity !is BaseActivity || !BaseApplication.getInstance().canCheckClip) return
            val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // Only the first clip item is read, coerced to text and trimmed; a missing manager,
            // clip or item gives an empty string.
            val content = manager?.primaryClip?.takeIf { it.itemCount > 0 }
                ?.getItemAt(0)?.coerceToText(activity)?.toString()?.trim() ?: ""
            // The same text copied again sends no second request until different text has been
            // stored.
            if (StringUtils.isEmpty(content) || content == ConfigUtils.getClipboardData(activity)) return
            // The text is stored before the request, so a failed request still marks it as
            // handled.
            ConfigUtils.setClipboardData(activity, content)
            val map = ArrayMap<String, Any>()
            map["content"] = content
            RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
                .searchGoodsDialog2(map)
                .enqueue(object : MyCallBack<GoodsDataBean>() {
                    override fun onSuccess(response: GoodsDataBean?) {
                        show(response)
                    }

                    override fun onFail(code: Int, message: String?, errorData: String?) {
                        show(null)
                    }

                    private fun show(goods: GoodsDataBean?) {
                        // The response can arrive after the activity is gone, so a finishing or
                        // destroyed activity gets no dialog.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            SearchGoodsDialog(activity, content, goods).show()
                        }
                    }
                })
        }
    }
}
