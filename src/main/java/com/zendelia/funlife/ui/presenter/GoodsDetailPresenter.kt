/*
 * Drives the goods detail screen: each method sends one backend request through the Retrofit
 * instance from RequestAgent and hands the outcome to the view, or shows a toast on some failures.
 * Only the detail flow keeps state. requestGoodsDetail stores the goods and shop type and clears
 * two raw response strings. When the reply is a source 0 or 1 item without details, two background
 * threads fetch raw base and description pages. Each thread returns to the UI thread, and
 * requestGoodsTemp posts both strings once both are present. The seckill methods chain from token,
 * to grab, to the user list when the server answers with code 700.
 */
package com.zendelia.funlife.ui.presenter

import android.text.TextUtils
import android.util.ArrayMap
import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.ext.showToast
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Description: 商品详情presenter
 *
 */
class GoodsDetailPresenter(context: BaseActivity) :
    GoodsDetailContract.AbstractGoodsDetailPresenter(context) {
    /**
     * Goods from the most recent requestGoodsDetail call. requestGoodsTemp reads the item id,
     * activity, source and flag from it, and does nothing while it is null.
     */
    private var goodsBean: GoodsDataBean? = null
    /**
     * Shop type from the most recent detail request, sent again with the cached pages.
     */
    private var shopType = 0
    /**
     * Raw text of the H5 base page. It is written on a worker thread and reset to null at the
     * start of each detail request, so a value left from earlier goods is not paired with new
     * data.
     */
    private var respBase: String? = null
    /**
     * Raw text of the H5 description page, handled the same way as respBase.
     */
    private var respDesc: String? = null

    override fun initData() {}

    /**
     * 请求商品详情数据
     */
    override fun requestGoodsDetail(
        goodsDataBean: GoodsDataBean?,
        shopType: Int, isNewJd: Boolean) {
        // A null goods sends nothing and leaves the stored state untouched.
        if (goodsDataBean == null) return
        goodsBean = goodsDataBean
        this.shopType = shopType
        // requestGoodsTemp posts only when both strings are set, so both must be cleared before
        // the new fallback fetches can start.
        respBase = null
        respDesc = null
        // The cast at the call site only changes the static type, so entries such as source or
        // activityFlag can still hold null.
        val params: MutableMap<String, Any?> = ArrayMap()
        val goodSign = goodsBean?.goodSign
        params["source"] = goodsBean?.goodsSource
        params["itemId"] = goodsBean?.itemId
        val activity = goodsBean?.activity
        // Goods without an activity send sgId 0.
        params["sgId"] = activity?.id ?: 0
        params["shopType"] = shopType
        params["activityFlag"] = goodsBean?.activityFlag
        // goodSign is sent only when it is non-empty; otherwise the key is absent.
        if (!TextUtils.isEmpty(goodSign)) {
            params["goodSign"] = goodSign
        }
        // jdSource is added as 1 only for the new JD flow; otherwise the key is absent.
        if (isNewJd) {
            params["jdSource"] = 1
        }
        RequestAgent.getRetrofit()
            .create(UrlPath.Goods::class.java)
            .getGoodsDetail(params as ArrayMap<String, Any>)
            .enqueue(object : MyCallBack<GoodsDataBean>() {
                public override fun onSuccess(response: GoodsDataBean?) {
                    // The view gets the reply before any fallback starts, so basic data can show
                    // while the H5 pages load.
                    view?.showDetailData(response)

                    //淘宝第三方请求商品详情失败时，再去走H5接口
                    if ((response?.goodsSource == 0 ||
                            response?.goodsSource == 1) && response?.details == null) {
                        // A missing URL becomes an empty string, so the helper returns at once.
                        // The matching string then stays null and requestGoodsTemp never posts.
                        requestGoodsDesc(response!!.h5TaobaoDescUrl ?: "")
                        requestGoodsBase(response.h5TaobaoBaseUrl ?: "")
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                    // Failure is shown as a null detail, so the view handles both outcomes through
                    // one method.
                    view?.showDetailData(null)
                }
            })
    }

    /**
     * 请求淘宝商品详情基础数据
     */
    private fun requestGoodsBase(h5TaobaoBaseUrl: String) {
        if (TextUtils.isEmpty(h5TaobaoBaseUrl)) return
        // A blocking execute needs a thread other than the main one on Android. Each call builds
        // its own OkHttpClient.
        val thread = Thread {
            val call = OkHttpClient().newCall(Request.Builder().url(h5TaobaoBaseUrl).build())
            try {
                val body = call.execute().body
                // A null body stores null, which blocks the cache post just like a failed fetch.
                respBase = body?.string()
                // requestGoodsTemp runs on the UI thread. Whichever of the two fetches finishes
                // second passes its check and sends the post; the first one returns early.
                mContext.runOnUiThread { requestGoodsTemp() }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        thread.start()
    }

    /**
     * 请求淘宝商品详情描述数据
     */
    private fun requestGoodsDesc(h5TaobaoDescUrl: String) {
        // Mirrors requestGoodsBase but fills respDesc; an empty URL starts no thread.
        if (TextUtils.isEmpty(h5TaobaoDescUrl)) return
        val thread = Thread {
            val call = OkHttpClient().newCall(Request.Builder().url(h5TaobaoDescUrl).build())
            try {
                val body = call.execute().body
                respDesc = body?.string()
                // The same hand-off as in requestGoodsBase: the later of the two fetches to land
                // on the UI thread triggers the post.
                mContext.runOnUiThread { requestGoodsTemp() }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        thread.start()
    }

    /**
     * 获取淘宝商品详情基础数据 + 描述数据 + 缓存服务器
     */
    private fun requestGoodsTemp() {
        // Nothing can be posted without goods, since the item fields come from goodsBean.
        if (null == goodsBean) {
            return
        }
        // Both raw pages are required. Example: the description arrives first while respBase is
        // still null, so this returns, and the base arrival later passes.
        if (StringUtils.isEmpty(respBase) || StringUtils.isEmpty(respDesc)) {
            return
        }
        LogUtils.e("缓存")
        val params: MutableMap<String, Any?> = ArrayMap()
        params["itemId"] = goodsBean?.itemId
        val sgId = goodsBean?.activity
        params["sgId"] = sgId?.id ?: 0
        // This request names the key goodsSource, whereas the detail request calls it source.
        params["goodsSource"] = goodsBean?.goodsSource
        params["shopType"] = shopType
        params["activityFlag"] = goodsBean?.activityFlag
        // Both page texts are sent unparsed as JSON strings.
        params["detailJson"] = respDesc
        params["baseJson"] = respBase
        RequestAgent.getRetrofit()
            .create(UrlPath.Goods::class.java)
            .postGoodsTemp(params as ArrayMap<String, Any>)
            .enqueue(object : MyCallBack<GoodsDataBean>() {
                public override fun onSuccess(response: GoodsDataBean?) {
                    // The server's reply to the cached pages goes to the same view method and
                    // replaces the detail shown earlier.
                    view?.showDetailData(response)
                }

                override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                    view?.showDetailData(null)
                }
            })
    }

    /**
     * 跳转到第三方
     */
    override fun requestLinkUrl(
        id: Long, shopType: Int,
        activityFlag: Int, isShare: Boolean) {
        // isShare is not sent to the server; it is only passed through to jumpTaobao.
        val params: MutableMap<String, Any> = ArrayMap()
        params["itemId"] = id
        params["shopType"] = shopType
        params["activityFlag"] = activityFlag
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .getGoodsLink(params as ArrayMap<String, Any>)
            .enqueue(object : MyCallBack<String>() {
                public override fun onSuccess(response: String?) {
                    view?.jumpTaobao(response, isShare)
                }

                override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                    // A failure only shows a toast; the view is not told, so it gets no null link.
                    showToast(errMsg)
                }
            })
    }

    /**
     * 请求用户持有的返利红包
     */
    override fun requestRedPocket(strOrder: String?) {
        // A null order string is sent as an empty string.
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .getRebatePocket(strOrder ?: "")
            .enqueue(object : MyCallBack<RebatePackDataBean>() {
                public override fun onSuccess(response: RebatePackDataBean?) {
                    view?.showRedPocket(response)
                }

                override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                    showToast(errMsg)
                }
            })
    }

    /**
     * 查询发放的返利红包
     *
     * @param orderNo 订单号
     */
    override fun requestFindOrder(orderNo: String?) {
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .findOrder(orderNo ?: "")
            .enqueue(object : MyCallBack<String>() {
                // On success nothing is shown directly: the amount is carried into requestBanner,
                // and a missing view stops the chain here.
                public override fun onSuccess(packetAmount: String?) {
                    if (view == null) {
                        return
                    }
                    requestBanner(packetAmount)
                }

                override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                    // Failure only shows a toast, and no dialog opens.
                    ToastUtils.shortToast(errMsg)
                }
            })
    }

    /** 获取返利红包页面BannerCode配置  */
    fun requestBanner(packetAmount: String?) {
        // The banner is looked up by the fixed code rebate_dialog.
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java).getBannerByCode("rebate_dialog")
            .enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
                public override fun onSuccess(dataList: List<BannerDataBean.DataBean>?) {
                    // Only the first banner is used. An empty or null list and a failed request
                    // all still open the dialog, with a null banner.
                    val notEmpty = CollectionUtils.isNotEmpty(dataList)
                    if (notEmpty) {
                        view?.openRedPocket(packetAmount, dataList?.get(0))
                    } else {
                        view?.openRedPocket(packetAmount, null)
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                    view?.openRedPocket(packetAmount, null)
                }
            })
    }

    /**
     * 检查用户是否有返利红包
     */
    override fun checkRedPocketByUserId() {
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .getRebateMoney()
            .enqueue(object : MyCallBack<RebatePackDataBean>() {
                public override fun onSuccess(response: RebatePackDataBean?) {
                    // A null result is treated as no rebate red pocket, so the find-order button
                    // is offered instead; a failure does the same.
                    if (response == null) {
                        view?.showFindOrderButton()
                    } else {
                        view?.showRedPocket(response)
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                    view?.showFindOrderButton()
                }
            })
    }

    /**
     * 请求是否在App购买免单商品
     * @param itemId 商品id
     */
    override fun requestOrderStatus(itemId: Long) {
        // A plain Retrofit Callback is used here, so the body's code is checked by hand rather
        // than by MyCallBack.
        val params = ArrayMap<String?, Any?>()
        params["itemId"] = itemId
        // The activity is fixed to ZERO for this check.
        params["activity"] = "ZERO"
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java).getOrderState(params as ArrayMap<String, Any>)
            .enqueue(object : Callback<NoUseDataBean?> {
                override fun onResponse(call: Call<NoUseDataBean?>, response: Response<NoUseDataBean?>?) {
                    if (view == null) {
                        return
                    }
                    val body = response?.body()
                    // Code 0 leads straight to buying in the app. Any other body, or a missing
                    // one, shows the message as a tip when there is one, then always sends
                    // HAVE_BUY_FREE_GOODS to the activity.
                    if (body != null && body.code == 0) {
                        view?.openAppToBuyFreeGoods()
                    } else {
                        if (body != null && !StringUtils.isEmpty(body.message)) {
                            view?.showFreeGoodsTips(body.message)
                        }
                        mContext.sendMessage(Constants.HAVE_BUY_FREE_GOODS)
                    }
                }

                // A network failure does nothing, so neither the view nor the activity hears about
                // it.
                override fun onFailure(call: Call<NoUseDataBean?>, t: Throwable) {}
            })
    }

    /**
     * 请求同款商品
     */
    override fun requestSimilarGoods(itemId: Long?, source: Int?, goodSign: String?) {
        // Null arguments are sent as 0, 0 and an empty string.
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .getSimilarGoods(itemId ?: 0L, source ?: 0, goodSign ?: "")
            .enqueue(object : MyCallBack<ArrayList<GoodsDataBean>>() {
                public override fun onSuccess(response: ArrayList<GoodsDataBean>?) {
                    view?.showSimilarGoods(response)
                }

                override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                    view?.showSimilarGoods(null)
                }
            })
    }

    /**
     * 请求开始任务
     */
    override fun requestDoTask() {
        val params = ArrayMap<String?, Any?>()
        // The rule id is a fixed value that the task request requires.
        params["ruleId"] = 107
        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
            .getStartTask(params as ArrayMap<String, Any>)
            .enqueue(object : Callback<TaskConfigDataBean?> {
                override fun onResponse(call: Call<TaskConfigDataBean?>, response: Response<TaskConfigDataBean?>?) {
                    if (view == null) {
                        return
                    }
                    val dataBeans = response?.body()
                    // Only code 0 with non-null data starts the task; every other reply is dropped
                    // silently.
                    if (dataBeans != null && dataBeans.code == 0) {
                        if (dataBeans.data != null) {
                            view?.startTask(dataBeans.data)
                        }
                    }
                }

                override fun onFailure(call: Call<TaskConfigDataBean?>, t: Throwable) {}
            })
    }

    /**
     * 请求开始抢购
     */
    override fun requestGrabToken(seckillId: Int) {
        RequestAgent.getRetrofit().create(UrlPath.Spike::class.java)
            .getGrapToken(seckillId)
            .enqueue(object : Callback<NoUseDataBean?> {
                override fun onResponse(call: Call<NoUseDataBean?>, response: Response<NoUseDataBean?>?) {
                    if (view == null) return
                    val noUseDataBean = response?.body()
                    // Code 0 carries the grab token in data, which feeds requestGrabKill. Code 700
                    // jumps to the user list. Anything else closes the spiking dialog and shows
                    // the message if one is present.
                    if (noUseDataBean != null && noUseDataBean.code == 0) {
                        requestGrabKill(seckillId, noUseDataBean.data)
                    } else if (noUseDataBean != null && 700 == noUseDataBean.code) {
                        requestGrabUserList(seckillId)
                    } else {
                        view?.hideSpikingDialog()
                        if (noUseDataBean != null && !StringUtils.isEmpty(noUseDataBean.message)) {
                            ToastUtils.shortToast(
                                noUseDataBean.message)
                        }
                    }
                }

                // A transport failure only closes the dialog, with no toast.
                override fun onFailure(call: Call<NoUseDataBean?>, t: Throwable) {
                    view?.hideSpikingDialog()
                }
            })
    }

    /**
     * 请求抢秒杀
     */
    override fun requestGrabKill(seckillId: Int, grabToken: String?) {
        val params: MutableMap<String, Any?> = ArrayMap()
        params["seckillId"] = seckillId
        params["token"] = grabToken
        RequestAgent.getRetrofit().create(UrlPath.Spike::class.java)
            .postGrabKill(params as ArrayMap<String, Any>)
            .enqueue(object : Callback<NoUseDataBean?> {
                override fun onResponse(call: Call<NoUseDataBean?>, response: Response<NoUseDataBean?>?) {
                    if (view == null) return
                    val noUseDataBean = response?.body()
                    // The same code handling as the token step, except that code 0 here means the
                    // grab succeeded.
                    if (noUseDataBean != null && noUseDataBean.code == 0) {
                        view?.spikeSucceed()
                    } else if (noUseDataBean != null && 700 == noUseDataBean.code) {
                        requestGrabUserList(seckillId)
                    } else {
                        view?.hideSpikingDialog()
                        if (noUseDataBean != null && !StringUtils.isEmpty(noUseDataBean.message)) {
                            ToastUtils.shortToast(
                                noUseDataBean.message)
                        }
                    }
                }

                override fun onFailure(call: Call<NoUseDataBean?>, t: Throwable) {
                    view?.hideSpikingDialog()
                }
            })
    }

    /**
     * The final step after a code 700. Success shows the fail dialog with the returned list, and a
     * failure only closes the spiking dialog.
     */
    override fun requestGrabUserList(seckillId: Int) {
        RequestAgent.getRetrofit().create(UrlPath.Spike::class.java).getGrabUserList(seckillId)
            .enqueue(object : MyCallBack<GrabUserListDataBean>() {
                public override fun onSuccess(response: GrabUserListDataBean?) {
                    view?.showSpikeFailDialog(response)
                }

                override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                    view?.hideSpikingDialog()
                }
            })
    }

    /**
     * 请求首单预估得球（浮球）
     */
    override fun requestFloatBag() {
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java).getFirstOrderBagFloat()
            .enqueue(object : Callback<FirstOrderBagDataBean?> {
                override fun onResponse(call: Call<FirstOrderBagDataBean?>, response: Response<FirstOrderBagDataBean?>?) {
                    if (view == null) {
                        return
                    }
                    val firstOrderBagBeen = response?.body()
                    if (firstOrderBagBeen != null && firstOrderBagBeen.code == 0 && firstOrderBagBeen.data != null) {
                        // The float is shown only when code is 0, data is present and status is 0.
                        // Every other case, including a failure, passes null so the float is
                        // hidden.
                        if (firstOrderBagBeen.data.status == 0) {
                            view?.showBagFloat(firstOrderBagBeen.data)
                            return
                        }
                    }
                    view?.showBagFloat(null)
                }

                override fun onFailure(call: Call<FirstOrderBagDataBean?>, t: Throwable) {
                    view?.showBagFloat(null)
                }
            })
    }

    /**
     * Navigation only; no request is sent.
     */
    fun jumpToGoodsDetailActivity(goodsBean: GoodsDataBean?) {
        JumpUtils.start(mContext, goodsBean)
    }

    /**
     * 获取拼多多商品授权地址
     */
    fun getPddAuthLink(itemId: String?) {
        // A null item id is sent as an empty string.
        RequestAgent.getRetrofit()
            .create(UrlPath.Goods::class.java)
            .getPddAuthLink(itemId ?: "") // 商品id
            .enqueue(object : MyCallBack<PddAuthBean>() {
                public override fun onSuccess(response: PddAuthBean?) {
                    view?.pddAuth(response)
                }

                override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                    ToastUtils.shortToast(errMsg)
                }
            })
    }

    /**
     * 获取视频广告code
     */
    fun getSpikeVideoCode() {
            // Every call starts a new request. The result only reaches the view through
            // spikeVideo.
            RequestAgent.getRetrofit().create(UrlPath.Spike::class.java)
                .getSpikeAdCode()
                .enqueue(object : MyCallBack<AdvertCodeBean>() {
                    public override fun onSuccess(response: AdvertCodeBean?) {
                        view?.spikeVideo(response)
                    }

                    override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                        ToastUtils.shortToast(errMsg)
                    }
                })
        }

    /**
     * 抢秒杀（广告提升概率）
     */
    fun spikeUpRate(seckillId: Int) {
        // Success hands the new seckill state to the view; failure only shows a toast.
        RequestAgent.getRetrofit().create(UrlPath.Spike::class.java)
            .spikeUpRate(seckillId)
            .enqueue(object : MyCallBack<SeckillBean>() {
                public override fun onSuccess(response: SeckillBean?) {
                    view?.spikeVideoUpSuccess(response)
                }

                override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                    ToastUtils.shortToast(errMsg)
                }
            })
    }

    /**
     * The answer comes only through the result lambda, after the request completes. A failure maps
     * to false.
     */
    fun checkVip(result: (Boolean) -> Unit) {
        val api = RequestAgent.getRetrofit()
            .create(UrlPath.HomePage::class.java)
        api.checkVip().enqueue(object : MyCallBack<String>() {
            public override fun onSuccess(response: String?) {
                // Only "true" (any case) counts as VIP; null, other text or a failure do not.
                result(response?.toBoolean() == true)
            }

            override fun onFail(errCode: Int, errMsg: String?, errData: String?) {
                result(false)
            }
        })
    }
}
