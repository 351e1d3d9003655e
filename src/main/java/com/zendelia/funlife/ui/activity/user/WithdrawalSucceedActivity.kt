/*
 * Confirmation screen shown after a withdrawal succeeds. initData sets the title, builds the tip
 * text with a clickable contact link, and requests the banners stored under the code
 * "rapid_cash_banner". The success and failure callbacks both end in setBanner, which fills and
 * shows the banner block only when the list is not empty. The "back home" button closes the screen
 * with finish.
 */
package com.zendelia.funlife.ui.activity.user

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.MyCallBack
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * @description: 提现成功页面
 */
class WithdrawalSucceedActivity : BaseActivity() {
    override fun initListener() {
        backActivity()
        findViewById<TextView>(R.id.btn_back_home)?.setOnClickListener { finish() }
    }

    override fun initData() {
        setMyTitle("提现成功")
        // Grey tip text followed by a blue, non-underlined clickable span; clicks that
        // AntiShakeUtils reports as invalid are dropped before contactKefu is called.
        SpanUtils.with( findViewById(R.id.tv_tips_content))
            .append("预计5分钟内到账，如有问题请")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_616161))
            .append("联系客服")
            .setClickSpan(
                ContextCompat.getColor(this, R.color.color_4285FD),
                false
            ) { v ->
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return@setClickSpan
                }
                contactKefu()
            }.create()

        getBanner()
    }

    // 请求提现成功页的轮播图，失败时按空列表处理
    private fun getBanner() {
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java)
            .getBannerByCode("rapid_cash_banner")
            .enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
                override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                    // A null response becomes an empty list, so setBanner always gets a non-null
                    // list.
                    setBanner(response ?: ArrayList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    setBanner(ArrayList())
                }
            })
    }

    private fun setBanner(list: List<BannerDataBean.DataBean>){

        // With an empty list, ll_banner keeps the visibility set in the layout and no banner is
        // built.
        if (list.isNotEmpty()){
            try {
                findViewById<LinearLayout>(R.id.ll_banner)?.visibility = View.VISIBLE
                // Cover images are collected in list order, so a banner position is also an index
                // into list. A tap at position 2 jumps with list[2].
                val pictureList = ArrayList<String?>()
                for (data in list) {
                    pictureList.add(data.coverPic)
                }


                findViewById<Banner<String, ImageAdapter>>(R.id.banner_draw_success)?.apply {
                    setAdapter(ImageAdapter(this@WithdrawalSucceedActivity,pictureList))
                    setIndicator(CircleIndicator(context))
                    // The first child of ViewPager2 is its internal RecyclerView; turning off its
                    // nested scrolling keeps it from joining the page's scroll.
                    viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                    setIntercept(false)
                    // setOnBannerListener returns the banner, so start is called on it after the
                    // listener is set.
                    setOnBannerListener { data: Any?, position: Int ->  bannerJump(list[position])  }?.start()
                }
            }catch (e:Exception){
                // Errors are only printed; ll_banner may already be visible without a working
                // banner.
                e.printStackTrace()
            }
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_withdrawal_succeed
    }
}
