/*
 * Supplies the personal center screen with user info, banner slots, recommended goods and an
 * operating dialog. getOtherData starts three banner requests and the first page of
 * recommendations together. Each banner response is routed by its location string through
 * resetBannerData to the matching view method. requestUserInfo saves the mobile number and VIP
 * level through ConfigUtils before it updates the view. Requests use either the lazily created
 * HomePage service or a service created for that call.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MineContract
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.MyCallBack

class MinePresenter(context: BaseActivity?) : MineContract.AbstractMinePresenter(context) {

    /**
     * The service is created on first use and shared by the banner and recommendation requests.
     */
    private val servers by lazy { createServers<UrlPath.HomePage>() }

    override fun initData() {
    }

    fun getOtherData() {
        // The four requests run independently and may finish in any order. Each banner result is
        // routed by its own location.
        requestBanner("my_rights")
        requestBanner("my_channel")
        requestBanner("my_server")
        requestGoodsExtension(1)
    }
    /**
     * 运营弹窗
     */
    fun requestOperateDialog(positionSort : Int, version:String, popupTime:String, popupUserLevel:Int){
        // All values are sent as strings, and ints are converted by concatenation. For example,
        // positionSort 3 is sent as "3".
        val map = ArrayMap<String, String>()
        map["positionCode"] = "personal_center"
        map["positionSort"] = "" + positionSort
        map["version"] = version
        map["popupTime"] = popupTime
        map["popupUserLevel"] = "" + popupUserLevel
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getDialog(map).enqueue(object : MyCallBack<AppDialogBean>() {
            // The view is given the response under the tag "mine_dialog" even when the response is
            // null.
            override fun onSuccess(response: AppDialogBean?) {
                // 运营弹窗
                view?.showOperateDialog("mine_dialog",response)
            }
            // On failure the view is not called, so no dialog is shown.
            override fun onFail(code: Int, message: String?, errorData: String?) {
            }
        })
    }

    override fun requestUserInfo() {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getUserInfo().enqueue(object : MyCallBack<UserDataBean>() {
                override fun onSuccess(response: UserDataBean?) {
                    // Both values are stored before the view is updated. A missing user or level
                    // is stored as level 0.
                    ConfigUtils.setMobileNo(mContext, response?.user?.mobileNo)
                    ConfigUtils.setVipLevel(mContext,response?.user?.vipLevel ?: 0)
                    view?.resetUserInfo(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.userInfoFailed()
                }
            })
    }

    override fun requestGoodsExtension(page: Int) {
        val map = ArrayMap<String, Any>()
        // Recommendations use the "GRZX" location and a page size of 10.
        map["location"] = "GRZX"
        map["pageNumber"] = page
        map["pageSize"] = 10
        servers.getGoodsRecommend(map).enqueue(object : MyCallBack<List<GoodsDataBean>>() {
                override fun onSuccess(response: List<GoodsDataBean>?) {
                    view?.resetListData(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.goodsListFailed()
                }
            })
    }

    //请求广告位数据
    override fun requestBanner(location: String) {
        servers.getBannerByCode(location).enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
            override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                resetBannerData(location,response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                // Only these two locations report failure to the view. A failure for any other
                // location, including the three requested by getOtherData, makes no view call.
                if ("person_banner_new" == location) {
                    view?.bannerFailed()
                } else if ("mine_order" == location) {
                    view?.orderBannerFailed()
                }
            }
        })
    }

    /**
     * A location matching no branch is dropped, and null data is passed through unchanged.
     */
    private fun resetBannerData(item: String, data: List<BannerDataBean.DataBean>?) {
        when (item) {
            "person_banner_new" -> {
                view?.resetBanner(data)
            }

            "mine_order" -> {
                view?.resetOrder(data)
            }

            //我的渠道
            "my_channel" -> {
                view?.resetWelfare(data)
            }

            //我的服务
            "my_server" -> {
                view?.resetNavigate(data)
            }

            //我的特权
            "my_rights" -> {
                view?.resetPrivilege(data)
            }
        }
    }

}
