/*
 * Turns a numeric link type and link string, as delivered for a clickable item, into navigation:
 * in-app screens, web pages, or the Taobao (Alibaba Baichuan) and JD (Kepler) shopping apps.
 * jumpToNextStep is the entry point; it hands link type 1 to innerJump, which matches keyword
 * strings, and most other types end in jumpToWebContentActivity or a third-party SDK call. Link
 * types 4, 5, 7 and 8 first show a loading dialog, wait one second, then ask the backend to
 * convert the link through requestTaobaoLink or requestMallJumpLink. Those network callbacks close
 * the dialog kept in the shared jumpDialog field, so showCpsJumpDialog and dismissCpsJumpDialog
 * must stay paired on every response path.
 */
package com.zendelia.funlife.utils.ext

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.EleMeActivity
import com.zendelia.funlife.ui.activity.EquityActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.SquareHotActivity
import com.zendelia.funlife.ui.activity.goods.BrandListActivity
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillActivity
import com.zendelia.funlife.ui.activity.user.AboutUsActivity
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.user.QuestionsActivity
import com.zendelia.funlife.ui.activity.user.SettingActivity
import com.zendelia.funlife.ui.activity.user.ShoppingCartActivity
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.getHomeTopicSaid
import com.zendelia.funlife.utils.jdsdk.KeplerUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds one piece of state, the current jump dialog, so a single instance should drive a whole
 * click-to-jump sequence for the dialog to be closed later.
 */
class OperationClickUtils {

    /**
     * Set by showCpsJumpDialog and closed by dismissCpsJumpDialog; it is never reset to null, so a
     * later dismiss call re-dismisses the last dialog shown.
     */
    private var jumpDialog: DetailJumpDialog2? = null

    /**
     * 根据linkType跳转到对应页面
     * */
    fun jumpToNextStep(
        linkType: Int?,
        title: String,
        linkUrl: String,
        goodsSource: Int
    ) {
        // A null link type means the click does nothing at all, not even the default web-page
        // branch.
        if (null == linkType) return

        // Types 1 through 13 are matched explicitly; 11 and any unknown value fall to else and
        // open linkUrl as a web page.
        when (linkType) {
            1 -> {
                /**内链*/
                innerJump(linkUrl)
            }
            2 -> {
                jumpToWebContentActivity(title, linkUrl)
            }
            // The literal "ele" opens the in-app EleMeActivity; any other value is sent to the
            // backend to resolve its real address first.
            3 -> {
                if ("ele" == linkUrl) {
                    ActivityUtils.startActivity(EleMeActivity::class.java)
                } else {
                    requestLinkAddress(title, linkUrl)
                }
            }
            // Taobao: the dialog type 0 appears immediately and the actual jump happens one second
            // later.
            4 -> {
                showCpsJumpDialog(0)
                // Handler() with no Looper binds to the calling thread's Looper, so this method
                // must be called from a thread that has one, normally the main thread.
                Handler().postDelayed(
                    {
                        if (!TextUtils.isEmpty(linkUrl) && !linkUrl.contains("specialId")) {
                            /** 先请求后台转链*/
                            requestTaobaoLink(linkUrl)
                        } else {
                            /** 否则直接打开阿里百川跳转*/
                            AlibcFlagshipUtils.getInstance().openAlibcByUrl(
                                ActivityUtils.getTopActivity(),
                                linkUrl
                            )
                            dismissCpsJumpDialog()
                        }
                    },
                    1000
                )
            }
            5 -> {
                /**
                 * 京东
                 * */
                showCpsJumpDialog(2)
                // JD: mall id 1002 is sent to the backend, and its result opens through Kepler,
                // after the one-second delay.
                Handler().postDelayed(
                    {
                        requestMallJumpLink(
                            1002,
                            linkUrl,
                            linkType
                        )
                    }, 1000
                )
            }
            // Records the click for the virtual-goods link before opening the same page as type 2
            // would.
            6 -> {
                ClickRecordUtil.virtualGoodsClickRecord(linkUrl)
                jumpToWebContentActivity(title, linkUrl)
            }
            // Types 7 and 8 share mall id 1003 and dialog type 3; the type itself is also
            // forwarded so the backend can tell them apart.
            7, 8 -> {
                showCpsJumpDialog(3)
                Handler().postDelayed(
                    {
                        requestMallJumpLink(
                            1003,
                            linkUrl,
                            linkType
                        )
                    }, 1000
                )
            }
            // Opens a goods detail page built from goodsSource and an item id parsed from linkUrl.
            9 -> {
                val bundle1 = Bundle()
                val goodsBean = GoodsDataBean()
                goodsBean.setGoodsSource(goodsSource)
                // linkUrl must be a decimal integer here; Kotlin's toLong throws
                // NumberFormatException otherwise, for example for "abc" or an empty string.
                goodsBean.setItemId(linkUrl.toLong())
                bundle1.putSerializable("goodsBean", goodsBean)
                JumpUtils.start(ActivityUtils.getTopActivity(), goodsBean)
            }
            10 -> {
                val bundleId = Bundle()
                bundleId.putString("URL", linkUrl)
            }
            12 -> {
            }
            13 -> {
                // Type 13 opens linkUrl in the JD app directly, with no dialog, delay or backend
                // conversion.
                KeplerUtils.openAppByUrl(
                    ActivityUtils.getTopActivity(),
                    linkUrl,
                    {}
                )
            }
            else -> {
                jumpToWebContentActivity(title, linkUrl)
            }
        }
    }

