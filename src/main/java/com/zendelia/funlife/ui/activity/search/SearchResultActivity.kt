/*
 * Shows search results in three tabs, one SearchResultFragment per mall id 1001, 1002 and 1003,
 * with a search box above them and a list of suggested words below it. initData reads the query
 * and mall id from the bundle, picks the starting tab, fills the box and builds the pager, while
 * typing asks the presenter for suggestions, shown through resetWordsList and hidden through
 * hideWordsList. Submitting, picking a suggestion or getting a SHOW_SEARCH_RESULT event each store
 * the query in strSearch and post message code 20017 with it. The EventBus registration made in
 * initData is undone in onDestroy.
 */
package com.zendelia.funlife.ui.activity.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyFragmentPagerAdapter
import com.zendelia.funlife.adapter.SearchMatchAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivitySearchResultBinding
import com.zendelia.funlife.ui.contract.SearchResultContract
import com.zendelia.funlife.ui.fragment.SearchResultFragment
import com.zendelia.funlife.ui.presenter.SearchResultPresenter
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 搜索结果
 */
class SearchResultActivity : BaseMvpActivity<SearchResultContract.SearchResultView, SearchResultPresenter>(),
    SearchResultContract.SearchResultView {
    private val binding: ActivitySearchResultBinding by ActivityViewBinding(ActivitySearchResultBinding::class.java, this)

    private var matchAdapter: SearchMatchAdapter? = null

    /**
     * When false, the next text change skips the suggestion lookup. afterTextChanged sets it back
     * to true after every change, so clearing it silences one change only, and code that fills the
     * box itself clears it first.
     */
    private var isNeedMatch = false
    override fun getLayoutId(): Int {
        return R.layout.activity_search_result
    }

    override fun createPresenter(): SearchResultPresenter {
        return SearchResultPresenter(this)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        initRecyclerView()
        // The mall id defaults to 1001 and maps to a tab index in the same order the fragments are
        // added: 1002 gives 1, 1001 gives 0, and any other value, such as 1003, gives 2.
        strSearch = getBundleValueString("search")
        mallId = getBundleValueInt("mallId", 1001)
        isFromFuzzyDialog = getBundleValueBoolean("isFromFuzzyDialog", false)
        if (mallId == 1002) {
            currentIndex = 1
            binding.search.edtSearch.setHint(R.string.str_search_jingdong)
        } else if (mallId == 1001) {
            currentIndex = 0
            binding.search.edtSearch.setHint(R.string.str_search_taobao)
        } else {
            currentIndex = 2
            binding.search.edtSearch.setHint(R.string.str_search_pdd)
        }
        binding.search.edtSearch.setText(strSearch)
        // Puts the caret after the restored query rather than at its start.
        binding.search.edtSearch.setSelection(strSearch.length)
        showBtnDelete()
        showGuide = getBundleValueBoolean("showGuide", false)
        initViewPager()
        // The task check runs only for a logged-in user who arrived from the fuzzy dialog.
        if (isLogged) {
            if (isFromFuzzyDialog) {
                DoTaskUtils.requestCheckTask(this, 101, null, 0)
            }
        }
    }

    private var showGuide = false

    private var currentIndex = 0//当前Index

    private fun initViewPager() {
        // This order must match mTabTitles and the mall-id-to-index mapping, because the pager
        // index alone decides which fragment and which hint are shown.
        mFragmentArrays.add(SearchResultFragment(1001, strSearch))
        mFragmentArrays.add(SearchResultFragment(1002, strSearch))
        mFragmentArrays.add(SearchResultFragment(1003, strSearch))
        val adapter = MyFragmentPagerAdapter(
            supportFragmentManager,
            mFragmentArrays.toTypedArray(),
            mTabTitles
        )
        binding.viewPager.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom tab view is inflated on first use, so a tab can be styled even if it
                // has never been selected before.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val tv = tab.customView
                    ?.findViewById<TextView>(android.R.id.text1)
                // A selected tab gets the layout's tab colours at 16dip, and an unselected one
                // drops to 15dip.
                tv?.setTextColor(binding.tabLayout.tabTextColors)
                tv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                // The hint follows the tab position, using the same index order as initData and
                // getCode.
                when (tab.position) {
                    0 -> {
                        binding.search.edtSearch.setHint(R.string.str_search_taobao)
                    }
                    1 -> {
                        binding.search.edtSearch.setHint(R.string.str_search_jingdong)
                    }
                    else -> {
                        binding.search.edtSearch.setHint(R.string.str_search_pdd)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val tv = tab.customView
                    ?.findViewById<TextView>(android.R.id.text1)
                tv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Tabs are linked to the pager first, so setting currentItem afterwards also selects the
        // matching tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem = currentIndex
    }

    private fun initRecyclerView() {
        matchAdapter = SearchMatchAdapter()

        binding.rvMatch.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvMatch.adapter = matchAdapter

    }

    override fun initListener() {
        binding.search.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Text set by code with the flag cleared skips this block. Otherwise non-blank
                // text asks the presenter for suggestions, and blank text hides the list.
                if (isNeedMatch) {
                    val searchWords = binding.search.edtSearch.text.toString().trim()
                    if (!StringUtils.isEmpty(searchWords)) {
                        mPresenter?.requestWords(searchWords)
                    } else {
                        //隐藏 recyclerView
                        binding.rvMatch.visibility = View.GONE
                    }
                }
                isNeedMatch = true
                // Runs on every change, so the delete button tracks the box even when no lookup is
                // made.
                showBtnDelete()
            }
        })

        binding.search.edtSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the search action unconsumed, so the editor's default
            // handling still runs.
            false
        }
        matchAdapter?.setOnItemClickListener { adapter, _, position ->
            strSearch = adapter?.getItem(position) as String? ?: ""
            // Cleared before setText so filling the box with the chosen word does not start
            // another lookup.
            isNeedMatch = false
            binding.search.edtSearch.setText(strSearch)
            binding.search.edtSearch.setSelection(strSearch.length)
            binding.rvMatch.visibility = View.GONE
            sendMessageWithData(20017, strSearch)
        }
        binding.search.btnBack.setOnClickListener {
            finish()
        }
        binding.search.btnDelete.setOnClickListener {
            // Clearing the text fires afterTextChanged, which then hides the suggestion list and
            // the delete button.
            binding.search.edtSearch.setText("")
        }
        binding.search.btnSearch.setOnClickListener { search() }
    }

    private fun showBtnDelete() {
        val searchWords = binding.search.edtSearch.text.toString()
        // The delete button is visible only when the text is not blank after trimming, so "  "
        // hides it.
        if (!StringUtils.isEmpty(searchWords.trim())) {
            binding.search.btnDelete.visibility = View.VISIBLE
        } else {
            binding.search.btnDelete.visibility = View.GONE
        }
    }

    private var isFromFuzzyDialog  = false

    /**
     * A blank query only shows a toast asking for input, and strSearch and the tabs are left as
     * they were.
     */
    private fun search() {
        val searchWords = binding.search.edtSearch.text.toString().trim()
        if (!StringUtils.isEmpty(searchWords)) {
            binding.rvMatch.visibility = View.GONE
            strSearch = searchWords
            sendMessageWithData(20017, strSearch)
        } else {
            ToastUtils.shortToast("请输入搜索内容")
            return
        }
    }

    override fun resetWordsList(words: String, wordsList: List<String>) {
        // An empty list leaves the suggestion list's visibility as it was.
        if (wordsList.isNotEmpty()) {
            binding.rvMatch.visibility = View.VISIBLE
            matchAdapter?.setStrSearch(words)
            matchAdapter?.setNewData(wordsList)
        }
    }

    override fun hideWordsList() {
        binding.rvMatch.visibility = View.GONE
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Handles only SHOW_SEARCH_RESULT events, applying them like a fresh start with a new bundle:
     * switch tab, fill the box and post the query.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        try {
            if (event.mCode == Constants.SHOW_SEARCH_RESULT) {
                val bundle = event.mData as Bundle?
                mallId = bundle!!.getInt("mallId", 1001)

                if (mallId == 1002) {
                    currentIndex = 1
                } else if (mallId == 1001) {
                    currentIndex = 0
                } else {
                    currentIndex = 2
                }
                binding.viewPager.currentItem = currentIndex

                strSearch = bundle.getString("search") ?: ""
                // Cleared so the setText below does not request suggestions.
                isNeedMatch = false
                binding.search.edtSearch.setText(strSearch)
                binding.search.edtSearch.setSelection(strSearch.length)

                isFromFuzzyDialog = bundle.getBoolean("isFromFuzzyDialog", false)
                if (isLogged) {
                    if (isFromFuzzyDialog) {
                        DoTaskUtils.requestCheckTask(this, 101, null, 0)
                    }
                }

                // Posted once all state is updated, with the same code used by search and by
                // picking a suggestion.
                sendMessageWithData(20017, strSearch)
            }
        } catch (e: Exception) {
        }
    }

    private var strSearch = ""
    private var mallId = 1001

    /**
     * Titles are in tab order, matching the fragments added in initViewPager.
     */
    private val mTabTitles = arrayOf("淘宝", "京东", "拼多多")
    private val mFragmentArrays = ArrayList<Fragment>()


}
