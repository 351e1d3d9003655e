/*
 * Loads the equity page. initData sends the virtual-goods category request and the equity_banner
 * top-banner request in parallel, each with its own success and failure callback on the view, and
 * clears the JD ad slot in between. The operate dialog is requested separately under position code
 * privilege, and any reply is shown under the jazz_dialog tag.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.EquityContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * 权益页：权益分类、顶部运营位和运营弹窗
 */
class EquityPresenter(context: BaseActivity?) : EquityContract.AbstractEquityPresenter(context) {

    /**
     * No JD ad source is configured, so the ad list is only cleared before the top banner is
     * appended to it.
     */
    override fun initData() {
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java).getVirtualGoodsList()
            .enqueue(object : MyCallBack<List<GoodsCategoryDataBean>>() {
                override fun onSuccess(response: List<GoodsCategoryDataBean>?) {
                    // toMutableList gives the view its own mutable list, and a null response stays
                    // null.
                    view?.resetCategory(response?.toMutableList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.getCategoryError()
                }
            })
        // This runs synchronously right after the category request is enqueued, so the ad list is
        // cleared before either reply can arrive.
        view?.setJdAd(null)
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java).getBannerByCode("equity_banner")
            .enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
                override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                    view?.resetBannerTop(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.bannerTopFailed()
                }
            })
    }

    /**
     * 运营弹窗 from the cached popup values, which may be missing; on failure no dialog is shown.
     */
    override fun requestOperateDialog(positionSort: Int?, version: String?, popupTime: String?, popupUserLevel: Int?) {
        val map = ArrayMap<String, String>()
        map["positionCode"] = "privilege"
        // Missing numbers are sent as "0" and missing strings as empty. For example, positionSort
        // null and popupUserLevel 3 are sent as "0" and "3".
        map["positionSort"] = "" + (positionSort ?: 0)
        map["version"] = version ?: ""
        map["popupTime"] = popupTime ?: ""
        map["popupUserLevel"] = "" + (popupUserLevel ?: 0)
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getDialog(map)
            .enqueue(object : MyCallBack<AppDialogBean>() {
                override fun onSuccess(response: AppDialogBean?) {
                    // The response may be null and is passed on unchanged.
                    view?.showOperateDialog("jazz_dialog", response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {}
            })
    }
}
