/*
 * Lets the user enter an order number and asks FindOrderPresenter for a red packet tied to it. The
 * presenter answers through showRedPocket, which builds a RedPacketDialog, and through
 * openRedPocket, which passes a result into that dialog. orderNo keeps the last requested or
 * returned order id so that a VIP-upgrade event arriving on EventBus can repeat the request.
 * Registration on EventBus in initData is paired with unregistration in onDestroy.
 */
package com.zendelia.funlife.ui.activity.user

import android.graphics.Paint
import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivityFindOrderBinding
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.contract.FindOrderContract
import com.zendelia.funlife.ui.presenter.FindOrderPresenter
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import com.zendelia.funlife.utils.ActivityUtil
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.jdsdk.KeplerUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FindOrderActivity : BaseMvpActivity<FindOrderContract.FindOrderView, FindOrderPresenter>(),
    FindOrderContract.FindOrderView {

    private val binding: ActivityFindOrderBinding by ActivityViewBinding(ActivityFindOrderBinding::class.java, this)

    override fun getLayoutId() = R.layout.activity_find_order

    /**
     * Null until the first request, so an upgrade event before then sends nothing.
     */
    private var orderNo: String? = null
    /**
     * Only one dialog is kept, and each new packet cancels the previous dialog before replacing
     * it.
     */
    private var redPacketDialog: RedPacketDialog? = null
    override fun createPresenter(): FindOrderPresenter? {
        return FindOrderPresenter(this as BaseActivity)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        binding.title.tvTitle.text = "找回订单"
        // Assigning flags replaces every paint flag with underline alone, so anti-aliasing has to
        // be switched back on afterwards.
        binding.btnCopyKepler.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.btnCopyKepler.paint.isAntiAlias = true
        binding.btnCopyAlibc.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.btnCopyAlibc.paint.isAntiAlias = true
    }

    override fun initListener() {
        binding.title.btnBack.setOnClickListener { finish() }

        binding.btnCopyKepler.setOnClickListener {
            val url = "https://wqs.jd.com/order/orderlist_merge.shtml?tab=1&ptag=7155.1.11&sceneval=2"
            KeplerUtils.getInstance().openAppByUrl(this, url)
        }
        binding.btnFindOrder.setOnClickListener {
            if (!StringUtils.isEmpty(binding.edtOrderNumber.text.toString())) {
                orderNo = binding.edtOrderNumber.text.toString().trim()
                mPresenter?.requestRedPocket(orderNo)
            } else {
                ToastUtils.shortToast("订单号不能为空")
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Receives every MessageEvent, but only UPGRADE_VIP_SUCCEED repeats the packet request for the
     * stored order number.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        if (event.mCode == Constants.UPGRADE_VIP_SUCCEED) {
            if (!StringUtils.isEmpty(orderNo)) {
                mPresenter?.requestRedPocket(orderNo)
            }
        }
    }

    override fun showRedPocket(packData: RebatePackDataBean?) {
        if (packData != null) {
            try {
                // Replaces the typed number with the id returned in the packet, and later requests
                // use this id.
                orderNo = packData.orderId
                redPacketDialog?.cancel()
                redPacketDialog = RedPacketDialog(mContext)
                redPacketDialog?.setOnOpenClickListener {
                    // Opening the packet asks the presenter to find the order by the returned id.
                    mPresenter?.requestFindOrder(packData.orderId)
                }
                redPacketDialog?.setOnCheckClickListener {
                    val bundle = Bundle()
                    bundle.putInt("earningType", 1)
                    showActivity(MyEarningsActivity::class.java, bundle)
                    redPacketDialog?.cancel()
                }
                redPacketDialog?.setOnUpgradeClickListener {
                    showActivity(NonVipWebActivity::class.java)
                    redPacketDialog?.cancel()
                }
                redPacketDialog?.setOnBannerClickListener { bean ->
                    bannerJump(bean)
                }
                // The dialog is shown only if ActivityUtil does not report this activity as
                // destroyed and the new dialog is not already showing.
                if (!ActivityUtil.isDestroy(this) && redPacketDialog != null && redPacketDialog?.isShowing == false) {
                    redPacketDialog?.showRedPack(packData.normalAmount, packData.zunJueAmount, packData.isZero)
                }
            } catch (e: java.lang.Exception) {

            }
        }
    }

    override fun openRedPocket(data: String?, dataBean: BannerDataBean.DataBean?) {
        // Because of the safe call, this does nothing if no packet dialog has been created yet.
        redPacketDialog?.openRedPack(data,dataBean)
    }
}
