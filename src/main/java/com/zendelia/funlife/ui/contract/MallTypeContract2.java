/*
 * Declares three data streams of a mall type screen: banners, topics and a goods list. Each stream
 * has a success and a failure callback on the view. The abstract presenter declares one request
 * per stream, and only the goods request takes a page number.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.HomeTopicBean;
import com.zendelia.funlife.bean.mall.MallBannersBean;

import java.util.ArrayList;

public interface MallTypeContract2 {

    interface MallTypeView2 {
        void setBannersData(MallBannersBean bannersList);
        void getBannersFailed();
        void setTopicsData(HomeTopicBean topicBean);
        void getTopicsFailed();
        void setGoodsList(ArrayList<GoodsDataBean> goodsList);
        void getGoodsListFailed();
    }

    abstract class AbstractMallTypePresenter2 extends BasePresenter<MallTypeView2> {

        public AbstractMallTypePresenter2(BaseActivity context) {
            super(context);
        }

        public abstract void getMallBannerList();
        public abstract void requestTopics();
        public abstract void requestGoodsList(int page);
    }
}
