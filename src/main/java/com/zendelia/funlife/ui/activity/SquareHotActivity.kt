/*
 * Shows a refreshable, pageable list of SquareHot entries and starts a payment flow when an item's
 * child view is tapped. Loading goes through the presenter's getNewData and getMoreData, and
 * results come back through setNewData and setMoreData. Those two switch the status view and end
 * the refresh layout's animation. A tap stores the item in squareData, resets payType to 1 and
 * requests a pay URL. setPayUrl then opens WebContentActivity and closes this screen, or shows a
 * toast. When checkPayStatus receives type 4, it shows OnePayInterceptDialog, which repeats the
 * request with the chosen type for the same squareData.
 */
package com.zendelia.funlife.ui.activity

import android.content.Intent
import com.google.gson.Gson
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SquareHotAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.bean.onepay.CurrentGoodsBean
import com.zendelia.funlife.bean.onepay.PayUrlBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.ActivityListBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.contract.SquareHotContract
import com.zendelia.funlife.ui.presenter.SquareHotPresenter
import com.zendelia.funlife.ui.widget.dialog.OnePayInterceptDialog
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.getToday2
import com.zendelia.funlife.utils.ext.showToast

class SquareHotActivity : BaseMvpActivity<SquareHotContract.ISquareHotView, SquareHotContract.AbsSquareHotPresenter>(), SquareHotContract.ISquareHotView {
    private val binding by ActivityViewBinding(ActivityListBinding::class.java, this)

    private val adapter by lazy {
        SquareHotAdapter()
    }

    /**
     * Last tapped item; setPayUrl and the dialog retry both read it, so a new tap replaces the
     * item they act on.
     */
    var squareData: SquareHot? = null
    /**
     * Reset to 1 on every tap and replaced by the dialog's choice. It is forwarded unchanged as
     * the "payType" extra.
     */
    var payType: Int = 1 //默认选中的

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun createPresenter(): SquareHotPresenter = SquareHotPresenter(this)

    override fun initData() {
        binding.includeBar.btnBack.setOnClickListener {
            finish()
        }
        binding.includeBar.tvTitle.text = "晒单广场"


        binding.includeList.refreshLayout.run {

            setOnRefreshListener {
                // Clears the no-more-data state that setMoreData may have set, so load-more works
                // again after a refresh.
                resetNoMoreData()
                mPresenter?.getNewData()
            }

            setOnLoadMoreListener {
                mPresenter?.getMoreData()
            }
        }

        binding.includeList.multiView.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener { initDataList() }
                .showNoNetRetry(true)
                .setOnNoNetRetryClickListener { initDataList() }
                .build()
        )

        binding.includeList.recyclerView.adapter = adapter

        initDataList()
        ClickRecordUtil.postSquareEvent("presetPub")
    }

    override fun initListener() {
        adapter.setOnItemChildClickListener { adapter1, _, position ->
            squareData = adapter1.getItem(position) as SquareHot?
            if(squareData?.flag == true){
                // Items whose flag is true ignore taps: no loading window and no request.
                return@setOnItemChildClickListener
            }

            // Dismissed at the start of setPayUrl.
            loadingWindow?.show()
            payType = 1
            mPresenter?.getPayUrl(squareData, payType)
        }
    }

    private fun initDataList() {
        binding.includeList.multiView.showLoadingView()
        mPresenter?.getNewData()
    }

    /**
     * The refresh animation ends in every case. An error view wins over data, and an empty or null
     * successful result shows the empty view.
     */
    override fun setNewData(data: ArrayList<SquareHot>?, isSuccess: Boolean) {
        binding.includeList.refreshLayout.finishRefresh()

        if(!isSuccess){
            binding.includeList.multiView.showErrorView()
        }else{
            if(data.isNullOrEmpty()){
                binding.includeList.multiView.showEmptyView()
            }else{
                binding.includeList.multiView.showContentView()
            }
        }
        // data is handed to the adapter whatever isSuccess is.
        this.adapter.setNewData(data)

    }

    override fun setMoreData(data: ArrayList<SquareHot>?, isSuccess: Boolean) {

        if (isSuccess) {
            if (data.isNullOrEmpty()) {
                // A successful but empty page marks the end of the list.
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.includeList.refreshLayout.finishLoadMore()
            }
        } else {
            binding.includeList.refreshLayout.finishLoadMore()
        }
        binding.includeList.refreshLayout.finishLoadMore()
        // A null page is replaced by an empty list, so addData always gets a non-null collection.
        this.adapter.addData(data ?: ArrayList())
    }


    override fun setPayUrl(payBean: PayUrlBean?) {
        loadingWindow?.dismiss()
        // code is true when type is 3. Type 3, or a null payUrl, ends in the toast; for example
        // type 1 with a URL navigates.
        val code =  payBean?.type == 3
        if(!code && payBean?.payUrl!=null){
            val goods = CurrentGoodsBean()
            // A missing item or goodsId becomes 0L.
            goods.id = (squareData?.goodsId ?: 0L)
            goods.issueNumber = getToday2()
            val intent = Intent(this, WebContentActivity::class.java)
            // payUrl and goods are passed as JSON strings made by Gson, so the receiver has to
            // parse them.
            intent.putExtra("onePayUrl", Gson().toJson(payBean.payUrl))
            intent.putExtra("URL", UrlPath.ONE_PAY_URL)
            intent.putExtra("goodsItem", Gson().toJson(goods))
            intent.putExtra("payType", payType)
            startActivity(intent)
            // Sends Constants.close and then finishes, so going back does not return to this list.
            sendMessage(Constants.close)
            finish()
            return
        }

        showToast("您已支付，请看视频获取更多抽奖码")
    }

    override fun checkPayStatus(payBean: PayUrlBean?) {
        // Only type 4 does anything. The dialog callback stores the chosen type and repeats the
        // pay-URL request for the current squareData.
        if(payBean?.type == 4){
            val dialog = OnePayInterceptDialog {  type ->
                payType = type
                loadingWindow?.show()
                mPresenter?.getPayUrl(squareData, payType)
            }
            dialog.show(supportFragmentManager, "")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun checkPayStatus(){
        // Sends 0 when no item is stored or it has no goodsId.
        mPresenter?.checkPayStatus(squareData?.goodsId ?: 0)
    }


}
