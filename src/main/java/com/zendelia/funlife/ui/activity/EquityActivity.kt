package com.zendelia.funlife.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction

import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.fragment.EquityFragment

class EquityActivity : BaseActivity() {
    private var fragmentTransaction: FragmentTransaction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // EquityFragment takes this activity in its constructor, so it cannot be restored by the
        // system; it is always created afresh.
        super.onCreate(null)
    }

    override fun initListener() {

    }

    override fun initData() {
        // Adds EquityFragment into frame_layout in one transaction, committed immediately.
        fragmentTransaction = supportFragmentManager.beginTransaction()
        //开启事务并添加显示Fragment
        val equityFragment = EquityFragment(this, true)
        fragmentTransaction
            ?.add(R.id.frame_layout, equityFragment)
            ?.commit()
    }

    override fun getLayoutId(): Int = R.layout.activity_equity
}
