/*
 * Account deletion screen. After the shared title and back handling are set up, each tap on
 * btn_delete_account shows a new DeleteAccountDialog. That dialog gets an InitListenerCallback
 * built from this activity as its click listener.
 */
package com.zendelia.funlife.ui.activity.user

import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.widget.dialog.DeleteAccountDialog

class LogoutActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_logout
    }

    override fun initData() {
        setMyTitle("账号注销")
        backActivity()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.btn_delete_account)?.let {
            it.setOnClickListener {
                val dialog = DeleteAccountDialog()
                dialog.setClickListener(InitListenerCallback(this))
                dialog.show(supportFragmentManager, "")
            }
        }
    }
}
