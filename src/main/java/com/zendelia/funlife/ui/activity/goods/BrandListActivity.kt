/*
 * Shows brands in tabs, one BrandListFragment per category returned by the presenter, each built
 * with the same saId and its own categoryId. initData links the TabLayout to the ViewPager and
 * requests the categories. setCategoryShow builds the titles and fragments in matching order and
 * installs the pager adapter. It then styles tabs, selected ones bold at 15dp and unselected ones
 * regular at 13dp, and schedules selection of the first tab.
 */
package com.zendelia.funlife.ui.activity.goods

import android.graphics.Typeface
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyPageAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.CategoryBean
import com.zendelia.funlife.ui.contract.BrandContract
import com.zendelia.funlife.ui.fragment.mall.BrandListFragment
import com.zendelia.funlife.ui.presenter.BrandPresenter
import com.zendelia.funlife.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_brand_list.*

/**
 * 品牌列表
 */
class BrandListActivity : BaseMvpActivity<BrandContract.BrandView, BrandPresenter>(),
    BrandContract.BrandView {

    // saId is handed over statically, so start() must set it before launching; each screen copies
    // it when it is created and passes it to every category fragment.
    companion object {
        private var saId = 0
        fun start(saId: Int) {
            this.saId = saId
            ActivityUtils.startActivity(BrandListActivity::class.java)
        }
    }

    private val saId = Companion.saId
    // tabs and fragments are parallel lists, so index i holds the title and the page for category
    // i.
    private val tabs = ArrayList<String>()
    private val fragments = ArrayList<BrandListFragment>()
    private val categoryList = ArrayList<CategoryBean>()
    override fun getLayoutId(): Int = R.layout.activity_brand_list

    override fun initListener() {

    }

    override fun createPresenter() = BrandPresenter(this)

    override fun initData() {
        StatusBarUtil.setDarkMode(this)
        backActivity()
        setMyTitle("超级大牌")
        tab_layout?.setupWithViewPager(view_pager_brand)
        mPresenter?.requestBrandCategory()
    }

    /**
     * 品牌分类
     */
    override fun setCategoryShow(data: List<CategoryBean>?) {
        // With no categories, no tabs or pages are created and the pager stays without an adapter.
        if (CollectionUtils.isEmpty(data)) return
        categoryList.addAll(data ?: arrayListOf())
        categoryList.forEach {
            // A category with no name gets an empty tab title while still getting its page.
            tabs.add(it.categoryValue ?: "")
            fragments.add(BrandListFragment(saId, it.categoryId))
        }
        // The limit equals the page count, so every category fragment stays retained once created
        // instead of being torn down off-screen.
        view_pager_brand?.offscreenPageLimit = tabs.size
        view_pager_brand?.adapter =
            MyPageAdapter(supportFragmentManager, fragments as ArrayList<Fragment>, tabs)
        tab_layout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom layout is attached on a tab's first select or unselect, and its text
                // sits in android.R.id.text1. Tabs never touched keep the default view.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val textView = tab.customView?.findViewById<View>(android.R.id.text1) as TextView?
                textView?.setTextColor(tab_layout.getTabTextColors())
                textView?.setTypeface(Typeface.DEFAULT_BOLD)
                textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val textView = tab.customView?.findViewById<View>(android.R.id.text1) as TextView?
                textView?.setTypeface(Typeface.DEFAULT)
                textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // This is called again after the adapter is set so the tabs are rebuilt from the adapter's
        // titles. The listener added above stays registered.
        tab_layout.setupWithViewPager(view_pager_brand)
        // Posted with a 1 ms delay so the first tab is selected on a later message, after the
        // rebuild above has finished.
        Handler().postDelayed({ tab_layout?.getTabAt(0)?.select() }, 1)
    }


}
