/*
 * Red-packet rebate dialog shown in two stages. showRedPack stores the normal amount, the VIP
 * amount and the free-goods type, then shows the dialog. The open button calls its listener and
 * posts a sticky REFRESH_USER_INFO event. openRedPack is called separately with the amount and an
 * optional banner. It hides the closed packet and reveals either the normal layout or the VIP
 * layout, each with an optional banner image. The other buttons forward to the upgrade, check and
 * banner listeners. The second button also sends a cancel-upgrade request for orderNo before
 * closing.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.constant.Constants;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.GlideApp;
import com.zendelia.funlife.utils.NoResultCallBack;
import com.zendelia.funlife.utils.StringUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class RedPacketDialog extends Dialog implements View.OnClickListener {

    /**
     * Order id sent by the cancel-upgrade request; it stays null unless setOrderNo is called.
     */
    String orderNo;
    private final Context context;
    private LinearLayout layoutRedPack;
    private ImageView btnOpenRedPack;
    private LinearLayout layoutRedPack1;
    private TextView tvRedPackAmount;
    private TextView tvAmountVip;
    private TextView btnRedPackOne;
    private TextView btnRedPackTwo;
    private TextView tvBanner1;
    private ImageView ivBanner1;
    private LinearLayout layoutRedPack2;
    private TextView tvBanner2;
    private ImageView ivBanner2;
    private TextView tvTitle;
    private TextView tvRedPackAmount1;
    private TextView btnRedPackThree;
    private ImageView btnClose;

    private OnOpenClickListener onOpenClickListener;
    private OnCheckClickListener onCheckClickListener;
    private OnUpgradeClickListener onUpgradeClickListener;
    private String mAmountNormal;
    /**
     * VIP amount from showRedPack, written into tvAmountVip only by the normal layout.
     */
    private String mAmountVip;
    private BannerDataBean.DataBean bannerBean;
    /**
     * Free-goods type from showRedPack: non-zero selects the VIP layout with a free-order title,
     * and 1 also posts HAVE_BUY_FREE_GOODS. openRedPack unboxes it, so showRedPack must run first.
     */
    private Integer mIsFreeGoods;
    private OnBannerClickListener onBannerClickListener;

    public RedPacketDialog(Context context) {
        super(context, R.style.wechat_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_red_packet);

        Window window = this.getWindow();
        // requireNonNull throws if the dialog has no window; both sizes wrap the content and
        // setAttributes applies them.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        WindowManager manager = window.getWindowManager();
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(false);

        layoutRedPack = findViewById(R.id.layout_red_pack);
        btnOpenRedPack = findViewById(R.id.btn_open_red_pack);
        layoutRedPack1 = findViewById(R.id.layout_red_pack_1);
        tvRedPackAmount = findViewById(R.id.tv_red_pack_amount);
        tvAmountVip = findViewById(R.id.tv_amount_vip);
        btnRedPackOne = findViewById(R.id.btn_red_pack_one);
        btnRedPackTwo = findViewById(R.id.btn_red_pack_two);
        tvBanner1 = findViewById(R.id.tv_banner_1);
        ivBanner1 = findViewById(R.id.iv_banner_1);
        layoutRedPack2 = findViewById(R.id.layout_red_pack_2);
        tvBanner2 = findViewById(R.id.tv_banner_2);
        ivBanner2 = findViewById(R.id.iv_banner_2);
        tvTitle = findViewById(com.zendelia.funlife.tqkb.R.id.tv_title);
        tvRedPackAmount1 = findViewById(R.id.tv_red_pack_amount_1);
        btnRedPackThree = findViewById(R.id.btn_red_pack_three);
        btnClose = findViewById(com.zendelia.funlife.tqkb.R.id.btn_close);

        btnRedPackOne.setOnClickListener(this);
        btnRedPackTwo.setOnClickListener(this);
        btnRedPackThree.setOnClickListener(this);
        btnOpenRedPack.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        ivBanner1.setOnClickListener(this);
        ivBanner2.setOnClickListener(this);

        // The open button's picture is loaded through GlideApp using the constructor's context.
        GlideApp.with(context).load(R.mipmap.ic_open_2).into(btnOpenRedPack);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The sticky event is posted only when an open listener exists, right after it runs;
            // being sticky, subscribers that register later still receive it.
            case R.id.btn_open_red_pack:
                if (onOpenClickListener != null) {
                    onOpenClickListener.openClick();
                    MessageEvent messageEvent = MessageEvent.getInstance();
                    messageEvent.mCode = Constants.REFRESH_USER_INFO;
                    EventBus.getDefault().postSticky(messageEvent);
                }
                break;
            case R.id.btn_red_pack_one:
                if (onUpgradeClickListener != null) {
                    onUpgradeClickListener.upgradeClick();
                }
                break;
            case R.id.btn_red_pack_two:
                // The request is enqueued asynchronously, so the dialog closes without waiting for
                // the server.
                requestCancelUpdate(orderNo);
                // 取消后继续关闭弹窗
            case com.zendelia.funlife.tqkb.R.id.btn_close:
                cancel();
                break;
            case R.id.btn_red_pack_three:
                if (onCheckClickListener != null) {
                    onCheckClickListener.checkClick();
                }
                break;
            // Both banner images hand the listener the bannerBean stored by openRedPack.
            case R.id.iv_banner_1:
            case R.id.iv_banner_2:
                if (onBannerClickListener != null) {
                    onBannerClickListener.bannerClick(bannerBean);
                }
                break;
        }
    }

    /**
     * 请求取消该订单的升级
     */
    private void requestCancelUpdate(String orderNo) {

        // Builds the Goods service from the shared Retrofit instance; NoResultCallBack handles the
        // response, so nothing here reacts to success or failure.
        RequestAgent.getRetrofit().create(UrlPath.Goods.class)
                .getCancelUpdate(orderNo)
                .enqueue(new NoResultCallBack<>());
    }

    /**
     * Branch order: free-goods type first, then VIP level. Type 2 gets one free-order title and
     * any other non-zero type the other, both with the VIP layout. With type 0, VIP level 2 gets
     * the VIP layout with its own title, and any other level gets the normal layout. Only the
     * normal layout shows mAmountVip.
     */
    public void openRedPack(String strAmount, BannerDataBean.DataBean bannerItemBean) {
        this.bannerBean = bannerItemBean;
        if (mIsFreeGoods != 0) {
            tvTitle.setText(2 == mIsFreeGoods ? "秒杀下单返利红包" : "零元购下单返利红包");
            openRedPackVip(strAmount);
        } else if (ConfigUtils.getVipLevel(context) == 2) {
            tvTitle.setText("恭喜您获得返利现金");
            openRedPackVip(strAmount);
        } else {
            openRedPackNormal(strAmount, mAmountVip);
        }
        //零元购开启红包后发送通知
        if (1 == mIsFreeGoods) {
            MessageEvent messageEvent = MessageEvent.getInstance();
            messageEvent.mCode = Constants.HAVE_BUY_FREE_GOODS;
            EventBus.getDefault().postSticky(messageEvent);
        }
    }

    /**
     * Stores the values and shows the dialog without filling any text; openRedPack receives the
     * amount to display as its own argument.
     */
    public void showRedPack(String amountNormal, String amountVip, int isFreeGoods) {
        this.mAmountNormal = amountNormal;
        this.mAmountVip = amountVip;
        this.mIsFreeGoods = isFreeGoods;
        show();
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    private void openRedPackNormal(String redPacket, String vipRedPacket) {

        // The normal layout hides the close button, while the VIP layout shows it.
        btnClose.setVisibility(View.GONE);
        layoutRedPack1.setVisibility(View.VISIBLE);
        layoutRedPack2.setVisibility(View.GONE);
        layoutRedPack.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(vipRedPacket)) tvAmountVip.setText(vipRedPacket);
        // The amount fills the %s slot, so "5" yields the template sentence ending in "5元"; an
        // empty amount leaves the layout text.
        if (!StringUtils.isEmpty(redPacket))
            tvRedPackAmount.setText(String.format("恭喜您获得返利现金%s元", redPacket));

        showBanner(tvBanner1, ivBanner1);
    }

    private void openRedPackVip(String redPacket) {
        btnClose.setVisibility(View.VISIBLE);
        layoutRedPack1.setVisibility(View.GONE);
        layoutRedPack2.setVisibility(View.VISIBLE);
        layoutRedPack.setVisibility(View.GONE);
        // Set as-is with no template, unlike the normal layout.
        if (!StringUtils.isEmpty(redPacket)) tvRedPackAmount1.setText(redPacket);
        showBanner(tvBanner2, ivBanner2);
    }

    /**
     * Any banner pair can be passed despite the parameter names. Without a bannerBean both views
     * are GONE, so neither can be tapped.
     */
    private void showBanner(TextView tvBanner2, ImageView ivBanner2) {
        if (bannerBean != null) {
            tvBanner2.setVisibility(View.VISIBLE);
            ivBanner2.setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(bannerBean.getCoverPic()).into(ivBanner2);
        } else {
            tvBanner2.setVisibility(View.GONE);
            ivBanner2.setVisibility(View.GONE);
        }
    }

    public void setOnOpenClickListener(OnOpenClickListener onOpenClickListener) {
        this.onOpenClickListener = onOpenClickListener;
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    public void setOnUpgradeClickListener(OnUpgradeClickListener onUpgradeClickListener) {
        this.onUpgradeClickListener = onUpgradeClickListener;
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    public interface OnOpenClickListener {
        void openClick();
    }

    public interface OnCheckClickListener {
        void checkClick();
    }

    public interface OnUpgradeClickListener {
        void upgradeClick();
    }

    public interface OnBannerClickListener {
        void bannerClick(BannerDataBean.DataBean bannerBean);
    }
}
