/*
 * Shows the earnings screen as four tab headers above a ViewPager of four MyEarningsFragment2
 * pages, with types "0" to "3" in page order. initData reads the starting tab from the
 * "earningType" extra and registers a page listener that recolors the tab labels and shows the
 * find-order row only on the first two pages. It then attaches the adapter and calls
 * switchNetWork. switchNetWork hands switchStatus two callbacks: one runs lazyLoad on the current
 * page's fragment, the other shows a timed loading window and a no-network toast. upDateTop fills
 * the withdrawable amount and the tab amounts from an EarningsDataBean.
 */
package com.zendelia.funlife.ui.activity.user

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.ui.activity.goods.RebateRuleActivity
import com.zendelia.funlife.ui.fragment.mine.MyEarningsFragment2
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.format2
import com.zendelia.funlife.utils.setTextColorc
import com.zendelia.funlife.utils.switchStatus

class MyEarningsActivity : BaseActivity() {
    /**
     * Tab opened first, read from the "earningType" extra in initData; 0 when the extra is absent.
     */
    private var defaultItem = 0

    /**
     * Amount labels for the four tabs, in the same order as fragments and pager positions 0 to 3;
     * upDateTop writes into them by type.
     */
    private val rbList by lazy {
        arrayListOf<TextView>(
            findViewById(R.id.rb_one),
            findViewById(R.id.rb_two),
            findViewById(R.id.rb_three),
            findViewById(R.id.rb_four),
        )
    }
    /**
     * Second label of each tab, recolored together with rbList when a page is selected.
     */
    private val rbTvList by lazy {
        arrayListOf<TextView>(
            findViewById(R.id.rb_one_tv),
            findViewById(R.id.rb_one_tv2),
            findViewById(R.id.rb_one_tv3),
            findViewById(R.id.rb_one_tv4),
        )
    }

    /**
     * Position i holds the fragment of type "i". The array is built once and shared by MyAdapter
     * and switchNetWork, so both see the same fragment instances.
     */
    private val fragments: Array<MyEarningsFragment2> by lazy {
        arrayOf(
            MyEarningsFragment2.newInstance("0"),
            MyEarningsFragment2.newInstance("1"),
            MyEarningsFragment2.newInstance("2"),
            MyEarningsFragment2.newInstance("3")
        )
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_my_earnings
    }


    override fun initListener() {
        findViewById<TextView>(R.id.tv_withdraw).setOnClickListener {
            ActivityUtils.startActivityForResult(this, WithdrawalActivity2::class.java, Constants.REQUEST_WITHDRAW)
        }
        findViewById<TextView>(R.id.tv_rebate_rules).setOnClickListener {
            // 返利规则
            showActivity(RebateRuleActivity::class.java)
        }
        setMyTitle("我的收益")
        backActivity()
        findViewById<TextView>(R.id.tv_record).setOnClickListener {
            // 返利明细
            showActivity(RevenueBreakdownActivity::class.java)
        }
        // Each header only moves the pager to its index; onPageSelected then does the recoloring
        // and the find-order toggle.
        findViewById<LinearLayout>(R.id.ll_one).setOnClickListener {
            findViewById<ViewPager>(R.id.vp_earnings).currentItem = 0
        }
        findViewById<LinearLayout>(R.id.ll_two).setOnClickListener {
            findViewById<ViewPager>(R.id.vp_earnings).currentItem = 1
        }
        findViewById<LinearLayout>(R.id.ll_three).setOnClickListener {
            findViewById<ViewPager>(R.id.vp_earnings).currentItem = 2
        }
        findViewById<LinearLayout>(R.id.ll_four).setOnClickListener {
            findViewById<ViewPager>(R.id.vp_earnings).currentItem = 3
        }
        findViewById<TextView>(R.id.tv_find_order)?.setOnClickListener {
            ActivityUtils.startActivity(FindOrderActivity::class.java)
        }
    }

    override fun initData() {
        defaultItem = intent.getIntExtra("earningType", 0)
        // A limit equal to the page count keeps every page created so far attached instead of
        // destroying it when off screen.
        findViewById<ViewPager>(R.id.vp_earnings)?.offscreenPageLimit = fragments.size
        // Registered before currentItem is assigned, so a starting tab other than 0 is handled by
        // this listener.
        findViewById<ViewPager>(R.id.vp_earnings)?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only the selected index gets colorPrimary. For example, position 2 colors
                // rbList[2] and rbTvList[2], and the other six labels get color_333333. Both lists
                // must hold four entries.
                for (i in 0..rbList.lastIndex) {
                    rbList[i].setTextColorc(
                        if (position == i) R.color.colorPrimary else R.color.color_333333)
                    rbTvList[i].setTextColorc(
                        if (position == i) R.color.colorPrimary else R.color.color_333333)
                }
                // The find-order row is visible only for types "0" and "1".
                if (position == 0 || position == 1) {
                    findViewById<LinearLayout>(R.id.ll_find_order).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_find_order).visibility = View.GONE
                }
            }
        })
        val adapter = MyAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.vp_earnings).adapter = adapter
        // ViewPager clamps the index to the page range, so an "earningType" of 7 opens page 3.
        findViewById<ViewPager>(R.id.vp_earnings).currentItem = defaultItem
        findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            switchNetWork()
        }
        // Runs after the adapter and current item are set, because the success callback indexes
        // fragments by currentItem.
        switchNetWork()

    }


    /**
     * 更新顶部 tab 数据
     */
    fun upDateTop(data: EarningsDataBean?) {
        // With null data the amount text becomes null and the tabs keep their current text.
        findViewById<TextView>(R.id.tv_amount_current).text = data?.canWithDraw
        data?.rebateTypeList?.forEach {
            // Types "0" to "2" show "¥ " plus the amount in two-decimal form from format2 on the
            // tab with that index. Type "3" always shows the fixed label instead of an amount, and
            // other types are ignored.
            when (it.type) {
                "0", "1", "2" -> setRadioButtonText(rbList[it.type.toInt()], "¥ " + it.amount.toDouble().format2())
                "3" -> setRadioButtonText(rbList[3], "返利")
            }
        }
    }
    /**
     * Returns the shared fragment instances instead of creating new ones; only the visible page is
     * moved to the resumed state.
     */
    inner class MyAdapter    //继承viewpager所需要的适配器 使用这个
        (fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = fragments.size
    }

    /**
     * 修改 tab 上的数据
     */
    private fun setRadioButtonText(rb: TextView, amount: String) {
        rb.text = amount
    }

    internal fun switchNetWork() {
        switchStatus(this, findViewById<CoordinatorLayout>(R.id.cl_content),
            findViewById<LinearLayout>(R.id.layout_no_net),
            {
                try {
                    // Reloads the page currently shown. Any Exception thrown here is caught and
                    // ignored.
                    fragments[findViewById<ViewPager>(R.id.vp_earnings).currentItem].lazyLoad()
                }catch (e:Exception){}

            },
            {
                showLoadingWindowForSecond()
                ToastUtils.shortToast(R.string.notnetwork)
            })
    }
}