    /**
     * 内链方式跳转
     * */
    fun innerJump(linkUrl: String) {
        // Keywords are compared exactly, except "hdk_trill_data" and "hdk_brand", which match by
        // prefix; anything unmatched ends in the toast at the bottom.
        if ("zero_purchase" == linkUrl) {
            /** 零元购
             * */
            jumpToWebContentActivity("新人0元购", UrlPath.URL_FREE_GOODS)

        } else if ("sign" == linkUrl) {
            /**  签到
             * linkUrl = "sign"
             * */
            if (ActivityUtils.getTopActivity() is MainActivity) {
                // When MainActivity is already on top, a message switches its tab instead of
                // starting a new MainActivity.
                sendMessage(Constants.JUMPTO_EARN_CASH_FRAGMENT)
            } else {
                val bundleSign = Bundle()
                bundleSign.putInt("JumpPage", 1)
                // From any other screen, MainActivity is started with the JumpPage extra; sign
                // uses 1, mine 5, privatePower 4 and the mall keywords 3.
                ActivityUtils.startActivity(bundleSign, MainActivity::class.java)
            }
        } else if ("mine" == linkUrl) {
            /** 我的标签对应我的Fragment
             *  linkUrl = "mine"
             * */
            if (ActivityUtils.getTopActivity() is MainActivity) {
                sendMessage(Constants.JUMPTO_PERSONAL_FRAGMENT)
            } else {
                val bundle = Bundle()
                bundle.putInt("JumpPage", 5)
                ActivityUtils.startActivity(bundle, MainActivity::class.java)
            }
        } else if ("privatePower" == linkUrl) {
            /** 专享特权对应专享Fragment
             * linkUrl = "privatePower"
             * */
            if (ConfigUtils.getVipLevel(Utils.getApp()) == 2) {
                // Only VIP level 2 gets the tab inside MainActivity; every other level is sent to
                // the standalone EquityActivity.
                if (ActivityUtils.getTopActivity() is MainActivity) {
                    sendMessage(Constants.JUMPTO_ENQUITY_FRAGMENT)
                } else {
                    val bundle = Bundle()
                    bundle.putInt("JumpPage", 4)
                    ActivityUtils.startActivity(bundle, MainActivity::class.java)
                }
            } else {
                ActivityUtils.startActivity(
                    EquityActivity::class.java
                )
            }
        } else if ("concat" == linkUrl) {
            /** 我的页面联系客服
             * linkUrl = "concat"
             * */
            contactKefu()

        } else if ("aboutUs" == linkUrl) {
            /**  我的页面关于我们
             * linkUrl = "aboutUs"
             * */
            ActivityUtils.startActivity(
                AboutUsActivity::class.java
            )
        } else if ("problem" == linkUrl) {
            /**  我的页面常见问题
             * linkUrl = "problem"
             * */
            ActivityUtils.startActivity(
                QuestionsActivity::class.java
            )
        } else if ("set" == linkUrl) {
            /**  我的页面设置
             * linkUrl = "set"
             * */
            ActivityUtils.startActivity(
                SettingActivity::class.java
            )
        } else if ("share" == linkUrl) {
            /**  我的页面邀请赚钱
             * linkUrl = "share"
             * */
            requestShareData()

        } else if ("memberCenter" == linkUrl) {
            /**  我的页面会员中心
             * linkUrl = "memberCenter"
             * */
            ActivityUtils.startActivity(
                NonVipWebActivity::class.java
            )

        } else if ("mine_order" == linkUrl) {
            /**  我的页面我的订单
             * linkUrl = "mine_order"
             * */
            ActivityUtils.startActivity(
                MyEarningsActivity::class.java
            )

        } else if ("find_order" == linkUrl) {
            /** 我的页面找回订单
             * linkUrl = "find_order"
             * */
            ActivityUtils.startActivity(
                FindOrderActivity::class.java
            )

        } else if ("jd_page" == linkUrl) {
            /** 跳转到首页--商城
             * linkUrl = "jd_page"
             * */
            ActivityUtils.startActivity(
                Intent(ActivityUtils.getTopActivity(), MainActivity::class.java)
                    .putExtra("JumpPage", 3)
            )

            // MainActivity is started first, then a message carries the mall id that picks the
            // sub-page; jd_page uses 1002, pdd_page 1003 and tb_page 1001, the same ids
            // requestMallJumpLink uses for JD and the 7/8 link types.
            sendMessageWithData(
                Constants.JUMPTO_MALL_FRAGMENT,
                1002
            )

        } else if ("pdd_page" == linkUrl) {
            /** 跳转到首页--商城
             * linkUrl = "pdd_page"
             * */
            ActivityUtils.startActivity(
                Intent(ActivityUtils.getTopActivity(), MainActivity::class.java)
                    .putExtra("JumpPage", 3)
            )

            sendMessageWithData(
                Constants.JUMPTO_MALL_FRAGMENT,
                1003
            )

        } else if ("tb_page" == linkUrl) {
            /** 跳转到首页--商城
             * linkUrl = "tb_page"
             * */
            ActivityUtils.startActivity(
                Intent(ActivityUtils.getTopActivity(), MainActivity::class.java)
                    .putExtra("JumpPage", 3)
            )

            sendMessageWithData(
                Constants.JUMPTO_MALL_FRAGMENT,
                1001
            )

        } else if ("special_order" == linkUrl) {
            /** 特权订单
             * linkUrl = "special_order"
             * */
            jumpToWebContentActivity("特权订单", UrlPath.URL_ORDERS)

        } else if (linkUrl.startsWith("hdk_trill_data")) {
            /**  linkUrl以"hdk_trill_data"开头时不做处理
             * */

        } else if (linkUrl.startsWith("hdk_brand")) {
            /** 品牌列表，参数取"="后面的值
             * */
            BrandListActivity.Companion.start(getHomeTopicSaid(linkUrl,
                "="))

        } else if ("fast_withdraw" == linkUrl) {
            /** 提现页面
             * linkUrl = "fast_withdraw"
             * */
            ActivityUtils.startActivity(
                Intent(
                    ActivityUtils.getTopActivity(), WithdrawalActivity2::class.java
                ).putExtra("withdrawalType", 1)
            )

        } else if ("double_sign" == linkUrl) {// 双签
        } else if ("shopping_cart" == linkUrl) {//百川购物车
            // The next three keywords each start one activity directly, with no extras.
            ActivityUtils.startActivity(ShoppingCartActivity::class.java)
        } else if ("coupon_package" == linkUrl) {//话费卡券

            ActivityUtils.startActivity(PhoneBillActivity::class.java)
        } else if ("gotoSquare" == linkUrl) {//热门广场

            ActivityUtils.startActivity(SquareHotActivity::class.java)
        } else {
            // Reached for any keyword not listed above, including an empty string.
            ToastUtils.shortToast("未知内链")
        }
    }

