/*
 * Shows a product's share copy and lets the user copy it to WeChat or open the image-share screen.
 * Callers go through start, which stores the request arguments in companion fields before
 * launching the activity, and getShareData reads them back to build the request. On success,
 * setData fills the views, keeps the response in shareData and builds originPriceStr, and only
 * then attaches the share-button listeners, which read both. The clipboard is cleared in finish,
 * and initData sets the application's canCheckClip flag to false.
 */
package com.zendelia.funlife.ui.activity.goods

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsShareTextBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.widget.dialog.ShareCopyDialog
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.clearClipboard
import com.zendelia.funlife.utils.ext.copyTextToWx
import com.zendelia.funlife.utils.ext.otherWise
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.funlife.utils.ext.yes

/**
 * 商品详情文案分享页
 */
class GoodsShareTextActivity : BaseActivity() {

    companion object {

        /**
         * Public, unlike the other fields, and also passed with every click record made by the
         * listeners.
         */
        var source = 0
        private var itemId: Long? = 0L
        private var sgId: Int? = 0
        private var activityFlag: Int? = 0
        private var shopType: Int? = 0
        private var goodSign: String? = ""

        /**
         * Null source, itemId, sgId and activityFlag become zero here, while shopType and goodSign
         * are stored as given and defaulted later in getShareData. Because the values live in the
         * companion object, a second call overwrites them for any instance still open.
         */
        fun start(
            source: Int?,
            itemId: Long?,
            sgId: Int?,
            activityFlag: Int?,
            shopType: Int? = 0,
            goodSign: String? = ""
        ) {
            Companion.source = source ?: 0
            Companion.itemId = itemId ?: 0L
            Companion.sgId = sgId ?: 0
            Companion.activityFlag = activityFlag ?: 0
            Companion.shopType = shopType
            Companion.goodSign = goodSign
            ActivityUtils.startActivity(GoodsShareTextActivity::class.java)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_goods_share_text

    private var shareData: GoodsShareTextBean? = null

    private var originPriceStr = "" //原价文字


    override fun initData() {
        setMyTitle("分享赚钱")
        findViewById<ImageView>(R.id.btn_back)?.setOnClickListener { finish() }
        getShareData()
        // The error view offers a retry that repeats the whole request, while the empty view
        // offers none.
        findViewById<StatusView>(R.id.multiView)?.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    getShareData()
                }
                .build()
        )
        BaseApplication.getInstance().canCheckClip = false
    }

