/*
 * Settings screen listing agreement pages and an account-security entry, with logout, account
 * deletion and cache clearing. initData fills agreementList and builds the adapter. initListener
 * attaches the item click to that adapter, so it depends on the adapter already existing. When
 * initListener runs while agreementAdapter is still null, the ?. call skips the item listener. The
 * activity stays registered on EventBus from initData to onDestroy, so a DELETE_ACCOUNT message
 * can close it.
 */
package com.zendelia.funlife.ui.activity.user

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.AgreementAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AgreementBean
import com.zendelia.funlife.bean.LocalCacheBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivitySettingBinding
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.widget.dialog.TipsDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ImageCatchUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.litepal.LitePal

/**
 * @desc  设置界面
 */
class SettingActivity : BaseActivity(), View.OnClickListener {
    private val binding: ActivitySettingBinding by ActivityViewBinding(ActivitySettingBinding::class.java, this)
    private var agreementAdapter: AgreementAdapter?=null
    private val agreementList = arrayListOf<AgreementBean>()
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initListener() {
        agreementAdapter?.setOnItemClickListener { adapter, view, i ->
            if (i==4){
                showActivity(AccountSafeActivity::class.java)
            }else{
                jumpToWebContentActivity(agreementList[i].agreementTitle, agreementList[i].jumpUrl)
            }
        }
        binding.btnLogout.setOnClickListener(this)
        //注销账户
        binding.btnDeleteAccount.setOnClickListener(this)
        //清除缓存
        binding.llCleanCache.setOnClickListener(this)
    }

    override fun initData() {
        binding.include.tvTitle.text = "设置"
        binding.include.btnBack.setOnClickListener { finish() }
        // List order fixes the positions the item click checks, so inserting an entry here shifts
        // the account-security row away from index 4.
        agreementList.add(AgreementBean("免责声明", UrlPath.URL_AGREEMENT_MZSM))
        agreementList.add(AgreementBean("隐私政策", UrlPath.URL_AGREEMENT_YSZC))
        agreementList.add(AgreementBean("用户协议", UrlPath.URL_AGREEMENT_YHXY))
        agreementList.add(AgreementBean("会员协议", UrlPath.URL_AGREEMENT_HYXY))
        agreementList.add(AgreementBean("账号安全", ""))
        agreementAdapter=AgreementAdapter(agreementList)
        binding.rvAgreement.adapter=agreementAdapter
        // Registering here pairs with the unregister in onDestroy. While registered, getCode
        // receives every posted MessageEvent.
        EventBus.getDefault().register(this)
        binding.tvCacheSize.text = ImageCatchUtils.getInstance().cacheSize
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_logout ->logout()
            // This id comes from com.zendelia.funlife.tqkb.R, not this module's R.
            com.zendelia.funlife.tqkb.R.id.btn_delete_account -> {
                showActivity(LogoutActivity::class.java)
            }
            R.id.ll_clean_cache -> {
                val tipsDialog = TipsDialog(mContext, "温馨提示", "确认要清除缓存吗？", true)
                tipsDialog.showBtnCancel(true)
                tipsDialog.setOnCancelClickLister("取消") { tipsDialog.cancel() }
                // Clearing removes the image cache and every LocalCacheBean row stored through
                // LitePal. It then shows a fixed "0Kb" label instead of measuring the cache again.
                tipsDialog.setOnContinueClickLister("确认") {
                        tipsDialog.cancel()
                        ImageCatchUtils.getInstance().clearImageAllCache()
                        binding.tvCacheSize.text = "0Kb"
                        LitePal.deleteAll(LocalCacheBean::class.java)
                        ToastUtils.showShort("清除成功")
                    }
                tipsDialog.show()
            }
        }
    }

    private fun logout() {
        ConfigUtils.logout(this)
        sendMessage(10022)
        finish()
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        // All other event codes are ignored.
        if (event.mCode == Constants.DELETE_ACCOUNT) {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
