package com.zendelia.funlife.adapter.goods;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.utils.DeviceUtils;
import com.zendelia.funlife.utils.GlideApp;
import com.zendelia.funlife.utils.ImageLoader;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.StringUtils;

import java.util.List;

/**
 * 搜索结果
 */

public class SearchGoodsAdapter extends BaseMultiItemQuickAdapter<GoodsDataBean, BaseViewHolder> {

    private final Context context;

    /**
     * Item types 0 and 2 share one layout. Type 1 uses another. Ids used below must exist in both
     * layouts.
     */
    public SearchGoodsAdapter(Context context, List<GoodsDataBean> data) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.layout_search_goods_item);
        addItemType(2,R.layout.layout_search_goods_item);
        addItemType(1,R.layout.layout_new_homefree_goods_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDataBean item) {
        try {
            helper.setText(com.zendelia.funlife.tqkb.R.id.tv_goods_name, item.getGoodsTitle())
                    .setText(R.id.tv_original_price_name, item.getGoodsSourceMsg())
                    .setText(com.zendelia.funlife.tqkb.R.id.tv_original_price, "¥" + item.getOriginalPrice());

            if (item.getCouponInfo() != null) {
                helper.setGone(R.id.tv_coupon, item.getCouponInfo().getAmount() > 0)
                        .setText(R.id.tv_coupon, item.getCouponInfo().getAmount() + "元券");
            } else {
                helper.setGone(R.id.tv_coupon, false);
            }

            if (item.getVipPrice() != null) {
                // This is only the first pass on rebate visibility. For types other than 1, the
                // parsed value below can hide it again.
                helper.setGone(R.id.tv_rebate, !StringUtils.isEmpty(item.getVipPrice().getRebatePrice()));
            } else {
                helper.setGone(R.id.tv_rebate, false);
            }

            if (!StringUtils.isEmpty(item.getCoverPic())) {
                ImageLoader.INSTANCE.loadImageWithTransform(GlideApp.with(context), item.getCoverPic(), (ImageView) helper.getView(com.zendelia.funlife.tqkb.R.id.iv_goods), new RoundedCorners(DeviceUtils.dpToPx(context, 6)));
            }

            if (!StringUtils.isEmpty(item.getGoodsSourceLogo())) {
                ImageLoader.INSTANCE.load(GlideApp.with(context), item.getGoodsSourceLogo(), (ImageView) helper.getView(R.id.iv_shop_logo));
            }

        } catch (Exception e) {
            LogUtils.e("商品列表数据展示异常");
        }

        // Type 1 shows the first-order rebate text and sales. It does not set the price or shop
        // fields.
        if (helper.getItemViewType() == 1){
            if (item.getVipPrice() != null) {
                // A null price info leaves the rebate text untouched. The view was already hidden
                // in the first part.
                helper.setText(R.id.tv_rebate, "首单返" + item.getVipPrice().getRebatePrice());
            }
            if (item.getVolume() !=0){
                String sales = null;
                if (item.getVolume() >=10000){
                    float saleNums = item.getVolume();
                    sales = String.format("%.1f", saleNums/10000)+"万";
                }else {
                    sales = String.valueOf(item.getVolume());
                }
                helper.setText(com.zendelia.funlife.tqkb.R.id.tv_sales,"月销"+sales);
            }else {
                helper.setText(com.zendelia.funlife.tqkb.R.id.tv_sales,"");
            }
        }else {
            // A null price info clears the price and rebate text. Shop and sales are still set.
            try {
                if (item.getVipPrice() != null) {
                    helper
                            .setText(com.zendelia.funlife.tqkb.R.id.tv_price, item.getVipPrice().getFinalPrice())
                            .setText(R.id.tv_rebate,"最高返"+item.getVipPrice().getRebatePrice());
                } else {
                    helper.setText(com.zendelia.funlife.tqkb.R.id.tv_price, "")
                            .setText(R.id.tv_rebate, "");
                }
                TextView tvRebate = helper.itemView.findViewById(R.id.tv_rebate);
                try {
                    double price = Double.parseDouble(item.getVipPrice().getRebatePrice());
                    // A value that parses to 0, like "0.00", hides the rebate. Text that does not
                    // parse keeps the earlier visibility.
                    tvRebate.setVisibility(price ==0?View.GONE: View.VISIBLE);
                } catch (Exception e) {

                }
                // The shop row is hidden when there is no shop info or its title is empty.
                if (item.getShopInfo() !=null){
                    helper.setText(R.id.tv_shop,item.getShopInfo().getShopTitle())
                            .setGone(R.id.layout_shop,!StringUtils.isEmpty(item.getShopInfo().getShopTitle()));
                }else {
                    helper.setText(R.id.tv_shop, null)
                            .setGone(R.id.layout_shop,false);
                }

                if (item.getVolume() !=0){
                    String sales = null;
                    if (item.getVolume() >=10000){
                        float saleNums = item.getVolume();
                        sales = String.format("%.1f", saleNums/10000)+"万";
                    }else {
                        sales = String.valueOf(item.getVolume());
                    }
                    // Sales go to tv_sales when shop info exists and to tv_volume when it does
                    // not. The other view is cleared. For example, 15000 gives "月销1.5万".
                    helper.setText(com.zendelia.funlife.tqkb.R.id.tv_sales, item.getShopInfo()!=null?"月销"+sales:null);
                    helper.setText(R.id.tv_volume, item.getShopInfo()==null?"月销"+sales:null);
                }else {
                    helper.setText(com.zendelia.funlife.tqkb.R.id.tv_sales, "");
                    helper.setText(R.id.tv_volume, "");
                }
            }catch (Exception e){
                LogUtils.e("商品列表数据展示异常");
            }
        }

    }
}