    /**请求外链的真实地址，成功后打开网页*/
    fun requestLinkAddress(linkName: String, linkUrl: String) {
        // Asks the backend for the real URL behind linkUrl and opens it with linkName as the page
        // title.
        RequestAgent
            .getRetrofit()
            .create(UrlPath.HomePage::class.java)
            .getLinkAddress(linkUrl)
            .enqueue(object : Callback<NoUseDataBean?> {
                override fun onResponse(
                    call: Call<NoUseDataBean?>,
                    response: Response<NoUseDataBean?>
                ) {
                    val body = response.body()
                    // Success requires code 0 and non-null data; an empty data string still
                    // reaches jumpToWebContentActivity, which then does nothing.
                    if (body != null
                        && body.code == 0
                        && body.data != null
                    ) {
                        jumpToWebContentActivity(
                            linkName,
                            body.data!!
                        )
                    } else {
                        // On a rejected response only the server message is shown, and nothing at
                        // all if there is none.
                        if (body != null
                            && !StringUtils.isEmpty(body.message)
                        ) {
                            ToastUtils.shortToast(body.message!!)
                        }
                    }
                }

                // No dialog is shown on this path, so a failed request needs no cleanup.
                override fun onFailure(
                    call: Call<NoUseDataBean?>,
                    t: Throwable
                ) {
                }
            })
    }

