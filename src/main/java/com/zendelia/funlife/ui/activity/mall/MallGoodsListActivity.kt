/*
 * Shows one mall's goods as a tabbed pager with one page per category. initData derives the flag
 * image, display title and search hint from souse, sets up the toolbar, and asks the presenter for
 * tabs. The presenter answers through setTabs or tabsErr. setTabs stores the categories, and
 * initChildFragment turns them into tab titles and MallGoodsFragment pages. The collapsing app bar
 * drives isFold, which hides the top row, shows the title and reveals the menu's search item. The
 * first shown category and each later page change are recorded through ClickRecordUtil, with souse
 * and index coming from the companion values set by start().
 */
package com.zendelia.funlife.ui.activity.mall

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.appbar.AppBarLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyPageAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.contract.MallGoodsContract
import com.zendelia.funlife.ui.fragment.mall.MallGoodsFragment
import com.zendelia.funlife.ui.presenter.MallGoodsPresenter
import com.zendelia.funlife.ui.widget.popupwindow.AllCategoriesPopupWindow
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.setSelectedStyle
import kotlinx.android.synthetic.main.activity_mall_goods_list.*

class MallGoodsListActivity : BaseMvpActivity<MallGoodsContract.MallGoodsView, MallGoodsPresenter>(), MallGoodsContract.MallGoodsView {
    private var souseTitle = ""
    // souse and index are read once when the instance is built, so a later start() call does not
    // change an activity that is already running.
    private val souse = MallGoodsListActivity.souse
    private val index = MallGoodsListActivity.index
    override fun createPresenter(): MallGoodsPresenter {
        return MallGoodsPresenter(this)
    }

    // True once the app bar has scrolled its full range; onPrepareOptionsMenu reads it to decide
    // whether the search action shows.
    private var isFold = false

    // Built on the first category-button tap and reused after that.
    private var popupWindow: AllCategoriesPopupWindow? = null

