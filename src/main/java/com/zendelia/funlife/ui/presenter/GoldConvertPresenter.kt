/*
 * Backs the gold-coin exchange screen with three separate earn-cash requests: the coin account,
 * the conversion rate and the conversion itself. Each runs asynchronously and reports only to the
 * view, and nothing in this class orders them.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoldNubBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.GoldConvertContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * 金币兑换：金币账户、兑换比例和金币转现
 */
class GoldConvertPresenter(context: BaseActivity?) : GoldConvertContract.AbstractGoldConvertPresenter(context) {

    override fun initData() {}

    /**
     * The reply is the converted amount, shown by the success dialog.
     */
    override fun convertGold() {
        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).convertGold()
            .enqueue(object : MyCallBack<String>() {
                override fun onSuccess(response: String?) {
                    // A null amount becomes an empty string, so the success callback always
                    // receives a non-null String.
                    view?.onGoldConvertSuccess(response ?: "")
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // The server message may be null and is passed on unchanged.
                    view?.onGoldConvertFailed(message)
                }
            })
    }

    override fun getGold() {
        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getGoldNub()
            .enqueue(object : MyCallBack<GoldNubBean>() {
                override fun onSuccess(response: GoldNubBean?) {
                    // The account is passed on as it is, possibly null, and failures go to their
                    // own callback with the server message.
                    view?.setGoldData(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.onGoldFailed(message)
                }
            })
    }

    /**
     * A failed request leaves the proportion unset.
     */
    override fun getConvertProportion() {
        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getRate()
            .enqueue(object : MyCallBack<String>() {
                override fun onSuccess(response: String?) {
                    // A null rate becomes an empty string.
                    view?.setConvertProportion(response ?: "")
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {}
            })
    }
}
