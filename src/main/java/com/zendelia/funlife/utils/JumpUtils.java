/*
 * Opens the goods detail screen for a product, or for some members requests open ids instead.
 * start packs the bean and flags into an Intent for GoodsDetailActivity, and the shorter overloads
 * fill in false flags and shop type 0. When the stored VIP level is 2, the goods source is 0 or 1
 * and the bean has neither an activity flag nor an activity id, the detail screen is skipped.
 * getOpenId then asks the server for ids and opens the item through AlibcFlagshipUtils.
 */
package com.zendelia.funlife.utils;

import android.app.Activity;
import android.content.Intent;

import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.OpenIdBean;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity;
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils;

public class JumpUtils {
    /**
     * Intent extra keys under which start stores each of its arguments.
     */
    public static final String GOODS_BEAN = "goodsBean";
    public static final String IS_NEW_JD = "isNewJd";
    public static final String SHOP_TYPE = "shopType";
    public static final String SHOW_GUIDE = "showGuide";
    public static final String RESERVATION = "reservation";

    public static void start(Activity context, GoodsDataBean bean, boolean isNewJd, int shopType, boolean showGuide, boolean reservation) {
        Intent intent = new Intent();
        intent.putExtra(GOODS_BEAN, bean);
        intent.putExtra(IS_NEW_JD, isNewJd);
        intent.putExtra(SHOP_TYPE, shopType);
        intent.putExtra(SHOW_GUIDE, showGuide);
        intent.putExtra(RESERVATION, reservation);
        intent.setClass(context, GoodsDetailActivity.class);
        int goodsSource = bean.getGoodsSource();
        int activityFlag = bean.getActivityFlag();
        // A missing activity counts as id 0, so only beans with neither flag nor activity take the
        // open-id path.
        int activityId = bean.getActivity() != null ? bean.getActivity().getId() : 0;
        if (ConfigUtils.getVipLevel(context) == 2) {
            if (goodsSource == 0 || goodsSource == 1) {
                if (activityFlag == 0 && activityId == 0) {
                    // In this branch the prepared intent is never started.
                    getOpenId(context, bean);
                } else {
                    context.startActivity(intent);
                }
            } else {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent);
        }
    }

    public static void start(Activity context, GoodsDataBean bean, boolean isNewJd, int shopType) {
        start(context, bean, isNewJd, shopType, false, false);
    }

    public static void start(Activity context, GoodsDataBean bean, int shopType) {
        start(context, bean, false, shopType, false, false);
    }

    public static void start(Activity context, GoodsDataBean bean, boolean isNewJd) {
        start(context, bean, isNewJd, 0, false, false);
    }

    public static void start(Activity context, GoodsDataBean bean) {
        start(context, bean, false, 0, false, false);
    }

    public static void startAndAppoint(Activity context, GoodsDataBean bean, boolean appoint) {
        start(context, bean, false, 0, false, appoint);
    }

    /**
     * Requests open ids by the item id as a string. A null body sends the user to member
     * authorisation tagged "goodsDetail", and a failure only shows the server message as a toast.
     */
    private static void getOpenId(Activity context, GoodsDataBean bean) {
        RequestAgent.getRetrofit().create(UrlPath.Goods.class).getGoodsOpenId(bean.getItemId() + "")
                .enqueue(new MyCallBack<OpenIdBean>() {
                    @Override
                    public void onSuccess(OpenIdBean openIdBean) {
                        if (openIdBean == null) {
                            AlibcFlagshipUtils.getInstance().memberAuth(context, "goodsDetail");
                        } else {
                            double rate = 0;
                            try {
                                double originalPrice = Double.parseDouble(bean.getOriginalPrice());
                                double priceAfterCoupon = originalPrice - bean.getCouponInfo().getAmount();
                                double vipPrice = Double.parseDouble(bean.getVipPrice().getRebatePrice());
                                // The VIP price as a fraction of the post-coupon price, times
                                // 10000: an original price of 100 minus a coupon of 20 gives 80,
                                // and a VIP price of 60 gives 60/80*10000 = 7500.0, passed on as
                                // "7500.0". Any parse or null failure leaves rate at 0, sent as
                                // "0.0".
                                rate = vipPrice / priceAfterCoupon * 10000;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            AlibcFlagshipUtils.getInstance().openByCode(context, bean.getItemId() + "", openIdBean.getMid(), openIdBean.getTaoBaoOpenId(), String.valueOf(rate));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, String errorData) {
                        ToastUtils.shortToast(msg);
                    }
                });
    }
}