    override fun initListener() {
        ll_search?.setOnClickListener(View.OnClickListener {
            jumpToSearch();
        })
        btn_type?.setOnClickListener { showAllCategoryPop() }
        iv_tutorial?.setOnClickListener { jumpToTutorial() }
        tab_layout?.setSelectedStyle()
        // i is the bar's vertical offset: zero when fully expanded and negative while collapsing.
        // With a totalScrollRange of 300, an offset of -300 counts as folded and -299 does not.
        layout_app_bar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val fold = Math.abs(i) >= appBarLayout.totalScrollRange
            // This runs on every layout pass: the menu and the title change only when the fold does, since asking
            // for another pass from here (the title's text) or from onPrepareOptionsMenu looped.
            if (fold != isFold) {
                invalidateOptionsMenu()
                tv_title?.text = if (fold) "$souseTitle    " else ""
            }
            isFold = fold
            ctl?.title = ""
            rl_top?.visibility = if (isFold) View.INVISIBLE else View.VISIBLE
        })

        vp_mall?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position indexes categoryList directly, because initChildFragment builds exactly
                // one page per category in list order.
                ClickRecordUtil.categoryClick(categoryList.get(position).id,categoryList.get(position).categoryItemId, souse)
            }
        })
    }

    private fun jumpToTutorial() {
        val url: String?
        url = when (souse) {
            1002 -> {
                UrlPath.URL_STRATEGY + "jd"
            }
            1003 -> {
                UrlPath.URL_STRATEGY + "pdd"
            }
            else -> {
                UrlPath.URL_STRATEGY + "taoBao"
            }
        }
        jumpToWebContentActivity("省钱攻略", url)
    }


    private fun showAllCategoryPop() {
        if (popupWindow == null) {
            this.popupWindow = AllCategoriesPopupWindow(this, categoryList)
        }
        this.popupWindow?.showAsDropDown(ll_category)
        // The popup reports a position that becomes the pager's current page, which in turn fires
        // the page-change record above.
        this.popupWindow?.setOnClick { vp_mall?.currentItem = it }
    }

    private fun jumpToSearch() {
        val intent = Intent(this, SearchActivity::class.java)
        // The search screen receives the mall code under the "mallId" extra.
        intent.putExtra("mallId", souse)
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_goods_list
    }

    override fun initData() {
        StatusBarUtil.setDarkMode(this)

        iv_mall_flag?.setImageResource(
                when (souse) {
                    1001 -> {
                        R.mipmap.ic_mail_tb
                    }
                    1002 -> {
                        R.mipmap.ic_mall_jd
                    }
                    1003 -> {
                        R.mipmap.ic_mail_pdd
                    }
                    else -> {
                        0
                    }
                }
        )
         // Codes 1001 to 1006 map to a display name. Any other code gives an empty name, leaving
         // the folded title blank and the hint without a mall name.
         souseTitle =
                when (souse) {
                    1001 -> {
                        "淘宝"
                    }
                    1002 -> {
                        "京东"
                    }
                    1003 -> {
                        "拼多多"
                    }
                    1004 -> {
                        "唯品会"
                    }
                    1005 -> {
                        "网易严选"
                    }
                    1006 -> {
                        "网易考拉"
                    }
                    else -> {
                        ""
                    }
                }
        tv_search.hint = "输入商品名称或${souseTitle}商品标题"

        tab_layout?.setupWithViewPager(vp_mall)
        try {
            // Push the toolbar below the status bar
            var params = toolbar?.layoutParams.let {
                // Params of another type are wrapped in MarginLayoutParams so a top margin can be
                // set. Any exception in this block is swallowed, and the toolbar keeps its
                // position.
                if (it is ViewGroup.MarginLayoutParams) it else ViewGroup.MarginLayoutParams(it)
            }
            params.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
            toolbar?.layoutParams = params
        } catch (e: Exception) {
        }
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        toolbar?.setNavigationOnClickListener { finish() }

        // Tabs arrive later through setTabs or tabsErr, so the pager stays empty until the
        // presenter answers.
        mPresenter?.getTabs(souse)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Re-run whenever the fold state changes, because the offset listener calls
        // invalidateOptionsMenu.
        menu?.findItem(R.id.search)?.isVisible = isFold
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            jumpToSearch()
        }
        // The search tap is still passed to super, and super's result is returned.
        return super.onOptionsItemSelected(item)
    }

    private val categoryList = ArrayList<CategoryDataBean.DataBean.ChildrenBean>()
    override fun setTabs(categoryDataBean: MutableList<out CategoryDataBean.DataBean.ChildrenBean>?) {
        try {
            if (CollectionUtils.isNotEmpty(categoryDataBean)) {
                categoryList.addAll(categoryDataBean ?: ArrayList())
                // The pager starts on page 0, so selecting it fires no onPageSelected. When index
                // is 0, negative or past the list, the first category is recorded here. With index
                // 3 of 5 tabs, setting currentItem fires onPageSelected, which records it instead.
                if (index !in 1 until categoryList.size) {
                    ClickRecordUtil.categoryClick(categoryList.get(0).id,categoryList.get(0).categoryItemId, souse)
                }
                initChildFragment()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun tabsErr() {
        LogUtils.e("tab异常")
    }

    private val tabs = ArrayList<String>()
    private val fragments = ArrayList<MallGoodsFragment>()

    private fun initChildFragment() {
        categoryList.forEach {
            tabs.add(it.title)
            fragments.add(MallGoodsFragment(it.id,it.categoryItemId, souse,it.level))
        }
        // A limit equal to the tab count keeps every page alive once it has been created.
        vp_mall?.offscreenPageLimit = tabs.size
        vp_mall?.adapter = MyPageAdapter(supportFragmentManager, fragments, tabs)

        // An index at or beyond the tab count leaves the pager on page 0.
        if (index < tabs.size) {
            vp_mall?.currentItem = index
        }
    }

    companion object {
        /**
         * souse and index are static so start() can pass them without Intent extras; each new
         * instance copies the values from the last start() call, or 1003 and 0 if it was never
         * called.
         */
        private var souse = 1003
        private var index = 0

        /**
         * Stores the values statically before launching; index defaults to 0 when the caller omits
         * it.
         */
        fun start(souse: Int, index: Int = 0) {
            this.souse = souse
            this.index = index
            ActivityUtils.startActivity(MallGoodsListActivity::class.java)
        }
    }

}
