package com.zendelia.funlife.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.utils.DeviceUtils;
import com.zendelia.funlife.utils.GlideApp;
import com.zendelia.funlife.utils.StringUtils;

import java.util.List;

/**
 * 轮播图
 */

public class NavigateAdapter extends BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder> {

    private final Context context;
    private final boolean isMineFragment;
    /**
     * Size in dp. 0 means no override, so convert falls back to 36 dp on the mine page and 40 dp
     * elsewhere.
     */
    private int mineWidth = 0;

    public NavigateAdapter(Context context, List<BannerDataBean.DataBean> data, boolean isMineFragment) {
        super(R.layout.layout_navigate_item_home, data);
        this.context = context;
        this.isMineFragment = isMineFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerDataBean.DataBean item) {
        // Any exception ends binding for this row without a log. Steps after the failing one, such
        // as the subtitle text, are skipped.
        try {
            int width = 0;
            if (mineWidth != 0) {
                width = DeviceUtils.dpToPx(BaseApplication.getInstance().getApplicationContext(), mineWidth);
            }else {
                width = DeviceUtils.dpToPx(BaseApplication.getInstance().getApplicationContext(), isMineFragment ? 36 : 40);
            }
            // The icon is forced square and horizontally centred, 7 dp below the top, on every
            // bind.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams.topMargin = DeviceUtils.dpToPx(BaseApplication.getInstance().getApplicationContext(), 7);
            helper.getView(R.id.iv_adv_type).setLayoutParams(layoutParams);
            // setGone hides the subtitle and label views when their values are empty.
            helper.setText(R.id.tv_adv_type, item.getTitle())
                    .setGone(R.id.tv_adv_subtitle, !StringUtils.isEmpty(item.getSubTitle()))
                    .setGone(R.id.iv_adv_label, !StringUtils.isEmpty(item.getLabelPic()));
            GlideApp.with(context).load(item.getCoverPic()).into((ImageView) helper.getView(R.id.iv_adv_type));
            if (!StringUtils.isEmpty(item.getLabelPic())) {
                GlideApp.with(context).load(item.getLabelPic()).into((ImageView) helper.getView(R.id.iv_adv_label));
            }
            //标题颜色
            String bannerSubTitle=item.getSubTitle().replace("#","<font color='"+item.getColor()+"'>").replace("&","</font>");
            // In the subtitle, '#' opens a span in the item colour and '&' closes it. For example,
            // "领#5元&" with colour "#FF0000" becomes "领<font color='#FF0000'>5元</font>". A null
            // subtitle throws here.
            helper.setText(R.id.tv_adv_subtitle, Html.fromHtml(bannerSubTitle));

        } catch (Exception e) {

        }
    }

    /**
     * The value is stored as dp and converted with dpToPx in convert. Pass 0 to restore the
     * default size.
     */
    public int getImageWidth() {
        return mineWidth;
    }

    public void setImageWidth(int dpToPx) {
        this.mineWidth = dpToPx;
    }
}
