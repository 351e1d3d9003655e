/*
 * Declares the earnings screen's callbacks and its abstract presenter. The view interface is named
 * MyRebateView and receives an order list, the top EarningsDataBean data, a failure message, a
 * liked-goods list and banners. Subclasses implement requestRebateList with a rebate type and
 * load-more flag, requestLikeList with a page and first-time flag, and getBanner.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.EarningsDataBean;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.OrderDetailVo;

import java.util.ArrayList;
import java.util.List;

public interface MyEarningsContract {

    interface MyRebateView {
        void resetListData(ArrayList<OrderDetailVo> orderList);
        void setTopData(EarningsDataBean data);
        void onFailed(String message);
        void setLikeData(List<GoodsDataBean> beanList);
        void setBanner(List<BannerDataBean.DataBean> banner);
    }

    abstract class AbstractMyEarningsPresenter extends BasePresenter<MyRebateView> {

        public AbstractMyEarningsPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestRebateList(int rebateType, boolean isLoadMore);
        public abstract void requestLikeList(int page, boolean isFirstTime);
        public abstract void getBanner();
    }
}
