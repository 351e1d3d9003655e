/*
 * Static page that shows the rebate rules layout; initData sets the title and backActivity, and no
 * listeners are added.
 */
package com.zendelia.funlife.ui.activity.goods

import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity

/**
 * 返利规则（静态说明页）
 */
class RebateRuleActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_rebate_rule

    override fun initData() {
        setMyTitle("返利规则")
        backActivity()
    }

    override fun initListener() {
    }
}
