/*
 * Shows the user's gold balances and converts gold to cash at a server-supplied ratio. The screen
 * holds a tabbed ViewPager with a detail fragment and a conversion-log fragment. initData requests
 * the balance and the ratio, and the presenter answers through setGoldData and
 * setConvertProportion. The convert button compares the displayed balance with that ratio before
 * calling convertGold. On success it shows a dialog, then refreshes the balance, the user info and
 * both fragment lists.
 */
package com.zendelia.funlife.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyPageAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoldNubBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.contract.GoldConvertContract
import com.zendelia.funlife.ui.fragment.earn.GoldConvertLogFragment
import com.zendelia.funlife.ui.fragment.earn.GoldDetailFragment
import com.zendelia.funlife.ui.presenter.GoldConvertPresenter
import com.zendelia.funlife.ui.widget.dialog.GoldConvertDialog
import com.zendelia.funlife.utils.ext.showToast

class GoldConvertActivity : BaseMvpActivity<GoldConvertContract.GoldConvertView, GoldConvertPresenter>(),
    GoldConvertContract.GoldConvertView {

    /**
     * Gold needed per 1 yuan; it stays 0 until setConvertProportion parses a value.
     */
    private var proportion: Int = 0//转换比例
    /**
     * The indices matter: onGoldConvertSuccess casts element 0 to GoldDetailFragment and element 1
     * to GoldConvertLogFragment.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf(GoldDetailFragment(), GoldConvertLogFragment())
    private val titles: ArrayList<String> = arrayListOf("金币明细", "兑换记录")

    override fun createPresenter(): GoldConvertPresenter = GoldConvertPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_gold_convert

    override fun initListener() {
        findViewById<TextView>(R.id.tv_convert)?.setOnClickListener {
            // The balance is read back from the label, so empty or non-integer text such as "12.5"
            // counts as 0.
            val goldBalance = findViewById<TextView>(R.id.tv_gold_nub)?.text?.toString()?.toIntOrNull() ?: 0
            // For example, a balance of 500 with a ratio of 1000 shows the toast and sends no
            // request. While the ratio is still 0, any balance passes.
            if (goldBalance < proportion) {
                showToast("金币余额不足")
                return@setOnClickListener
            }
            loadingWindow?.show()
            mPresenter.convertGold()
        }

        findViewById<TabLayout>(R.id.tab_gold)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom text view is inflated lazily on first selection or unselection, so
                // both callbacks guard for it.
                if (tab.customView == null) tab.setCustomView(R.layout.custom_tab_layout_text)
                tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
                    // Reuses the TabLayout's own color state list, so the custom text keeps the
                    // selected and unselected colors.
                    setTextColor(this@GoldConvertActivity.findViewById<TabLayout>(R.id.tab_gold).tabTextColors)
                    typeface = Typeface.DEFAULT_BOLD
                    textSize = 15F
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            // Reverts to regular 14sp, so only the selected tab is bold and 15sp.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) tab.setCustomView(R.layout.custom_tab_layout_text)
                tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
                    typeface = Typeface.DEFAULT
                    textSize = 14F
                }
            }
        })
    }

    override fun initData() {
        setMyTitle("金币兑换")
        backActivity()

        findViewById<ViewPager>(R.id.vp_gold)?.apply {
            adapter = MyPageAdapter(supportFragmentManager, fragments, titles)
            // A limit equal to the page count keeps both fragments alive, so the refresh calls
            // after a conversion reach created fragments.
            offscreenPageLimit = fragments.size
            // setupWithViewPager takes the tab labels from the adapter, which gets the titles
            // list.
            this@GoldConvertActivity.findViewById<TabLayout>(R.id.tab_gold)?.setupWithViewPager(this)
        }

        mPresenter?.getGold()
        mPresenter?.getConvertProportion()
    }

    override fun setGoldData(data: GoldNubBean?) {//设置返回的金币数据
        findViewById<TextView>(R.id.tv_gold_nub)?.text = data?.goldBean?.toString()
        findViewById<TextView>(R.id.tv_today_gold)?.text = data?.todayGoldBean?.toString()
        findViewById<TextView>(R.id.tv_total_gold)?.text = data?.accumulatedGoldBean?.toString()
    }

    override fun onGoldFailed(message: String?) {
    }

    override fun onGoldConvertSuccess(nub: String) {
        loadingWindow?.dismiss()
        //显示兑换成功弹框
        val dialog = GoldConvertDialog(nub)
        dialog.setOnClickListener(object : GoldConvertDialog.OnClickListener {
            override fun onCheckClick() {
                val intent = Intent(this@GoldConvertActivity, MyEarningsActivity::class.java)
                // earningType 2 opens the earnings screen on a different type than the 1 used from
                // the red-packet dialog.
                intent.putExtra("earningType", 2)
                startActivity(intent)
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, this.javaClass.simpleName)

        //刷新数据
        sendMessage(Constants.REFRESH_USER_INFO)
        // Fetches the balance again because the label is what the next convert check reads.
        mPresenter?.getGold()
        (fragments[0] as? GoldDetailFragment)?.refreshDetailList()
        (fragments[1] as? GoldConvertLogFragment)?.refreshConvertList()
    }

    override fun onGoldConvertFailed(message: String?) {
        loadingWindow?.dismiss()
        showToast(message)
    }

    override fun setConvertProportion(proportion: String) {//兑换比例
        // The parameter shadows the field, hence this.proportion. Unparseable input sets 0, which
        // disables the balance check.
        this.proportion = try {
            Integer.parseInt(proportion)
        } catch (e: Exception) {
            0
        }

        // Shows the raw string, not the parsed value; "1000" gives "  (1000金币≈1元)".
        findViewById<TextView>(R.id.tv_proportion)?.text = "  (${proportion}金币≈1元)"
    }
}
