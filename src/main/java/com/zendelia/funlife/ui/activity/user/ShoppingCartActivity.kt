/*
 * Cart screen with two entries. One text opens the cart through AlibcFlagshipUtils, and the other
 * opens YouzanWebActivity on a fixed cart address.
 */
package com.zendelia.funlife.ui.activity.user

import android.os.Bundle
import android.widget.TextView

import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.activity.web.YouzanWebActivity
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils

class ShoppingCartActivity : BaseActivity(){
    override fun getLayoutId(): Int {
        return R.layout.activity_shopping_cart
    }

    override fun initData() {
        setMyTitle("购物车")
        backActivity()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_tb_cart)?.setOnClickListener {
            AlibcFlagshipUtils.getInstance().openCart(this)
        }
        findViewById<TextView>(R.id.tv_yz_cart)?.setOnClickListener {
            val bundle =Bundle()
            // YouzanWebActivity receives the page to load under the bundle key "URL".
            bundle.putString("URL", "https://shop.example/wsctrade/cart?kdt_id=00000000")
            showActivity(YouzanWebActivity::class.java, bundle)
        }
    }
}