    private fun getShareData() {
        findViewById<StatusView>(R.id.multiView)?.showLoadingView()
        // Each companion field falls back to zero or an empty string if null, so the map never
        // holds a null value.
        val param = HashMap<String, Any>()
        param["source"] = source // 页面来源
        param["itemId"] = itemId ?: 0L //商品ID
        param["sgId"] = sgId ?: 0
        param["activityFlag"] = activityFlag ?: 0
        param["shopType"] = shopType ?: 0 // 店铺类型
        param["goodSign"] = goodSign ?: ""
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .getShareText(param)
            .enqueue(object : MyCallBack<GoodsShareTextBean>() {
                override fun onSuccess(response: GoodsShareTextBean?) {
                    findViewById<StatusView>(R.id.multiView)?.showContentView()
                    setData(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    findViewById<StatusView>(R.id.multiView)?.showErrorView()
                    message.showToast()
                }
            })
    }


    private fun setData(response: GoodsShareTextBean?) {
        shareData = response
        findViewById<TextView>(R.id.tv_share_money)?.text = "¥ ${response?.sharePrice}"
        findViewById<TextView>(R.id.tv_goods_name)?.text = response?.goodsTitle
        // Whether couponInfo is present picks the labels, for example originalPrice 59.9 with a
        // coupon gives "【原价】59.9元" and shows finalPrice in the coupon row. Without a coupon it
        // gives "【抢购价】59.9元" and hides the coupon row.
        val hasCoupon = shareData?.couponInfo != null


        // Kept in a field because the copy dialog reuses this exact line in the shared text.
        originPriceStr =
            "【${if (hasCoupon) "原价" else "抢购价"}】${shareData?.originalPrice}元"
        findViewById<TextView>(R.id.tv_original_price)?.text = originPriceStr
        val finalPrice = response?.finalPrice //券后价格
        when {
            hasCoupon -> findViewById<TextView>(
                R.id.tv_coupon_price
            )?.text = "${finalPrice}元"
            else -> findViewById<LinearLayout>(R.id.ll_coupon)?.visibility =
                View.GONE
        }
        val circleText = response?.circleText
        // An empty or null circleText hides both the recommendation title and reason; otherwise
        // only the reason text is set.
        TextUtils.isEmpty(circleText).yes {
            findViewById<TextView>(R.id.tv_recom_title)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_recommended_reason)?.visibility = View.GONE
        }.otherWise {
            findViewById<TextView>(R.id.tv_recommended_reason)?.text = circleText
        }
        findViewById<TextView>(R.id.tv_order_price)?.text = "再返${response?.rebatePrice}元"
        val url = response?.linkUrl ?: ""
        // passwordSimple takes precedence over linkUrl; if both are empty the URL view is cleared.
        if (response?.passwordSimple.isNullOrEmpty()) {
            if (url.isEmpty()) {
                findViewById<TextView>(R.id.tv_url)?.text = ""
            } else {
                val spanUtils: SpanUtils =
                    SpanUtils.with(findViewById<TextView>(R.id.tv_url))
                        .append("购买链接：")
                // SpanUtils applies the colour to the span appended just before, so the prefix is
                // grey and the URL is blue.
                spanUtils.setForegroundColor(
                    ContextCompat.getColor(
                        this@GoodsShareTextActivity,
                        R.color.color_333333
                    )
                )
                spanUtils.append(url).setForegroundColor(
                    ContextCompat.getColor(
                        this@GoodsShareTextActivity,
                        R.color.blue
                    )
                ).create()
            }
        } else {
            findViewById<TextView>(R.id.tv_url)?.text = response?.passwordSimple
        }


        // Only the first banner is loaded, and loading is skipped once the activity is destroyed
        // because Glide rejects a destroyed activity.
        if (CollectionUtils.isNotEmpty(response?.banners) && !isDestroyed) {
            ImageLoader.loadImage(Glide.with(this@GoodsShareTextActivity),
                response?.banners?.get(0),
                findViewById<ShapeableImageView>(R.id.iv_img))
        }

        // Listeners are attached only after a successful response, so taps before then do nothing;
        // a later successful retry attaches them again, replacing the earlier ones.
        initListener()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_share_text)?.setOnClickListener {
            //分享文案
            ClickRecordUtil.shareRecord("COPYWRITING", source)
            ShareCopyDialog().apply {
                setClickListener(object : ShareCopyDialog.OnClickListener {
                    override fun confirm() {
                        LogUtils.e("微信复制confirmClick")
                        // With no coupon priceStr is empty, so the copied text still keeps a blank
                        // third line.
                        val priceStr =
                            if (shareData?.couponInfo != null) "【劵后价】${shareData?.finalPrice}元" else ""
                        val sb: StringBuilder = StringBuilder()
                        val content = sb.append(shareData?.goodsTitle).append("\n")
                            .append(originPriceStr).append("\n")
                            .append(priceStr).append("\n")
                            .append(
                                shareData?.passwordSimple?.takeIf { it.isNotEmpty() } ?: shareData?.linkUrl ?: ""
                            ).toString()
                        copyTextToWx(this@GoodsShareTextActivity, content)
                        ClickRecordUtil.shareRecord("OPEN_WECHAT", source)
                    }

                })
            }.show(supportFragmentManager, "")
        }
        findViewById<TextView>(R.id.tv_share_img)?.setOnClickListener {
            // Hands over the response held by setData.
            GoodsShareActivity.start(shareData, source)
            ClickRecordUtil.shareRecord("SHARE_IMG", source)
        }
    }

    override fun finish() {
        // Clears the clipboard before the activity finishes, whether it closes through the back
        // button or the finish call.
        clearClipboard()
        super.finish()
    }
}