    /**请求淘宝转链，未授权时先进行授权*/
    private fun requestTaobaoLink(linkUrl: String) {
        // Converts a Taobao link on the backend and opens the result in Baichuan; every branch
        // below closes the dialog opened by jumpToNextStep.
        RequestAgent
            .getRetrofit()
            .create(UrlPath.HomePage::class.java)
            .getTaobaoLinkAddress(linkUrl)
            .enqueue(object : Callback<NoUseDataBean?> {
                override fun onResponse(
                    call: Call<NoUseDataBean?>,
                    response: Response<NoUseDataBean?>
                ) {
                    val body = response.body()
                    if (body != null
                        && !StringUtils.isEmpty(body.data)
                    ) {
                        // The data value "no" is a signal, not a URL: the user must authorise with
                        // Taobao first, so member authorisation starts instead of a jump.
                        if ("no" == body.data) {
                            /** 未授权*/
                            dismissCpsJumpDialog()
                            AlibcFlagshipUtils.getInstance().memberAuth(
                                ActivityUtils.getTopActivity(), "goodsDetail")

                        } else {
                            /** 去除首尾空格*/
                            AlibcFlagshipUtils.getInstance().openAlibcByUrl(
                                ActivityUtils.getTopActivity(), body.data!!.trim())
                            // Flags on the application object that the user was sent out to
                            // Alibaba or Kepler.
                            BaseApplication.getInstance().setOpenAliOrKepler(true)
                            dismissCpsJumpDialog()
                        }
                    } else {
                        // Empty data with a server message shows that message; with no message the
                        // dialog just closes silently.
                        if (body != null
                            && !StringUtils.isEmpty(body.message)
                        ) {
                            dismissCpsJumpDialog()
                            showToast(body.message!!)
                        } else {
                            dismissCpsJumpDialog()
                        }
                    }
                }

                // Network or parsing failure only removes the loading dialog.
                override fun onFailure(
                    call: Call<NoUseDataBean?>,
                    t: Throwable
                ) {
                    dismissCpsJumpDialog()
                }
            })
    }

    /** 请求商城跳转链接*/
    private fun requestMallJumpLink(
        mallId: Int,
        linkUrl: String,
        linkType: Int
    ) {

        // Request body example for type 7: {mallId=1003, content=linkUrl, linkType=7}; type 5
        // sends {mallId=1002, content=linkUrl, linkType=5}.
        val map = ArrayMap<String, Any>()
        map.put("mallId", mallId)
        map.put("content", linkUrl)
        map.put("linkType", linkType)

        RequestAgent
            .getRetrofit()
            .create(UrlPath.MallNew::class.java)
            .getMallJumpLink(map)
            .enqueue(object : Callback<NoUseDataBean?> {
                override fun onResponse(
                    call: Call<NoUseDataBean?>,
                    response: Response<NoUseDataBean?>
                ) {
                    // The dialog closes first, so it is gone whichever branch below runs.
                    dismissCpsJumpDialog()
                    val body = response.body()
                    if (body != null
                        && !StringUtils.isEmpty(body.data)
                    ) {
                        // Only mall 1002 opens through the JD Kepler SDK; every other mall id
                        // opens the returned link as an untitled web page.
                        if (mallId == 1002) {
                            KeplerUtils.openAppByUrl(
                                ActivityUtils.getTopActivity(),
                                body.data!!,
                                {}
                            )
                        } else {
                            jumpToWebContentActivity("", body.data!!)
                        }
                    } else if (body != null
                        && !StringUtils.isEmpty(body.message)
                    ) {
                        showToast(body.message!!)
                    }
                }

                override fun onFailure(
                    call: Call<NoUseDataBean?>,
                    t: Throwable
                ) {
                    dismissCpsJumpDialog()
                }
            })
    }

