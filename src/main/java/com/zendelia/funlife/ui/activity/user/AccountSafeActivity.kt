/*
 * Account security screen whose only wired action relabels tv_agreement_title as account deletion.
 * Tapping it opens LogoutActivity and finishes this activity, so back does not return here.
 */
package com.zendelia.funlife.ui.activity.user

import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity

class AccountSafeActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_account_safe
    }

    override fun initData() {
        setMyTitle("账号安全")
        backActivity()
        findViewById<TextView>(R.id.tv_agreement_title)?.text = "账号注销"
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_agreement_title)?.setOnClickListener {
            showActivity(LogoutActivity::class.java)
            finish()
        }
    }
}
