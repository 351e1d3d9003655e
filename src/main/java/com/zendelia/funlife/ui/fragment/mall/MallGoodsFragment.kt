/*
 * Shows one mall category as a grid of subcategory tiles followed by a sortable, paged goods list.
 * MallGoodsListPresenter does the fetching and reports back through setCategory, setGoodsList,
 * setEmptyView and addEmptyCategoryHead. Refresh, load-more, retry and sort changes all adjust the
 * shared page and sortBy fields before calling getList, so page already holds the requested page
 * when a result arrives. The sort bar exists twice, as the grid's footer and as a pinned copy
 * shown once scrolling passes the grid. Each copy forwards clicks to reSortList and mirrors its
 * state into the other.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.CategoriesExpandableAdapter
import com.zendelia.funlife.adapter.goods.GoodsListAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.mall.SubCategoryGoodsListActivity
import com.zendelia.funlife.ui.contract.MallGoodsListContract
import com.zendelia.funlife.ui.presenter.MallGoodsListPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.ui.widget.view.MallSortTitleView
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.ext.showToast
import kotlinx.android.synthetic.main.fragment_mall_goods_list.*
import java.io.Serializable

/**
 * 商城 - “全部”栏目下的每个商城分类中的数据
 */
class MallGoodsFragment constructor(
        //parentId
        private var parentId: Int = 0,
        // 一级目录
        private var categoryItemId: Int = 0,
        //来源
        private var souse: Int = 0,
        private var levelId: String = ""
) : BaseMvpFragmentV2<MallGoodsListContract.MallGoodsListView, MallGoodsListPresenter>(),
    MallGoodsListContract.MallGoodsListView {

    /**
     * Page numbers start at 1. A result counts as a first page (replace the list, scroll to top,
     * show the error view on failure) only while this equals 1.
     */
    private var page: Int = 1
    private var scrollY = 0
    /**
     * Holds the last type passed to reSortList and goes with every goods request, so refresh and
     * load-more keep the chosen order.
     */
    private var sortBy = 0

    /**
     * True only when the last setCategory received more than eight children; isExpand then tells
     * which of the two tile lists is shown.
     */
    private var canExpand: Boolean = false
    private var isExpand: Boolean = false// 是否在展开状态下

    private var headView: View? = null

    private var goodsListAdapter: GoodsListAdapter? = null//商品列表
    private var categoriesAdapter: CategoriesExpandableAdapter? = null

    /**
     * categoryList is what the grid shows, including any toggle tile; categoryListAll holds every
     * child received. With eight or fewer children both names refer to the same list.
     */
    private var categoryList = arrayListOf<CategoryDataBean.DataBean.ChildrenBean>()
    private var categoryListAll: ArrayList<CategoryDataBean.DataBean.ChildrenBean> = arrayListOf()

    /**
     * Built on first use. A click re-sorts and copies the chosen state to the pinned
     * mall_sort_view.
     */
    private val sortHead by lazy {
        MallSortTitleView(mActivity).apply {
            setMallSource(souse)
            setClickListener {
                reSortList(it)
                mall_sort_view.setViewState(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved values replace the constructor arguments after re-creation, and a missing key
        // keeps the constructor value. They are restored before super.onCreate, so they are
        // already set while the base class runs.
        savedInstanceState?.let {
            parentId = it.getInt(KEY_PARENT_ID, parentId)
            categoryItemId = it.getInt(KEY_CATEGORY_ITEM_ID, categoryItemId)
            souse = it.getInt(KEY_SOUSE, souse)
            levelId = it.getString(KEY_LEVEL_ID, levelId)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PARENT_ID, parentId)
        outState.putInt(KEY_CATEGORY_ITEM_ID, categoryItemId)
        outState.putInt(KEY_SOUSE, souse)
        outState.putString(KEY_LEVEL_ID, levelId)
    }

    companion object {
        private const val KEY_PARENT_ID = "parent_id"
        private const val KEY_CATEGORY_ITEM_ID = "category_item_id"
        private const val KEY_SOUSE = "souse"
        private const val KEY_LEVEL_ID = "level_id"
    }

    override fun createPresenter(): MallGoodsListPresenter {
        return MallGoodsListPresenter(mActivity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mall_goods_list
    }

    override fun initView() {

        multiView?.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    // Retry restarts at page 1 and repeats the whole initial load, subcategories
                    // included.
                    page = 1
                    lazyLoad()
                }
                .build()
        )
    }

    override fun initData() {
        //商品列表
        goodsListAdapter = GoodsListAdapter(mutableListOf())
        rv_mall_goods?.adapter = goodsListAdapter
        //分类
        categoriesAdapter = CategoriesExpandableAdapter(mutableListOf())
        rv_sub_category?.adapter = categoriesAdapter
    }


    override fun lazyLoad() {
        multiView?.showLoadingView()
        // Both requests are issued here. page is not reset, so callers that need the first page
        // set it to 1 beforehand.
        mPresenter?.getSubCategory(parentId, souse)
        getList()
    }


    // 设置点击事件
    override fun initListener() {
        //mall_sort_view
        mall_sort_view?.setMallSource(souse)
        // The pinned bar re-sorts the same way, then mirrors its state back to the in-list head.
        mall_sort_view?.setClickListener {
            reSortList(it)
            sortHead.setViewState(it)
        }
        //商品点击item
        goodsListAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            // A click is dropped when it is debounced or when the activity requires login first.
            if (mActivity.shouldLoginFirst()) return@setOnItemClickListener
            val bean: GoodsDataBean = adapter.getItem(position) as GoodsDataBean
            val bundle = Bundle()
            bundle.putSerializable("goodsBean", bean as Serializable)
            if (souse == 1002) {
                bundle.putBoolean("isNewJd", true)
            }
            // The last argument is true only for source 1002.
            JumpUtils.start(mActivity, bean, souse == 1002)
        }
        //下拉刷新 上拉加载更多
        refreshLayout?.setOnRefreshListener {
            page = 1
            getList()
        }
        refreshLayout?.setOnLoadMoreListener {
            // The page is advanced before the request; setEmptyView steps it back if that page
            // fails.
            page++
            getList()
        }
        // 获取滑动距离
        nv_mall.setOnScrollChangeListener { _ : NestedScrollView?, _ : Int, scrollY: Int, _ : Int, _ : Int ->
            val recyclerView = rv_sub_category
            // The pinned bar shows once scrollY reaches the category list's height minus the sort
            // head's height. For example, a 600 px list with a 100 px head shows it from scrollY
            // 500 and hides it below that.
            var totalHeight = recyclerView.height
            totalHeight -= sortHead.height
            if (scrollY >= totalHeight) {
                mall_sort_view.visibility = View.VISIBLE
            } else {
                mall_sort_view.visibility = View.GONE
            }
        }
        setCategoryClick()
    }


    //  点击排序
    fun reSortList(sortType: Int) {
        // A new sort always restarts at page 1 and shows loading until setGoodsList or
        // setEmptyView dismisses it.
        showLoading()
        sortBy = sortType
        page = 1
        getList()
    }

    private fun getList() {
        // Every filter value goes with each request, so the list stays scoped to this fragment's
        // category and source.
        mPresenter?.getGoodsList(page, sortBy, categoryItemId, souse, parentId, levelId)
    }

    // 设置分类点击事件
    private fun setCategoryClick() {
        categoriesAdapter?.setOnItemClickListener { adapter, _, position ->
            // The sort bar is the adapter's footer, so the last tile is the data's last.
            val lastPosition = adapter.data.size

            //倒数最后一个 有展开属性 且点击的是 展开/收起按钮
            if (position == lastPosition - 1 && canExpand) {
                //收起
                if (!isExpand) {
                    // Rebuilding expanded or collapsed keeps the toggle tile last in both states,
                    // so the same position test works after each switch.
                    setCategoryListDown()
                    categoriesAdapter?.setNewData(categoryList)
                } else {
                    setCategoryListUp()
                    categoriesAdapter?.setNewData(categoryList)
                }
                isExpand = !isExpand
            } else {
                // When canExpand is false, the last tile is a real category and lands here too.
                // position indexes categoryList, the list last given to setNewData.
                if (mActivity.shouldLoginFirst()) return@setOnItemClickListener
                // 跳转到对应的二级分类商品列表
                val bean = categoryList[position]

                // 点击上报
                ClickRecordUtil.categoryClick(bean.id, bean.categoryItemId, souse)

                SubCategoryGoodsListActivity.start(
                    bean.categoryItemId,
                    bean.title ?: "",
                    souse,
                    bean.id,
                    bean.level ?: ""
                )
            }
        }
    }

    override fun setCategory(category: CategoryDataBean.DataBean) {
        try {
            categoryListAll.clear()
            // The children are cast to ArrayList. Any exception in this block is swallowed and the
            // remaining steps are skipped.
            categoryListAll = category.children as ArrayList<CategoryDataBean.DataBean.ChildrenBean>

            // Ten children, for example, collapse to eight tiles (seven children plus 全部), with
            // isExpand reset to false.
            if (categoryListAll.size > 8) {
                setCategoryListUp()
                canExpand = true
                isExpand = false
            } else {
                categoryList = categoryListAll
                canExpand = false
            }
            categoriesAdapter?.setNewData(categoryList)
            // 添加分类吸顶
            categoriesAdapter?.removeAllFooterView()
            categoriesAdapter?.addFooterView(sortHead)
            // 如果子分类为空就直接使用吸顶的排序
            if (categoryList.isEmpty()) {
                // With no subcategories, the pinned bar is shown straight away rather than waiting
                // for the scroll listener.
                mall_sort_view.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    override fun setGoodsList(goodsList: List<GoodsDataBean>) {
        // load完成
        dismissLoading()
        // 填充数据
        handleSuccessResult(page == 1, goodsListAdapter, refreshLayout, goodsList, multiView)
        // 滑动到顶部
        if (page == 1) {
            // A fresh first page (refresh, sort or retry) jumps back to the top; appended pages
            // keep the position.
            rv_mall_goods?.scrollToPosition(0)
        }
    }

    override fun setEmptyView() {
        // load完成
        dismissLoading()
        // 空界面
        refreshLayout?.finishLoadMore(false)
        // Both the refresh and the load-more indicators are ended, since either may have started
        // this request; false marks the load-more as unsuccessful.
        refreshLayout?.finishRefresh()
        // A failed first page shows the error view with retry. A failed later page steps the page
        // back so load-more retries it.
        if (page == 1) {
            // The error view offers retry, which reloads from page 1.
            multiView?.showErrorView()
        } else {
            page--
            "".showToast()
        }
    }

    override fun addEmptyCategoryHead() {
        // Called when there are no subcategories: the sort head becomes the grid's only footer and
        // the pinned bar is shown.
        categoriesAdapter?.removeAllFooterView()
        categoriesAdapter?.addFooterView(sortHead)
        mall_sort_view.visibility = View.VISIBLE
    }

    // 收起
    private fun setCategoryListUp() {
        try {
            categoryList.clear()
            var i = 0
            // i++ tests the old value, which is never negative, so the loop ends only at break. i
            // runs 1 to 7, adding children 0 to 6, and after the seventh the 全部 tile is appended,
            // making eight tiles. With fewer than seven children the index fails, and the catch
            // leaves the list without the end tile.
            while (i++ >= 0) {
                categoryList.add(categoryListAll[i - 1])
                if (i > 6) {
                    val endBean = CategoryDataBean.DataBean.ChildrenBean()
                    endBean.title = "全部"
                    endBean.logoResouce = R.mipmap.icon_fenlei_all
                    categoryList.add(endBean)
                    break
                }
            }
        } catch (e: Exception) {
        }
    }

    //展开
    private fun setCategoryListDown() {
        try {
            categoryList.clear()
            // All children are followed by the 收起 tile. Ten children, for example, give eleven
            // tiles, with the toggle at position 10.
            categoryList.addAll(categoryListAll)
            val endBean: CategoryDataBean.DataBean.ChildrenBean =
                CategoryDataBean.DataBean.ChildrenBean()

            endBean.title = "收起"
            endBean.logoResouce = R.mipmap.icon_fenlei_up
            categoryList.add(endBean)
        } catch (e: Exception) {
        }
    }
}
