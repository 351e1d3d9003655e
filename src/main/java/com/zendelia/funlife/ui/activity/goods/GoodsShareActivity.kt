/*
 * Builds a share poster for one goods item and lets the user save it or send it to WeChat. start
 * puts the item and an analytics source into companion fields, then launches the activity.
 * initData reads those fields through setShareImgData, which fills the title, prices and the
 * coupon-or-sales block. It also encodes a QR code on a worker thread and lists banner thumbnails;
 * picking a thumbnail swaps the large image through loadRoundImage. The buttons in initListener
 * ask for storage permission, render ll_share_img to an image file, and then either toast or hand
 * the file to ShareUtils.
 */
package com.zendelia.funlife.ui.activity.goods

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsShareTextBean
import com.zendelia.funlife.bean.ShareImgSelectBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.widget.dialog.TipsDialog
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.ImgDownloadUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.ShareUtils
import com.zendelia.funlife.utils.ext.getDp
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.funlife.utils.zxing.QRCodeEncoder
import java.io.File
import kotlin.concurrent.thread

class GoodsShareActivity : BaseActivity() {


    companion object {

        /**
         * These live in the companion, so every instance shares them and they keep their values
         * until the next start call. start must run before the activity is created, or initData
         * reads stale values or null.
         */
        private var shareData: GoodsShareTextBean? = null
        private var source = 0
        fun start(shareData: GoodsShareTextBean?, source: Int?) {
            // A null source is stored as 0, so shareRecord always receives an Int.
            this.source = source ?: 0
            this.shareData = shareData
            ActivityUtils.startActivity(GoodsShareActivity::class.java)
        }

    }

    override fun initData() {
        setMyTitle("分享赚钱")
        backActivity()
        BaseApplication.getInstance().setCanCheckClip(false)
        setShareImgData()
    }

