package com.zendelia.funlife.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.utils.GlideApp;
import com.zendelia.funlife.utils.StringUtils;

import java.util.List;

/**
 * 轮播图
 */

public class NavigateTaskAdapter extends BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder> {

    private final Context context;

    public NavigateTaskAdapter(Context context, List<BannerDataBean.DataBean> data) {
        super(R.layout.layout_navigate_item_task, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerDataBean.DataBean item) {
        // Any exception, such as a null subtitle, stops binding for this row. Later fields are
        // skipped and the stack trace is printed.
        try {
            helper.setText(R.id.tv_adv_type, item.getTitle())
                    .setGone(R.id.tv_adv_subtitle, !StringUtils.isEmpty(item.getSubTitle()))
                    .setGone(R.id.iv_adv_label, !StringUtils.isEmpty(item.getLabelPic()));
            GlideApp.with(context).load(item.getCoverPic()).into((ImageView) helper.getView(R.id.iv_adv_type));
            if (!StringUtils.isEmpty(item.getLabelPic())) {
                GlideApp.with(context).load(item.getLabelPic()).into((ImageView) helper.getView(R.id.iv_adv_label));
            }
            //标题颜色
            String bannerSubTitle=item.getSubTitle().replace("#","<font color='"+item.getColor()+"'>").replace("&","</font>");
            // '#' opens a span in the item colour and '&' closes it. For example, "#5元&" with
            // colour "#FF0000" becomes "<font color='#FF0000'>5元</font>".
            helper.setText(R.id.tv_adv_subtitle, Html.fromHtml(bannerSubTitle));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
