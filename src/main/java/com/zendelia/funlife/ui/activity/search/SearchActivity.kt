/*
 * Runs a search screen where a keyword comes from the edit box, a history chip, a hot item or a
 * suggestion row, and is always handed to the presenter's showSearchResult together with mallId.
 * Start-up asks the presenter for history, banner and, after a delay, hot items, and the presenter
 * answers through resetHistoryList, setBanner and resetHotList. Each edit sends requestWords, and
 * the answer comes back as resetWordsList or hideWordsList, which show or hide the rv_match
 * overlay. historyList is shared: the history click handler indexes it by position,
 * resetHistoryList refills it and the clear button empties it.
 */
package com.zendelia.funlife.ui.activity.search

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.blankj.utilcode.util.CollectionUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HotSearchAdapter
import com.zendelia.funlife.adapter.SearchHistoryAdapter2
import com.zendelia.funlife.adapter.SearchMatchAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.SearchContract
import com.zendelia.funlife.ui.presenter.SearchPresenter
import com.zendelia.funlife.ui.widget.view.FlowLayoutManager
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.ui.widget.view.MyFlexboxLayoutManager
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseMvpActivity<SearchContract.SearchView, SearchPresenter>(),
    SearchContract.SearchView {

    // Both adapters are built in initRecyclerView; if initListener ran first, the safe calls on
    // them would skip and no click listener would be attached.
    private var historyAdapter: SearchHistoryAdapter2? = null
    private var matchAdapter: SearchMatchAdapter? = null

    // Must hold the same items, in the same order, as the history adapter, because history clicks
    // read searchName by adapter position.
    private val historyList = ArrayList<SearchHistoryDataBean>()
    private val hotAdapter: HotSearchAdapter by lazy { HotSearchAdapter() }

    // Replaced in initData by the bundle value "mallId", falling back to the same 1001, and sent
    // with every showSearchResult call.
    private var mallId = 1001
    // Skips the first onResume reload because initData has already requested history; every later
    // resume reloads it.
    private var firstShow = true

    override fun createPresenter(): SearchPresenter {
        return SearchPresenter(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initData() {
        backActivity()
        mallId = getBundleValueInt("mallId", 1001)
        initRecyclerView()
        showSoftInputFromWindow(edt_search)
        // Makes the keyboard's action key report IME_ACTION_SEARCH, which is the only action the
        // editor listener reacts to.
        edt_search?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mPresenter?.requestSearchHistory()
        mPresenter?.getBanner()

        //延迟300毫秒加载热词
        Handler().postDelayed({
            mPresenter?.requestHotSearchList()
        }, 300)
    }

    override fun onResume() {
        super.onResume()
        if (firstShow) {
            firstShow = false
        } else {
            mPresenter?.requestSearchHistory()
        }
    }

    private fun initRecyclerView() {
        // Row direction with wrapping lets history chips flow onto new lines; the adapter is also
        // given this manager, the list and the more button.
        val manager =
            MyFlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
        manager.alignItems = AlignItems.STRETCH
        manager.justifyContent = JustifyContent.FLEX_START
        rv_history?.layoutManager = manager
        historyAdapter = SearchHistoryAdapter2(mContext, manager, rv_history, btn_more_history)
        rv_history?.adapter = historyAdapter

        rv_hot_search?.layoutManager = FlowLayoutManager(mContext, true)
        rv_hot_search?.adapter = hotAdapter

        matchAdapter = SearchMatchAdapter()
        rv_match?.adapter = matchAdapter
    }

    override fun initListener() {
        historyAdapter?.setOnItemClickListener(object :
            SearchHistoryAdapter2.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (AntiShakeUtils.isInvalidClick(view)) return   //本地防抖处理
                // Position indexes historyList directly, so a stale or shorter historyList would
                // throw here.
                mPresenter?.showSearchResult(mallId, historyList[position].searchName)
            }

        })

        hotAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener//防抖处理
            // Type 0 searches the item's name as a keyword; any other type goes through
            // bannerJump. A null item falls into else, where let skips it, so nothing happens.
            val bannerDataBean = adapter.data[position] as BannerDataBean.DataBean?

            when (bannerDataBean?.type) {
                0 -> {
                    mPresenter?.showSearchResult(mallId, bannerDataBean.name)
                }
                else -> {
                    bannerDataBean?.let { bannerJump(it) }
                }
            }
        }

        matchAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener   //本地防抖处理
            // Suggestion rows are plain strings; the overlay is hidden once one is chosen.
            mPresenter?.showSearchResult(mallId, adapter.getItem(position) as String)
            rv_match?.visibility = View.GONE
        }
        edt_search?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the field rather than s, and trims, so text of only spaces counts as
                // empty: suggestions and the delete button are hidden and no request is sent.
                val words = edt_search?.text.toString().trim()
                if (!StringUtils.isEmpty(words)) {
                    mPresenter?.requestWords(words)
                    btn_delete?.visibility = View.VISIBLE
                } else {
                    rv_match?.visibility = View.GONE
                    btn_delete?.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        edt_search?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the default editor action handling in place after search
            // runs.
            false
        }
        tv_raiders?.setOnNotMultiClickListener {
            jumpToWebContentActivity("省钱攻略", UrlPath.URL_STRATEGY + "taoBao")
        }
        btn_search?.setOnClickListener {
            search()
        }

        btn_delete?.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty text, which hides the overlay
            // and this button.
            edt_search?.setText(null)
        }

        btn_more_history?.setOnClickListener {
            historyAdapter?.setHistoryOpenOrFold()
        }
        btn_clean_history?.setOnClickListener {
            // Does nothing when there is no history; otherwise it asks the presenter to delete,
            // empties the shared list, resets the adapter, restores the list height to
            // WRAP_CONTENT and hides the whole history block.
            if (historyList.size > 0) {
                mPresenter?.deleteSearchHistory()
                historyList.clear()
                historyAdapter?.reset()
                historyAdapter?.setNewData(historyList)
                val params = rv_history?.layoutParams
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layout_history?.visibility = View.GONE
                rv_history?.visibility = View.GONE
                btn_more_history?.visibility = View.GONE
            }
        }
    }

    private fun search() {
        val key = edt_search?.text.toString().trim()
        // For example "  " trims to empty and only shows the toast; "shoes " searches "shoes" and
        // hides the suggestion overlay first.
        if (!StringUtils.isEmpty(key)) {
            rv_match?.visibility = View.GONE
            mPresenter?.showSearchResult(mallId, key)
        } else {
            ToastUtils.shortToast("请输入搜索内容")
        }
    }

    override fun resetWordsList(words: String, wordsList: List<String>) {
        // An empty result leaves the overlay as it was; the presenter hides it through
        // hideWordsList. The typed words go to the adapter along with the list.
        if (wordsList.isNotEmpty()) {
            rv_match?.visibility = View.VISIBLE
            matchAdapter?.setStrSearch(words)
            matchAdapter?.setNewData(wordsList)
        }
    }

    override fun hideWordsList() {
        rv_match?.visibility = View.GONE
    }

    override fun resetHistoryList(historys: MutableList<SearchHistoryDataBean>?) {
        // Hot items are shown whatever comes back; a null or empty history returns early and keeps
        // the previously shown history untouched.
        rv_hot_search?.visibility = View.VISIBLE
        if (CollectionUtils.isEmpty(historys)) {
            return
        }
        historyList.clear()
        historyList.addAll(historys ?: mutableListOf())
        if (historyList.size > 0) {
            historyAdapter?.setNewData(historyList)
            layout_history?.visibility = View.VISIBLE
            btn_more_history?.visibility = View.GONE
            LogUtils.e("historyList:" + historyList.size)
        } else {
            btn_more_history?.visibility = View.GONE
            layout_history?.visibility = View.GONE
        }
    }

    override fun resetHotList(hotList: ArrayList<BannerDataBean.DataBean>) {
        // The title is shown even when hotList is empty.
        tv_hot_title?.visibility = View.VISIBLE
        hotAdapter.setNewData(hotList)
    }

    override fun setBanner(bannerData: List<BannerDataBean.DataBean>?) {
        if (CollectionUtils.isNotEmpty(bannerData)) {
            search_banner?.visibility = View.VISIBLE
            try {
                // Cover images are added in the same order as bannerList, so a banner position
                // maps back to the same index when clicked.
                val bannerList = bannerData as? ArrayList<BannerDataBean.DataBean>
                val bannerImageList = ArrayList<String>()
                bannerList?.forEach {
                    bannerImageList.add(it.coverPic)
                }
                (search_banner as Banner<String, ImageAdapter>?)?.apply {
                    setAdapter(ImageAdapter(this@SearchActivity, bannerImageList))
                    setIndicator(CircleIndicator(context))
                    // Turns off nested scrolling on the pager's first child and stops the banner
                    // from intercepting touches, so it does not compete with the page's own
                    // scrolling.
                    viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                    setIntercept(false)
                    setOnBannerListener { _, position ->
                        bannerJump(bannerList?.get(position))
                    }
                    start()
                }
            } catch (e: Exception) {
                // Any failure during setup is only printed, and the banner stays visible.
                e.printStackTrace()
            }
        } else {
            search_banner?.visibility = View.GONE
        }
    }
}
