/*
 * Shows a two-pane category screen: a title list on one side and a content list on the other, both
 * built from the same category list, so a title's index is also its content index. Data comes from
 * the presenter. Each result is saved to the "mall_goods_category" cache before it is shown. When
 * the device is offline or a load fails, the screen reads from that cache instead. Tapping a title
 * scrolls the content list to that item, and dragging the content list moves the title highlight
 * to the first visible item.
 */
package com.zendelia.funlife.ui.activity.mall

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.mall.MallCategoryAdapter
import com.zendelia.funlife.adapter.mall.MallCategoryTitleAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.contract.MallCategoryContract
import com.zendelia.funlife.ui.presenter.MallCategoryPresenter
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.saveCacheData
import kotlinx.android.synthetic.main.activity_mall_category.*

class MallCategoryActivity : BaseMvpActivity<MallCategoryContract.MallCategoryView, MallCategoryPresenter>(), MallCategoryContract.MallCategoryView {
    private val titleAdapter: MallCategoryTitleAdapter by lazy { MallCategoryTitleAdapter(mContext) }
    private val categoryAdapter: MallCategoryAdapter by lazy { MallCategoryAdapter(this) }
    /**是否来自于用户滑动事件*/
    private var isRecyclerScroll = false
    /**滑动变化位置监听计数[lastPos]*/
    private var lastPos = 0
    // Target saved when the requested item is below the visible range, so the next scroll-state
    // change can finish the move.
    private var scrollToPosition = 0
    private var selectedItem = 0
    // One-shot flag for that second pass. It starts true, so the first scroll-state change also
    // calls moveToPosition with position 0.
    private var canScroll = true
    // Must be the same manager attached to rv_mall_category in initData, because the scroll
    // listener and moveToPosition read visible positions from it.
    private val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
    override fun createPresenter(): MallCategoryPresenter = MallCategoryPresenter(this)
    override fun getLayoutId(): Int = R.layout.activity_mall_category

    override fun initListener() {
        backActivity()
        layout_search?.setOnClickListener { showActivity(SearchActivity::class.java) }

        refresh_layout?.setOnRefreshListener { mPresenter?.initData() }
        // Moves the highlight and sets lastPos to the tapped index. Setting isRecyclerScroll to
        // false stops the coming programmatic scroll from reselecting titles until the user
        // touches the list again.
        titleAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter?.data?.get(selectedItem) as MallCategoryBean).isSelected = false
            (adapter.data[position] as MallCategoryBean).isSelected = true
            selectedItem = position
            lastPos = position
            titleAdapter.notifyDataSetChanged()
            isRecyclerScroll = false
            moveToPosition(layoutManager, rv_mall_category, position)
        }
        scrollListener()
    }

    /**
     * 滚动监听
     */
    private fun scrollListener() {
        // Any down or move touch marks the following scrolls as user-driven. Returning false
        // leaves the event for the RecyclerView to scroll.
        rv_mall_category?.setOnTouchListener { _, motionEvent: MotionEvent ->
            refresh_layout?.setEnableRefresh(true)
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                isRecyclerScroll = true
            }
            if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                isRecyclerScroll = true
            }
            return@setOnTouchListener false
        }
        rv_mall_category?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy == 0) {
                    refresh_layout?.setEnableRefresh(true)
                }
                // Only user-driven scrolls move the highlight. For example, if a drag makes item 3
                // the first visible item, the old title is cleared and title 3 is selected.
                if (isRecyclerScroll) {
                    val pos: Int = layoutManager.findFirstVisibleItemPosition()
                    if (lastPos != pos && titleAdapter.data.size > 0) {
                        (titleAdapter.data[selectedItem] as MallCategoryBean).isSelected = false
                        (titleAdapter.data[pos] as MallCategoryBean).isSelected = true
                        selectedItem = pos
                        titleAdapter.notifyDataSetChanged()
                    }
                    lastPos = pos
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // smoothScrollToPosition to an item below the view only brings it to the bottom
                // edge. This second call finds the item visible and takes the offset branch, which
                // lifts it to the top.
                if (canScroll) {
                    canScroll = false
                    moveToPosition(layoutManager, recyclerView, scrollToPosition)
                }
            }
        })
    }

    // Brings the item at position to the top of the list. The offset branch finds the child by
    // position - firstItem; for example, with first visible item 2 and target 5, it scrolls by
    // child 3's top. Any exception is swallowed.
    private fun moveToPosition(manager: LinearLayoutManager, mRecyclerView: RecyclerView?, position: Int) {
        try {
            val firstItem: Int = manager.findFirstVisibleItemPosition()
            val lastItem: Int = manager.findLastVisibleItemPosition()
            when {
                position <= firstItem -> mRecyclerView?.smoothScrollToPosition(position)
                position <= lastItem -> {
                    val top: Int = if (null != mRecyclerView && null != mRecyclerView.getChildAt(position - firstItem)) {
                        mRecyclerView.getChildAt(position - firstItem).top
                    } else {
                        0
                    }
                    mRecyclerView?.smoothScrollBy(0, top)
                }
                else -> {
                    mRecyclerView?.smoothScrollToPosition(position)
                    scrollToPosition = position
                    canScroll = true
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun initData() {
        rv_mall_title?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)// 设置布局管理器
        rv_mall_title?.adapter = titleAdapter
        rv_mall_category?.layoutManager = layoutManager
        rv_mall_category?.adapter = categoryAdapter

        // When offline, the request is skipped and the cached list is shown straight away.
        if (NetUtils.isNetworkAvailable(mContext)) {
            multiView?.showLoadingView()
            mPresenter?.initData()
        } else {
            getCategoryFailed()
        }
    }

    override fun setCategoryData(categoryList: List<MallCategoryBean>?) {
        refresh_layout?.finishRefresh()
        // Saves before showing, so the cache always holds the latest server response, even when it
        // is null or empty.
        saveCacheData("mall_goods_category", categoryList)
        showCategoryList(categoryList)
    }

    // Resets the selection to index 0 and marks the first bean selected before both adapters get
    // the list. A null or empty list shows the empty view.
    private fun showCategoryList(categoryList: List<MallCategoryBean>?) {
        if (CollectionUtils.isNotEmpty(categoryList)) {
            multiView?.showContentView()
            selectedItem = 0
            lastPos = 0
            categoryList?.get(0)?.isSelected = true
            titleAdapter.setNewData(categoryList ?: arrayListOf())
            categoryAdapter.setNewData(categoryList ?: arrayListOf())
        } else {
            multiView?.showEmptyView()
        }
    }

    // Also called from initData when offline. It ends any running refresh and shows the cached
    // list, or the empty view if there is no cache.
    override fun getCategoryFailed() {
        refresh_layout?.finishRefresh()
        showCategoryList(getCacheListData("mall_goods_category", MallCategoryBean::class.java))
    }
}