    private fun setShareImgData() {

        findViewById<TextView>(R.id.tv_name)?.text = shareData?.goodsTitle

        shareData?.let {
            // loadRoundImage indexes banners directly, so it is only called here when the list has
            // at least one entry.
            if (CollectionUtils.isNotEmpty(it.banners)) {

                loadRoundImage(0)

            }
        }
        var shareUrl = ""
        var priceText = ""
        // goodsSource chooses both the QR link and the platform label. 0 and 1 prefix shareUrl
        // with BASEURL_H5, while 2 and 3 use linkUrl as is, or an empty string if it is null. Any
        // other value, or a null shareData, leaves both strings empty.
        when(shareData?.goodsSource){
            0 -> {shareUrl = UrlPath.BASEURL_H5 + shareData?.shareUrl;priceText = "淘宝";}
            1 -> {shareUrl = UrlPath.BASEURL_H5 + shareData?.shareUrl;priceText = "天猫";}
            2 -> {shareUrl = shareData?.linkUrl?:"";priceText = "京东";}
            3 -> {shareUrl = shareData?.linkUrl?:"";priceText = "拼多多";}
        }

        findViewById<TextView>(R.id.tv_price)?.text = "¥${shareData?.originalPrice}  ${priceText}参考价"
        // If finalPrice is null, empty or exactly "0", the large price falls back to
        // originalPrice.
        if(shareData?.finalPrice.isNullOrEmpty() || shareData?.finalPrice == "0"){
            findViewById<TextView>(R.id.tv_coupon_price)?.text = "¥${shareData?.originalPrice}"
        }else {
            findViewById<TextView>(R.id.tv_coupon_price)?.text = "¥${shareData?.finalPrice}"
        }
        // With no coupon, the sales box replaces the coupon box, and a null volume counts as 0.
        if(shareData?.couponInfo == null){
            findViewById<LinearLayout>(R.id.ll_coupon)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_sales)?.visibility = View.VISIBLE
            var num = shareData?.volume?:0
            // Counts of 10000 or more are shown in units of ten thousand with one decimal. For
            // example, 25300 gives 25300/10000f = 2.53, shown as "2.5万+". Smaller counts are shown
            // as the plain number.
            var str = if(num >= 10000){
                "${String.format("%.1f",num/10000f)}万+"
            }else {
                num.toString()
            }
            findViewById<TextView>(R.id.tv_sales)?.text = "已售\n$str"
        }else {
            findViewById<LinearLayout>(R.id.ll_coupon)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_sales)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_coupons)?.text = shareData?.couponInfo?.amount?.toString()
        }

        // Encoding runs off the main thread at 100dp converted to pixels. The bitmap is posted
        // back with runOnUiThread because views may only be changed on the UI thread. A null
        // result is only logged, and iv_code keeps its previous content.
        thread {
            //生成二维码
            val bitmap = QRCodeEncoder.syncEncodeQRCode(
                shareUrl, DeviceUtils.dpToPx(
                    this,
                    100f
                )
            )
            bitmap?.let {
                runOnUiThread {
                    findViewById<ImageView>(R.id.iv_code)?.setImageBitmap(it)
                }
            } ?: LogUtils.e("生成二维码失败")
        }

        // Each banner becomes an unselected entry, then the first is marked selected to match the
        // image loadRoundImage(0) showed above.
        val imgList = ArrayList<ShareImgSelectBean>()
        shareData?.banners?.forEach {
            imgList.add(ShareImgSelectBean(false, it))
        }
        if(CollectionUtils.isNotEmpty(imgList)){
            imgList[0].select = true
        }
        val rvAdapter = object : BaseQuickAdapter<ShareImgSelectBean, BaseViewHolder>(
            R.layout.item_share_img, imgList
        ) {
            // Both the marker visibility and the stroke width are set on every bind. Rows are
            // recycled, so a selected look would otherwise linger on rows that are no longer
            // selected.
            override fun convert(helper: BaseViewHolder, item: ShareImgSelectBean?) {
                var ivImg = helper.getView<ShapeableImageView>(R.id.iv_img)
                ImageLoader.loadImage(Glide.with(this@GoodsShareActivity), item?.img, ivImg)

                helper.getView<View>(R.id.iv_select).visibility = if(item?.select==true) View.VISIBLE else View.GONE
                ivImg.setStrokeWidthResource(if(item?.select == true) R.dimen.dp_2 else R.dimen.dp_0)
            }
        }
        findViewById<RecyclerView>(R.id.rv_share)?.adapter = rvAdapter
        // Sets select to true only for the tapped position and to false for all others, so exactly
        // one thumbnail stays selected. It then redraws every row, shows that banner in the large
        // image and scrolls to the tapped thumbnail.
        rvAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val size = imgList.size
                if (size > 0) {
                    var i = 0
                    while (i < size) {
                        val data = _adapter.getItem(i) as ShareImgSelectBean
                        data.select = position == i
                        i++
                    }
                }

                _adapter.notifyDataSetChanged()
                loadRoundImage(position)


                //滑动到用户选择的图片
                val recyclerView = findViewById<RecyclerView>(R.id.rv_share)
                val layoutManager: RecyclerView.LayoutManager? = recyclerView?.getLayoutManager()
                layoutManager?.smoothScrollToPosition(recyclerView,RecyclerView.State(),position)
            }
    }

    /**
     * Loads the banner at position into iv_goods with 8dp rounded corners. Callers pass 0 only
     * when banners is non-empty, or a position from the thumbnail list built from banners.
     */
    private fun loadRoundImage(position: Int) {
        ImageLoader.loadImageWithTransform(
            Glide.with(this),
            shareData?.banners?.get(position),
            findViewById(R.id.iv_goods),
            RoundedCorners(getDp(8))
        )
    }

    override fun initListener() {

        // In each button handler, the click is recorded under its own key with the source from
        // start. The record call runs right after saveAndShare returns, whatever the permission
        // outcome.
        findViewById<TextView>(R.id.btn_save_code)?.setOnClickListener {
            saveAndShare(true)
            ClickRecordUtil.shareRecord("SAVE_IMG",source)
        }

        findViewById<TextView>(R.id.btn_share_wx)?.setOnClickListener {
            saveAndShare(false)
            ClickRecordUtil.shareRecord("SHARE_WECHAT",source)
        }

        findViewById<TextView>(R.id.btn_share_friend)?.setOnClickListener {
            saveAndShare(false,true)
            ClickRecordUtil.shareRecord("SHARE_FRIEND",source)

        }

        // Tapping ll_bg closes the screen. The empty listener on ll_share_img makes it clickable,
        // so taps on the poster are consumed there instead of reaching a parent's listener.
        findViewById<LinearLayout>(R.id.ll_bg)?.setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.ll_share_img)?.setOnClickListener { }
    }

    /**
     * @isFriend 是否是分享到朋友圈
     */
    private fun saveAndShare(onlySave: Boolean, isFriend: Boolean = false) {

        // All work happens in the granted callback. The path is empty when saving fails, which
        // shows 保存失败. When onlySave is true, the flow stops at a toast. Otherwise an API object
        // checks that WeChat is installed, and the file goes to ShareUtils: WEIXIN_CIRCLE when
        // isFriend is true, the default target otherwise.
        PermissionHelper.requestStorage( object : PermissionHelper.OnPermissionGrantedListener {
            override fun onPermissionGranted() {

                val path = ImgDownloadUtils.saveBitmap(ImgDownloadUtils.getViewBp(findViewById<LinearLayout>(R.id.ll_share_img)))
                if(path.isNotEmpty()){
                    if (onlySave){
                        showToast("保存成功")
                    }else {
                        val iwxapi = WXAPIFactory.createWXAPI(this@GoodsShareActivity, "YOUR_WECHAT_APP_ID")
                        // This return leaves only onPermissionGranted, and the image already
                        // written stays on disk.
                        if(!iwxapi.isWXAppInstalled){
                            showToast("未安装微信")
                            return
                        }

                        if(isFriend){
                            ShareUtils.getInstance().shareImageToWeChat(this@GoodsShareActivity,File(path), SHARE_MEDIA.WEIXIN_CIRCLE)
                        }else {
                            ShareUtils.getInstance().shareImageToWeChat(this@GoodsShareActivity, File(path))
                        }
                    }
                }else {
                    showToast("保存失败")
                }
            }
        },object : PermissionHelper.OnPermissionDeniedListener {
            override fun onPermissionDenied() {
                // ll_bg is hidden while the tips dialog is open, and both dialog buttons make it
                // visible again. 立即开启 calls saveAndShare with the same arguments, which asks for
                // the permission again.
                findViewById<LinearLayout>(R.id.ll_bg)?.visibility = View.GONE
                try {
                    val dialog = TipsDialog(mContext, "温馨提示", "尊敬的用户您需要开启特权快报储存权限才能使用保存图片功能", true)
                    dialog.showBtnCancel(true)
                    dialog.setOnCancelClickLister(
                        "我再想想"
                    ) {
                        dialog.cancel()
                        findViewById<LinearLayout>(R.id.ll_bg)?.visibility = View.VISIBLE
                    }
                    dialog.setOnContinueClickLister("立即开启") {
                        dialog.cancel()
                        findViewById<LinearLayout>(R.id.ll_bg)?.visibility = View.VISIBLE
                        saveAndShare(onlySave,isFriend)
                    }
                    dialog.show()
                } catch (e: Exception) {
                    Log.e("======", "" + e)
                }

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_share
    }
}
