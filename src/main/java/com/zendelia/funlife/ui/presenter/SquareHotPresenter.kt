/*
 * Pages through the square's hot list and starts or checks one-time payments for a listed goods
 * item. getNewData resets pageNumber to 1, and getMoreData reuses its current value. getList
 * advances pageNumber only after a page comes back with public entries, so a failed or empty page
 * is requested again next time. The payment calls send the goods id with the web device id and
 * pass their results to the view.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.bean.SquareHotBean
import com.zendelia.funlife.bean.onepay.PayUrlBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.SquareHotContract
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.KoiCallBack
import com.zendelia.funlife.utils.ext.showToast

class SquareHotPresenter(context: BaseActivity) : SquareHotContract.AbsSquareHotPresenter(context) {
    /**
     * pageNumber is the next page to request; pageSize stays 20.
     */
    private var pageNumber = 1
    private var pageSize = 20

    override fun getNewData() {
        pageNumber = 1
        getList()
    }

    override fun getMoreData() {
        getList()
    }

    override fun getPayUrl(squareHot: SquareHot?, type: Int) {
        val map = ArrayMap<String, Any>().apply {
            // A null item sends goodsId 0L.
            this["goodsId"] = squareHot?.goodsId?:0L
            this["payType"] = type
            this["deviceId"] = ConfigUtils.getWebDeviceId()
        }
        RequestAgent.getRetrofit().create(UrlPath.Spike::class.java)
            .getOnePayUrl(map)
            .enqueue(object : KoiCallBack<PayUrlBean>() {
                override fun onSuccess(response: PayUrlBean?) {
                    view?.setPayUrl(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // Only the failure path dismisses the activity's loading window; on success
                    // that is left to the view.
                    mContext?.loadingWindow?.dismiss()
                    showToast(message)
                }

            })
    }

    override fun checkPayStatus(goodsId: Long) {
        val map = ArrayMap<String, Any>().apply {
            this["goodsId"] = goodsId
            this["deviceId"] = ConfigUtils.getWebDeviceId()
        }
        RequestAgent.getRetrofit().create(UrlPath.Spike::class.java)
            .checkPayStatus(map)
            .enqueue(object : KoiCallBack<PayUrlBean>() {
                override fun onSuccess(response: PayUrlBean?) {
                    view?.checkPayStatus(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    showToast(message)
                }
            })
    }


    private fun getList() {
        // The callback reads pageNumber when the reply arrives, not when the request was sent, to
        // decide whether to replace or append.
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .getSquareHot(pageNumber, pageSize)
            .enqueue(object : KoiCallBack<SquareHotBean>() {
                override fun onSuccess(response: SquareHotBean?) {
                    val pubList = response?.pubList
                    val msgList = response?.msgList
                    // Example: page 1 with 3 messages and 20 public entries gives the view 23
                    // items in msgList, changed in place, and moves pageNumber to 2. If msgList is
                    // null, only the public entries are shown.
                    if (pageNumber == 1) {
                        // The first page shows the messages followed by the public entries
                        msgList?.addAll(pubList ?: ArrayList())
                        view?.setNewData(msgList ?: pubList, true)
                    } else {
                        view?.setMoreData(pubList, true)
                    }
                    // A missing or empty public list leaves pageNumber unchanged, so paging stops
                    // advancing once the server has no more entries.
                    if (!pubList.isNullOrEmpty())
                        pageNumber++
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // A failure reports a null list with false, through the same method that a
                    // success on this page would use.
                    if (pageNumber == 1) {
                        view?.setNewData(null, false)
                    } else {
                        view?.setMoreData(null, false)
                    }
                }
            })
    }

    override fun initData() {}
}
