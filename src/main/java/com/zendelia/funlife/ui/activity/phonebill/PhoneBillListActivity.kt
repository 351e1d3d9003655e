/*
 * Lists goods for one coupon page by page, and on a tap of an item's child view fetches a link for
 * that item and opens it. start() stores the coupon id in the companion object and each new screen
 * copies it when constructed, so start must be called before launching. getGoodsList serves the
 * first load, refresh and load-more, while page holds the last page asked for. The tap path shows
 * a waiting dialog, waits one second, then requests the link and dismisses the dialog on every
 * outcome.
 */
package com.zendelia.funlife.ui.activity.phonebill

import android.os.Handler
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.PhoneBillListAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import com.zendelia.funlife.databinding.ActivityPhoneBillListBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.funlife.utils.handleSuccessResult

/**
 * @Description 商品列表
 **/
class PhoneBillListActivity : BaseActivity() {

    /**
     * couponId is shared by all instances; a null passed to start is stored as 0.
     */
    companion object {
        private var couponId = 0
        fun start(couponId: Int?) {
            this.couponId = couponId ?: 0
            ActivityUtils.startActivity(PhoneBillListActivity::class.java)
        }
    }

    private val binding: ActivityPhoneBillListBinding by ActivityViewBinding(
        ActivityPhoneBillListBinding::class.java, this
    )
    private val adapter: PhoneBillListAdapter by lazy { PhoneBillListAdapter() }
    private var page = 1
    /**
     * Copied once at construction, so a later start() call does not change the coupon of a screen
     * already open.
     */
    private val listCouponId = couponId

    override fun initData() {
        binding.include.tvTitle.text = "商品列表"
        binding.include.btnBack.setOnClickListener {
            finish()
        }
        binding.rvGoodsList.adapter = adapter
        binding.multiView.showLoadingView()
        getGoodsList(page)
    }

    /**
     * The callback captures pageNumber, so each reply is judged by the page it asked for, not by
     * what page holds when it arrives.
     */
    private fun getGoodsList(pageNumber: Int) {
        val pm = ArrayMap<String, Any>()
        pm["pageNumber"] = pageNumber
        pm["pageSize"] = 10
        pm["couponId"] = listCouponId
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getPhoneBillGoodsList(pm)
            .enqueue(object : MyCallBack<List<PhoneBillGoodsBean>>() {
                override fun onSuccess(response: List<PhoneBillGoodsBean>?) {
                    handleSuccessResult(
                        pageNumber == 1,
                        adapter,
                        binding.refreshLayout,
                        response ?: arrayListOf(),
                        binding.multiView
                    )
                }

                override fun onFail(code: Int, msg: String?, errorData: String?) {
                    // After a failure, load-more stays available so the page can be retried.
                    binding.refreshLayout.finishLoadMore(false)
                    binding.refreshLayout.finishRefresh()
                    if (pageNumber == 1) {
                        binding.multiView.showErrorView()
                    } else {
                        // Steps page back only if no later load-more has moved it on. For example,
                        // if page 3 fails while page is still 3, page becomes 2 and the next
                        // load-more asks for 3 again.
                        if (page == pageNumber) page--
                        showToast(msg)
                    }
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_bill_list
    }

    override fun initListener() {
        binding.btnFindOrder.setOnClickListener {
            showActivity(FindOrderActivity::class.java)
        }
        binding.refreshLayout
            .setOnRefreshListener {
                // Resets to the first page, so a failure here shows the error view instead of a
                // toast.
                page = 1
                getGoodsList(1)
            }
            .setOnLoadMoreListener {
                // The page is advanced before the request; a failed page steps it back.
                page += 1
                getGoodsList(page)
            }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? PhoneBillGoodsBean
            showCpsJumpDialog()
            // The link is requested one second later while the dialog shows, and is skipped if the
            // screen is finishing or destroyed by then.
            Handler().postDelayed({ if (!isFinishing && !isDestroyed) requestCouponGoodsLink(item) }, 1000)
        }
    }

    private var jumpDialog: DetailJumpDialog2? = null

    /**
     * Any dialog still held is dismissed before a new one is made, so repeated taps leave only the
     * newest one shown.
     */
    private fun showCpsJumpDialog() {
        dismissCpsJumpDialog()
        jumpDialog = DetailJumpDialog2(0)
        jumpDialog?.show(supportFragmentManager, "")
    }

    private fun dismissCpsJumpDialog() {
        jumpDialog?.dismissAllowingStateLoss()
    }

    private fun requestCouponGoodsLink(data: PhoneBillGoodsBean?) {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .getCouponGoodsLink(data?.itemId.toString(), data?.couponId.toString())
            .enqueue(object : MyCallBack<String>() {
                // Each reply below dismisses the waiting dialog, whether it fails, is empty, asks
                // for authorization or opens a link.
                override fun onFail(code: Int, msg: String?, errorData: String?) {
                    dismissCpsJumpDialog()
                    showToast(msg)
                }

                override fun onSuccess(response: String?) {
                    if (TextUtils.isEmpty(response)) {
                        dismissCpsJumpDialog()
                        showToast("地址为空")
                    } else {
                        // "no" means the user still has to authorize the Taobao member account
                        if ("no" == response) {
                            dismissCpsJumpDialog()
                            AlibcFlagshipUtils.getInstance().memberAuth(this@PhoneBillListActivity, "")
                        } else {
                            // Any non-empty reply other than "no" is treated as a URL and opened.
                            AlibcFlagshipUtils.getInstance().openAlibcByUrl(this@PhoneBillListActivity, response)
                            dismissCpsJumpDialog()
                            // The find-order button appears only after a link has been opened.
                            binding.btnFindOrder.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }
}
