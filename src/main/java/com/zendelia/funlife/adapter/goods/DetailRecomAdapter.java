package com.zendelia.funlife.adapter.goods;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.utils.GlideApp;
import com.zendelia.funlife.utils.ImageLoader;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.StringUtils;

import java.util.List;

/**
 * 推荐商品
 */

public class DetailRecomAdapter extends BaseQuickAdapter<GoodsDataBean, BaseViewHolder> {

    private final Context context;

    public DetailRecomAdapter(Context context, List<GoodsDataBean> data) {
        super(R.layout.layout_detail_recom_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDataBean item) {
        try {
            helper.setText(com.zendelia.funlife.tqkb.R.id.tv_goods_name, item.getGoodsTitle())
                    .setText(R.id.title_original_price, item.getGoodsSourceMsg())
                    .setText(com.zendelia.funlife.tqkb.R.id.tv_original_price, "¥" + item.getOriginalPrice());

            // The coupon shows only when the amount is above 0. No coupon info hides it.
            if (item.getCouponInfo() != null) {
                helper.setGone(R.id.tv_coupon, item.getCouponInfo().getAmount() > 0)
                        .setText(R.id.tv_coupon, item.getCouponInfo().getAmount() + "元券");
            } else {
                helper.setGone(R.id.tv_coupon, false);
            }

            if (item.getVipPrice() != null) {
                helper.setText(com.zendelia.funlife.tqkb.R.id.tv_price, item.getVipPrice().getFinalPrice())
                        .setGone(R.id.tv_rebate,!StringUtils.isEmpty(item.getVipPrice().getRebatePrice()))
                        .setText(R.id.tv_rebate, "最高返" + item.getVipPrice().getRebatePrice());
                // Visibility is decided twice. First, empty rebate text hides the view. Then a
                // value that parses to 0, like "0.00", hides it too. Text that does not parse
                // keeps the first result.
                TextView tvRebate = helper.itemView.findViewById(R.id.tv_rebate);
                try {
                    double price = Double.parseDouble(item.getVipPrice().getRebatePrice());
                    tvRebate.setVisibility(price ==0?View.GONE: View.VISIBLE);
                } catch (Exception e) {

                }
            } else {
                helper.setText(com.zendelia.funlife.tqkb.R.id.tv_price, null)
                        .setGone(R.id.tv_rebate, false)
                        .setText(R.id.tv_rebate, null);
            }

            if (item.getShopInfo() != null) {
                helper.setText(R.id.tv_shop, item.getShopInfo().getShopTitle());
            } else {
                helper.setText(R.id.tv_shop, null);
            }

            // Volumes of 10000 or more are shown in units of 万 with one decimal. For example,
            // 15000 gives "1.5万" and 12345 gives "1.2万". The decimal separator follows the default
            // locale. A volume of 0 clears the text.
            if (item.getVolume() != 0) {
                String sales = null;
                if (item.getVolume() >= 10000) {
                    float saleNums = item.getVolume();
                    sales = String.format("%.1f", saleNums / 10000) + "万";
                } else {
                    sales = String.valueOf(item.getVolume());
                }
                helper.setText(com.zendelia.funlife.tqkb.R.id.tv_sales, "月销" + sales);
            } else {
                helper.setText(com.zendelia.funlife.tqkb.R.id.tv_sales, null);
            }

            if (!StringUtils.isEmpty(item.getCoverPic())) {
                ImageLoader.INSTANCE.loadImage(GlideApp.with(context), item.getCoverPic(), (ImageView) helper.getView(com.zendelia.funlife.tqkb.R.id.iv_goods));
            }

            if (!StringUtils.isEmpty(item.getGoodsSourceLogo())) {
                ImageLoader.INSTANCE.load(GlideApp.with(context), item.getGoodsSourceLogo(), (ImageView) helper.getView(R.id.iv_shop_logo));
            }
            // Activity flag 1 shows the free tag and swaps the price-type icon. Any other value
            // hides the tag.
            helper.setGone(R.id.iv_tag_free, item.getActivityFlag() == 1)
                    .setImageResource(R.id.iv_price_type, item.getActivityFlag() == 1 ? R.mipmap.icon_biaoqian_free : R.mipmap.biaoqian_bg);

        } catch (Exception e) {
            // Reaching here means the remaining fields of this row were not bound. Only a fixed
            // message is logged.
            LogUtils.e("商品列表数据展示异常");
        }
    }
}
