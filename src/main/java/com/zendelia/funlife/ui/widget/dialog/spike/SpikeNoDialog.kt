/*
 * Shows a non-cancellable dialog built from a GrabUserListDataBean passed in at construction.
 * onViewCreated picks one of two sections: if toAppointed is null or empty it shows ll_two and
 * loads banner images over the network; otherwise it shows ll_one, which pages through toAppointed
 * using the position field and setGoodsData. initData fills two user lists from the same records.
 * The book button and banner clicks pass the chosen item to the caller's lambdas, and a banner
 * click also dismisses the dialog.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SpikeUserAdapter
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.ToAppointed
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.marqueeview.IWinNotice
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeAdapter
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeView
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.MyCallBack
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

class SpikeNoDialog(
    private val data: GrabUserListDataBean? = null,
    private val accClick: ((toAppointed: ToAppointed?) -> Unit)? = null,
    private val bannerClick: ((toAppointed: BannerDataBean.DataBean?) -> Unit)? = null,
) : BaseDialogFragment() {

    /**
     * Index into data.toAppointed of the item on screen; the previous and next buttons wrap it
     * around at both ends.
     */
    var position: Int = 0

    override fun getLayoutResource(): Int {
        return R.layout.dialog_no_spike
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not close the dialog, so only tv_close, iv_close or
        // a banner click dismiss it.
        setCancelable(false)
        view.findViewById<TextView>(R.id.tv_close)?.setOnClickListener {
            dismiss()
        }
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        // CollectionUtils.isEmpty is true for null as well as empty, so a null data also takes the
        // banner branch.
        if (CollectionUtils.isEmpty(data?.toAppointed)) {
            view.findViewById<LinearLayout>(R.id.ll_one)?.visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.ll_two)?.visibility = View.VISIBLE
            getBanner()
        } else {
            view.findViewById<LinearLayout>(R.id.ll_one)?.visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.ll_two)?.visibility = View.GONE
        }

        // Runs in both branches; getOrNull inside setGoodsData keeps an empty or null list from
        // throwing.
        setGoodsData()

        view.findViewById<ImageView>(R.id.iv_pre)?.setOnClickListener {
            // Wraps backwards. With 3 items, position 0 becomes 2; with a null list it stays 0.
            position = if (position == 0) {
                data?.toAppointed?.size?.minus(1) ?: 0
            } else {
                position.minus(1)
            }
            setGoodsData()
        }

        view.findViewById<ImageView>(R.id.iv_next)?.setOnClickListener {
            // Wraps forwards. With 3 items, position 2 becomes 0; otherwise it moves up by one.
            position = if (position == data?.toAppointed?.size?.minus(1) ?: 0) {
                0
            } else {
                position.plus(1)
            }
            setGoodsData()
        }

        view.findViewById<TextView>(R.id.tv_book_now)?.setOnClickListener {
            // Hands the item now on screen to accClick; the dialog stays open.
            accClick?.invoke(data?.toAppointed?.get(position))
        }

        initData()
    }

    /**
     * Both RecyclerViews get their own adapter over the same list of at most the first three
     * records.
     */
    private fun initData() {
        val list = data?.userSeckillRecordVos
        if (!list.isNullOrEmpty()) {
            // 最多展示前三条秒杀记录
            val listOne = list.subList(0, list.size.coerceAtMost(3))
            val adapterOne = SpikeUserAdapter(listOne)
            val adapterTwo = SpikeUserAdapter(listOne)
            view?.findViewById<RecyclerView>(R.id.rv_user_one)!!.adapter = adapterOne
            view?.findViewById<RecyclerView>(R.id.rv_user_two)!!.adapter = adapterTwo
        }

        // The tips show only when there are at least three records. For example, 2 records give
        // GONE, while 5 give VISIBLE even though only 3 are listed; a null list counts as 0.
        view?.findViewById<TextView>(R.id.tv_spike_user_tips)!!.visibility =
            if ((list?.size ?: 0) >= 3) View.VISIBLE else View.GONE
        view?.findViewById<TextView>(R.id.tv_spike_user_tips2)!!.visibility =
            if ((list?.size ?: 0) >= 3) View.VISIBLE else View.GONE
    }


    /**
     * 获取轮播图数据
     */
    private fun getBanner() {
        // Fetches banners for the code "seckill_banner_result" asynchronously; view?.let drops a
        // response that arrives after the view is gone.
        RequestAgent.getRetrofit()
            .create(UrlPath.HomePage::class.java)
            .getBannerByCode("seckill_banner_result")
            .enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
                override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                    view?.let {
                        // The cover URLs keep the response order, so a page index in the click
                        // listener maps straight back to response.
                        val list = ArrayList<String?>()
                        response?.forEach { t ->
                            list.add(t.coverPic)
                        }
                        it.findViewById<Banner<String, ImageAdapter>>(R.id.spike_banner)?.let { banner ->
                            banner.setAdapter(ImageAdapter(banner.context, list))
                            banner.setIndicator(CircleIndicator(banner.context))
                            // ViewPager2's child 0 is its inner RecyclerView; turning off nested
                            // scrolling stops it from sending nested-scroll events to scrolling
                            // parents.
                            banner.viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                            //设置指示器
                            banner.setIndicator(RectangleIndicator(banner.context))
                            // Sizes are given in dp and turned into px: 13dp for the selected
                            // width, 6dp for the normal width, 4dp high and a 2dp corner radius.
                            banner.setIndicatorSelectedWidth(BannerUtils.dp2px(13f))
                            banner.setIndicatorNormalWidth(BannerUtils.dp2px(6f))
                            banner.setIndicatorHeight(BannerUtils.dp2px(4f))
                            banner.setIndicatorRadius(BannerUtils.dp2px(2f))
                            banner.setIndicatorNormalColor(Color.parseColor("#DDDDDD"))
                            banner.setIndicatorSelectedColor(Color.parseColor("#FF3C14"))
                            banner.setIntercept(false)
                            //设置banner点击监听
                            banner.setOnBannerListener { _, position ->
                                bannerClick?.let { it(response?.get(position)) }
                                // Dismisses after bannerClick has received the tapped item.
                                dismiss()
                            }
                                .start()

                        }
                    }
                }

                // Failures are ignored, so the banner stays empty.
                override fun onFail(code: Int, message: String?, errorData: String?) {

                }

            })

    }

    /**
     * Reads the item at position with getOrNull, so an out-of-range index or a null list gives a
     * null item, and the views get null values. It needs the fragment view to exist, because every
     * lookup goes through view?.
     */
    private fun setGoodsData() {
        val item = data?.toAppointed?.getOrNull(position)
        ImageLoader.loadImage(
            Glide.with(this),
            item?.img,
            view?.findViewById(R.id.img_spike_goods)
        )
        view?.findViewById<TextView>(R.id.tv_goods_name)?.text = item?.goodsName
        view?.findViewById<TextView>(R.id.tv_spike_price)?.text = item?.seckillPrice
        view?.findViewById<TextView>(R.id.tv_time)?.text = "${item?.seckillTime}开抢"
    }

    /**
     * Reuses any adapter already on the marquee's RecyclerView. Only the first call creates a
     * MarqueeAdapter and turns on uniform mode. The data is pushed only when the adapter is a
     * MarqueeAdapter, and then scrolling starts.
     */
    private fun setWinNotice(marqueeView: MarqueeView?, winData: List<IWinNotice>) {

        var adapter: RecyclerView.Adapter<*>? = marqueeView?.recyclerView?.adapter
        if (adapter == null) {
            adapter = MarqueeAdapter()
            marqueeView?.setUniform(true)
            marqueeView?.recyclerView?.adapter = adapter
        }
        if (adapter is MarqueeAdapter) {
            adapter.setData(winData)
        }
        marqueeView?.adapter = adapter
        marqueeView?.startScroll()


    }

}
