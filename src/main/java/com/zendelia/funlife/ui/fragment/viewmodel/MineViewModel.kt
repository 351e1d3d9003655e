package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.utils.ConfigUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.NetworkService
import kotlinx.coroutines.async

/**
 * 我的页：用户信息、订单入口、运营banner 并行请求，零元购商品单独请求
 */
class MineViewModel : BaseViewModel() {

    private val mineService = NetworkService.mineService
    private val homeService = NetworkService.homeService

    /**
     * success gets (user info, order entries, banners); an order or banner part the server refuses is null.
     * failFun runs when a request fails or the server refuses the user info.
     */
    fun getMineData(
        success: (Triple<UserDataBean?, List<BannerDataBean.DataBean>?, List<BannerDataBean.DataBean>?>) -> Unit,
        failFun: () -> Unit
    ) {
        launch3({
            val user = async { mineService.getUserInfo() }
            val order = async { mineService.getBannerByCode("mine_order") }
            val banner = async { mineService.getBannerByCode("person_banner_new") }
            val userData = preProcessData(user.await())
            // As MinePresenter does: the mobile number and VIP level are stored before the view shows them.
            userData?.let {
                ConfigUtils.setMobileNo(Utils.getApp(), it.user?.mobileNo)
                ConfigUtils.setVipLevel(Utils.getApp(), it.user?.vipLevel ?: 0)
            }
            success(Triple(userData, dataOrNull(order.await()), dataOrNull(banner.await())))
        }, {}, { failFun() })
    }

    fun getZeroData(callback: (ZeroInBean?) -> Unit) {
        launch3({
            callback(dataOrNull(homeService.zeroIn()))
        })
    }

    private fun <T> dataOrNull(res: BaseResponse<T>): T? = if (res.code == 0) res.data else null
}
