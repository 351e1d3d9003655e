/*
 * Builds banner pages, one per brand, each showing the brand logo, name, introduction and a grid
 * of that brand's goods. Taps on a good or on the brand area are debounced and logged as a "BRAND"
 * mall event. When the user does not first have to log in, a good tap opens goods detail through
 * JumpUtils and a brand tap opens the brand detail screen. One item decoration instance is shared
 * by every page's goods list.
 */
package com.zendelia.funlife.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.Brand
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.goods.BrandDetailActivity
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.youth.banner.adapter.BannerAdapter

class HomeBrandBannerAdapter(val context: BaseActivity, brands: MutableList<Brand>) :
    BannerAdapter<Brand, HomeBrandBannerAdapter.BannerViewHolder>(brands) {

    /**
     * The spacing decoration is built once from the application context and reused by every page;
     * see the count check in onBindView.
     */
    private val decoration = GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
            .setVerticalSpan(R.dimen.dp_5)
            .setHorizontalSpan(R.dimen.dp_5)
            .setColor(Color.TRANSPARENT)
            .setShowLastLine(false)
            .build()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.item_home_brand, parent, false)
        // Pages are forced to MATCH_PARENT in both directions because ViewPager2, which this
        // banner library pages with, rejects pages that do not fill it.
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(itemView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: Brand?, position: Int, size: Int) {
        holder?.apply {
            //品牌关联的商品列表
            val adapter = HomeTopicGoodsAdapter()
            adapter.setNewData(data?.specialGoods ?: arrayListOf())
            // Holders are recycled, so the decoration is added only when the list has none yet;
            // adding it on each bind would stack the spacing.
            if (rvBrand.itemDecorationCount <= 0) {
                rvBrand.addItemDecoration(decoration)
            }
            adapter.setOnItemClickListener { adapter, view, position ->
                if (AntiShakeUtils.isInvalidClick(view))
                    return@setOnItemClickListener
                ClickRecordUtil.mallEventRecord("BRAND")
                // When shouldLoginFirst returns true, the jump is skipped; only a false result
                // continues to goods detail.
                if (!context.shouldLoginFirst()) {
                    val good = adapter.getItem(position) as? SpecialGood
                    // Converts the banner's SpecialGood into the GoodsDataBean the jump expects,
                    // defaulting source, id and coupon amount to 0 when the good is missing.
                    val bean = GoodsDataBean().apply {
                        goodsSource = good?.goodsSource ?: 0
                        itemId = good?.itemid?.toLong() ?: 0L
                        originalPrice = good?.originalPrice.toString()
                        vipPrice = GoodsDataBean.PriceBean().apply {
                            rebatePrice = good?.rebatePrice.toString()
                        }
                        couponInfo = GoodsDataBean.CouponInfoBean().apply {
                            amount = good?.couponPrice ?: 0
                        }
                    }
                    JumpUtils.start(context as Activity?, bean, good?.shopType ?: 0)
                }
            }
            rvBrand.adapter = adapter
            //图片加载
            ImageLoader.load(Glide.with(context), data?.roundedLogo, ivBrand)

            rlBrand.setOnClickListener {
                if (AntiShakeUtils.isInvalidClick(it))
                    return@setOnClickListener

                ClickRecordUtil.mallEventRecord("BRAND")
                // The brand bean is built only from the bound brand, with an empty goods list and
                // a bid of 0 when bid is absent; a null brand makes the tap do nothing beyond
                // logging.
                if (!context.shouldLoginFirst() && data != null) {
                    val brandBean = BrandGoodsListBean(
                            data.bid ?: 0,
                            data.introduce,
                            data.roundedLogo,
                            data.brandLogo,
                            arrayListOf(),
                            data.tbBrandName
                    )
                    BrandDetailActivity.start(brandBean)
                }
            }

            tvName.text = data?.tbBrandName
            tvDes.text = data?.introduce
        }
    }

     /**
      * Looks up each child view once at creation, so binding only has to assign data.
      */
     class BannerViewHolder: RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {
            ivBrand = itemView.findViewById(R.id.iv_brand)
            tvName = itemView.findViewById(R.id.tv_brand_name)
            tvDes = itemView.findViewById(R.id.tv_brand_des)
            rvBrand = itemView.findViewById(R.id.rv_brand_goods)
            rlBrand = itemView.findViewById(R.id.rl_brand)
        }

        val ivBrand: ImageView
        val tvName: TextView
        val tvDes: TextView
        val rvBrand: RecyclerView
        val rlBrand: View
    }


}