    /**
     * 核心方法：真正去跳转到WebContentActivity
     * */
    fun jumpToWebContentActivity(linkTitle: String?, linkUrl: String) {
        // An empty URL makes this a no-op, so callers that pass unchecked backend data simply do
        // nothing.
        if (!StringUtils.isEmpty(linkUrl)) {

            val bundle = Bundle()
            bundle.putString("Title", linkTitle)
            bundle.putString("URL", linkUrl)
            // Exact string comparison: a legal-page URL carrying extra query parameters would not
            // match and would keep the default clipboard behaviour.
            if (linkUrl == UrlPath.URL_AGREEMENT_MZSM
                || linkUrl == UrlPath.URL_AGREEMENT_YSZC
                || linkUrl == UrlPath.URL_AGREEMENT_YHXY
                || linkUrl == UrlPath.URL_AGREEMENT_HYXY
            ) {
                //免责声明、隐私政策、用户协议、会员协议，不需要获取剪切板
                bundle.putBoolean("showClipBoard", false)
            }

            // The free-goods page is started for a result with request code 233, so the activity
            // that was on top receives that code in onActivityResult.
            if (linkUrl == UrlPath.URL_FREE_GOODS) {
                /**  零元购页面，需要返回结果*/
                val activity = ActivityUtils.getTopActivity()
                ActivityUtils.startActivityForResult(
                    bundle,
                    activity,
                    WebContentActivity::class.java,
                    233
                )// 请求码233

            } else {
                // Every other URL opens WebContentActivity normally, with no result expected.
                ActivityUtils.startActivity(bundle, WebContentActivity::class.java)
            }
        }
    }

    /**
     * Fetches the share configuration for the "share" keyword; the callback below receives the
     * response.
     */
    fun requestShareData() {
        RequestAgent
            .getRetrofit()
            .create(UrlPath.EarnCash::class.java)
            .getShareConfig()
            .enqueue(shareDataCallback())
    }

    /**分享配置请求回调*/
    private fun <T> shareDataCallback(): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
        }
    }

    /**在线客服*/
    private fun contactKefu() {
        // Opens the online customer-service chat as a titled web page through the same path as
        // other links.
        jumpToWebContentActivity(
            "在线客服",
            "https://100015.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID"
        )
    }

    /**
     * fromType selects the dialog variant: 0 for Taobao, 2 for JD, 3 for link types 7 and 8.
     */
    private fun showCpsJumpDialog(fromType: Int) {
        // Closes any earlier dialog first, so two rapid clicks leave only the newest one open.
        dismissCpsJumpDialog()
        jumpDialog = DetailJumpDialog2(fromType)
        // The dialog needs a support FragmentManager; if the top activity is not a
        // FragmentActivity, the dialog is created but never shown.
        val activity: FragmentActivity? =
            if (ActivityUtils.getTopActivity() is FragmentActivity
            ) ActivityUtils.getTopActivity() as FragmentActivity
            else null
        val fragmentManager =
            activity?.supportFragmentManager
        if (fragmentManager != null && jumpDialog != null) {
            jumpDialog!!.show(fragmentManager, "")
        }
    }

    fun dismissCpsJumpDialog() {
        if (jumpDialog != null) {
            // dismissAllowingStateLoss is used because network callbacks can arrive after the
            // activity has saved its state, when a plain dismiss would throw.
            jumpDialog!!.dismissAllowingStateLoss()
        }
    }
}
