/*
 * MVP contract for the goods detail screen, with seventeen view callbacks and twelve presenter
 * requests. They cover the detail and similar goods, purchase links, red pockets and order lookup,
 * starting a task, and a seckill flow with a video ad, grab token, grab and grabbed-user list.
 * They also cover a first-order bag float and PddAuthBean authorization.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.AdvertCodeBean;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.FirstOrderBagDataBean;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.GrabUserListDataBean;
import com.zendelia.funlife.bean.PddAuthBean;
import com.zendelia.funlife.bean.RebatePackDataBean;
import com.zendelia.funlife.bean.TaskConfigDataBean;
import com.zendelia.funlife.bean.seckill.SeckillBean;

import java.util.List;

public interface GoodsDetailContract {

    interface GoodsDetailView {
        void showFindOrderButton();
        void showRedPocket(RebatePackDataBean packData);
        void openRedPocket(String data, BannerDataBean.DataBean dataBean);
        void startTask(TaskConfigDataBean.DataBean dataBean);
        void showDetailData(GoodsDataBean detailData);
        void spikeVideo(AdvertCodeBean response);
        void spikeVideoUpSuccess(SeckillBean response);
        void showSimilarGoods(List<GoodsDataBean> similarGoods);
        void showSpikeFailDialog(GrabUserListDataBean data);
        void hideSpikingDialog();
        void showBagFloat(FirstOrderBagDataBean.DataBean bagBean);
        void showFreeGoodsTips(String message);
        void openAppToBuyFreeGoods();
        void spikeSucceed();
        void openAppToBuyGoods();
        void pddAuth(PddAuthBean response);
        /**
         * jumpTaobao takes a string plus the same isShare flag that requestLinkUrl receives.
         */
        void jumpTaobao(String data, boolean isShare);
    }

    abstract class AbstractGoodsDetailPresenter extends BasePresenter<GoodsDetailView> {

        public AbstractGoodsDetailPresenter(BaseActivity context) {
            super(context);
        }

        /**
         * shopType and isNewJd are passed along with the goods bean; the bean can be null because
         * this is a Java reference.
         */
        public abstract void requestGoodsDetail(GoodsDataBean goodsDataBean, int shopType, boolean isNewJd);
        public abstract void requestLinkUrl(long id, int shopType, int activityFlag, boolean isShare);
        public abstract void requestRedPocket(String strOrder);
        public abstract void requestFindOrder(String orderNo);
        public abstract void checkRedPocketByUserId();
        public abstract void requestOrderStatus(long itemId);
        /**
         * itemId and source are boxed, so callers can pass null, unlike the primitive long id of
         * requestLinkUrl and requestOrderStatus.
         */
        public abstract void requestSimilarGoods(Long itemId, Integer source, String goodSign);
        public abstract void requestDoTask();
        public abstract void requestGrabToken(int seckillId);
        /**
         * requestGrabKill needs a grabToken string for the same seckillId; requestGrabToken is the
         * request here that takes only that id.
         */
        public abstract void requestGrabKill(int seckillId, String grabToken);
        public abstract void requestGrabUserList(int seckillId);
        public abstract void requestFloatBag();
    }
}
