/*
 * Turns a server-supplied AppDialogBean into popups. setDialogBean walks popupNewVos, gives each
 * one a priority position and dispatches on popupType to builders for operate, zero-price
 * purchase, first-order bag, red-envelope and marketing dialogs. Most of these builders hand their
 * dialog to DialogManager with that position, while operate dialogs show themselves through
 * showWithData. The object keeps shared state: currentDialogPage decides whether closing a
 * zero-purchase dialog posts a sticky EventBus event, openData holds a type-5 popup while no user
 * token exists, and adInRedOpen is passed to the withdrawal screen and then cleared.
 * requestOperateDialog sends a popup request separately.
 */
package com.zendelia.funlife.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.home.ZeroPopup
import com.zendelia.funlife.bean.onepay.DialogGoodsBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog
import com.zendelia.funlife.ui.widget.dialog.OneSpikeRecomDialog
import com.zendelia.funlife.ui.widget.dialog.OpenWithdrawDialog
import com.zendelia.funlife.ui.widget.dialog.OperateDialog
import com.zendelia.funlife.ui.widget.dialog.ZeroBuyTemplateOneDialog
import com.zendelia.funlife.ui.widget.dialog.ZeroBuyTemplateTwoDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DialogManager
import com.zendelia.funlife.utils.ext.setInvalidPopup
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AppDialogUtils {
    /** 非0时自动开红包 */
    private var adInRedOpen: Int = 0
    /**
     * Holds a type-5 popup that arrived while the user token was empty; a later one replaces it,
     * and getOpenData/setOpenData read and change it.
     */
    private var openData: PopupNewVo? = null

    /** 当前弹窗界面 */
    var currentDialogPage: String = ""


    /**
     * A null key makes currentDialogPage empty. DialogManager's count is set to 0 only when the
     * list is null or empty; otherwise this method leaves the count alone. popupType 6 and any
     * unlisted type add nothing.
     */
    fun setDialogBean(mActivity: Activity?, key: String?, dialogBean: AppDialogBean?) {
        currentDialogPage = key ?: ""
        setInvalidPopup(dialogBean?.backPopupNew)
        val popupLists = dialogBean?.popupNewVos
        val popupCount = popupLists?.size ?: 0
        if (popupCount == 0) {
            DialogManager.getInstance().count.setValue(popupCount)
        }
        dialogBean?.let { appDialogBean ->
            popupLists?.forEachIndexed { index, popupNewVo ->
                popupNewVo.popupUserLevel = appDialogBean.popupUserLevel
                // Earlier entries get higher positions. With 3 popups, indexes 0, 1 and 2 get 63,
                // 62 and 61, all above the default 60 that the builders use.
                val position = 60 + popupCount - index
                when (popupNewVo.popupType) {
                    0 -> {
                        setOperateDialogData(mActivity, popupNewVo, position)
                    }
                    //新人零元购
                    2 -> {
                        // extendParam is turned into a string and parsed as a ZeroPopup. A parse
                        // or build error is printed and skips only this entry, so the loop goes
                        // on.
                        try {
                            val zeroPopup =
                                Gson().fromJson<ZeroPopup>("${popupNewVo.extendParam}", ZeroPopup::class.java)
                            bindZeroDialogData(mActivity, zeroPopup, popupNewVo, position)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                    //首单背包弹窗
                    3 -> {
                        try {
                            val firstOrderBag =
                                Gson().fromJson<FirstOrderBagDataBean.DataBean>(
                                    "${popupNewVo.extendParam}",
                                    FirstOrderBagDataBean.DataBean::class.java
                                )
                            bindFirstOrderDialogData(
                                mActivity,
                                firstOrderBag,
                                popupNewVo,
                                position
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // 注册提现开红包
                    4 -> {
                        // withdrawQuota is reset here because bindRedOpen builds its dialog only
                        // while that flag is false. A dialog that was opened earlier (kai sets it
                        // true) would otherwise block this one.
                        BaseApplication.withdrawQuota = false
                        BaseApplication.physicsReturn = 2
                        bindRedOpen(mActivity, popupNewVo, position)
                    }
                    //未登录时先保存，登录后再弹出
                    5 -> {
                        // With no token, nothing is shown now and the popup is kept in openData,
                        // replacing any earlier one.
                        if (TextUtils.isEmpty(ConfigUtils.getUserToken(mActivity))) {
                            openData = popupNewVo
                        } else {
                            setOperateDialogData(mActivity, popupNewVo, position)
                        }

                    }
                    6 -> {
                    }
                    //营销弹窗
                    7 -> {
                        try {
                            // fastjson re-serializes extendParam and reads it back as a
                            // DialogGoodsBean list, so the popup is added only when that yields at
                            // least one item.
                            val goodLists =
                                JSON.parseArray(
                                    JSON.toJSONString(popupNewVo.extendParam),
                                    DialogGoodsBean::class.java
                                )
                            if (!goodLists.isNullOrEmpty()) {
                                val dialog =
                                    if (mActivity == null) null else OneSpikeRecomDialog(
                                        mActivity,
                                        goodLists,
                                        popupNewVo
                                    )

                                DialogManager.getInstance().addDialog(dialog, position)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    //运营位 弹框.
    private fun setOperateDialogData(
        mActivity: Activity?,
        popupNewVo: PopupNewVo?,
        position: Int = 60
    ) {
        // mActivity is cast to MainActivity. A null or different Activity throws, and the empty
        // catch swallows it along with any other error, so no dialog appears.
        try {
            popupNewVo?.let { _ ->
                val operateDialog = OperateDialog(mActivity as MainActivity)
                operateDialog.showWithData(popupNewVo, position)
            }
        } catch (e: Exception) {
        }
    }

    //首单背包
    private fun bindFirstOrderDialogData(
        mActivity: Activity?,
        firstOrderPopup: FirstOrderBagDataBean.DataBean?,
        popupNewVo: PopupNewVo?,
        position: Int = 60
    ) {
        // A null parsed bean adds no dialog.
        firstOrderPopup?.let { data ->
            val firstOrderBagDialog =
                FirstOrderBagDialog(mActivity, data, popupNewVo)
            DialogManager.getInstance().addDialog(firstOrderBagDialog, position)
        }
    }

    // 零元购弹窗-模板1 模板2 .
    private fun bindZeroDialogData(
        mActivity: Activity?,
        bean: ZeroPopup?,
        popupNewVo: PopupNewVo?,
        position: Int = 60
    ) {
        // Remaining time is capped at 172800000. For example, surPlusTime 200000000 becomes
        // 172800000, 5000 stays 5000, and a null bean or time becomes 0.
        val times = bean?.surPlusTime ?: 0L
        val last = 172800_000L.coerceAtMost(times)
        // The countDown event is recorded each time a zero-purchase dialog is bound, before it is
        // built and whether or not an activity exists.
        ClickRecordUtil.freeGoodsRecord(mActivity, "countDown", 0)
        // template 1 picks template one; any other value, including a null bean, picks template
        // two.
        val isTemplate = bean?.template == 1
        val firstDialog = if (isTemplate) {
            if (mActivity == null) null else ZeroBuyTemplateOneDialog(
                mActivity,
                last,
                popupNewVo
            )
        } else null
        // Both templates get the same behaviour: close may post the sticky close event, and open
        // records two click events and opens the free-goods web page.
        firstDialog?.setListener(object : ZeroBuyTemplateOneDialog.OnClickListener {
            override fun close(time: Long) {
                zeroDialogClose(time)

            }

            override fun open() {
                ClickRecordUtil.freeGoodsRecord(mActivity, "immediateBuy", 0)
                ClickRecordUtil.dialogPoint("click", "${popupNewVo?.id}")
                zeroDialogOpen(mActivity)
            }

        })
        firstDialog?.setOnCancelListener {
        }

        val secondDialog = if (isTemplate) {
            null
        } else {
            if (mActivity == null) null else ZeroBuyTemplateTwoDialog(
                mActivity,
                last,
                popupNewVo
            )
        }
        secondDialog?.setListener(object : ZeroBuyTemplateOneDialog.OnClickListener {
            override fun close(time: Long) {
                zeroDialogClose(time)

            }

            override fun open() {
                ClickRecordUtil.freeGoodsRecord(mActivity, "immediateBuy", 0)
                ClickRecordUtil.dialogPoint("click", "${popupNewVo?.id}")
                zeroDialogOpen(mActivity)
            }

        })
        secondDialog?.setOnCancelListener {

        }
        // Only the chosen template is queued; it is null when mActivity is null.
        DialogManager.getInstance()
            .addDialog(if (isTemplate) firstDialog else secondDialog, position)

    }

    /**
     * The shared MessageEvent singleton is changed in place (mCode set to ZeroClose) before
     * posting. Because the post is sticky, a subscriber that registers later still receives it.
     */
    private fun zeroDialogClose(time: Long) {
        //当前为首页弹窗时发送粘性事件
        if (currentDialogPage == "home_dialog") {
            val event = MessageEvent.getInstance()
            event.mCode = Constants.ZeroClose
            EventBus.getDefault()
                .postSticky(event)
        }

    }

    /**
     * Opens WebContentActivity with Title and URL extras; with no activity, nothing happens.
     */
    private fun zeroDialogOpen(mActivity: Activity?) {
        val bundle = Bundle()
        bundle.putString("Title", "新人0元购")
        bundle.putString("URL", UrlPath.URL_FREE_GOODS)
        if (mActivity != null) {
            val intent = Intent(
                mActivity,
                WebContentActivity::class.java
            )
            intent.putExtras(bundle)
            mActivity.startActivity(intent)
        }
    }

    /** 登录红包弹窗 */
    fun bindRedOpen(mActivity: Activity?, popupNewVo: PopupNewVo?, position: Int = 60) {
        // Builds the dialog only while withdrawQuota is false. Its kai callback sets the flag to
        // true, so later direct calls add nothing until the flag is reset.
        if (BaseApplication.withdrawQuota == false) {
            val dialog = if (mActivity == null) null else OpenWithdrawDialog(
                mActivity,
                adInRedOpen,
                popupNewVo
            )
            // jump opens the withdrawal screen, and kai marks the quota as used and records two
            // click events.
            dialog?.setOnClickListener(object : OpenWithdrawDialog.OpenListener {
                override fun jump() {
                    //跳转现金提现界面
                    jumpToFastCash(mActivity)

                }

                override fun kai() {
                    BaseApplication.withdrawQuota = true
                    ClickRecordUtil.recordGuideLogin("openRedEnvelope")
                    ClickRecordUtil.dialogPoint("click", "${popupNewVo?.id}")
                }
            })
            DialogManager.getInstance().addDialog(dialog, position)
            //自动开红包
            if (adInRedOpen != 0) {
                dialog?.setAutoOpen(true)
            }
        }


    }

    /**
     * Starts WithdrawalActivity2 with withdrawalType 1 and the current adInRedOpen, then clears
     * adInRedOpen to 0. Without an activity, the value is kept.
     */
    private fun jumpToFastCash(mActivity: Activity?) {
        if (mActivity != null) {
            mActivity.startActivity(
                Intent(
                    mActivity,
                    WithdrawalActivity2::class.java
                ).putExtra("withdrawalType", 1)
                    .putExtra("homeDialogEnter", adInRedOpen)
            )
            adInRedOpen = 0
        }
    }


    fun getOpenData(): PopupNewVo? {
        return openData
    }

    fun setOpenData(openData: PopupNewVo?) {
        this.openData = openData
    }

    /**
     * A null positionSort or popupUserLevel becomes the text "null" through the string template,
     * while version and popupTime go in as they are, possibly null. The map is then cast to
     * non-null values for getDialog.
     */
    fun requestOperateDialog(
        mContext: Context,
        code: String,
        positionSort: Int?,
        version: String?,
        popupTime: String?,
        popupUserLevel: Int?
    ) {
        val params = ArrayMap<String, String?>()
        params["positionCode"] = code
        params["positionSort"] = "${positionSort}"
        params["version"] = version
        params["popupUserLevel"] = "${popupUserLevel}"
        params["popupTime"] = popupTime
        (RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java)
            .getDialog(params as ArrayMap<String, String>)).enqueue(requestOperateDialogCallback())
    }

    /**
     * Both methods are empty, so the response body and any failure from this request are dropped.
     */
    private fun <T> requestOperateDialogCallback(): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
        }
    }

}
