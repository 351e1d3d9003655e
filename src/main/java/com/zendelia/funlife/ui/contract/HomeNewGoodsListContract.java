/*
 * Declares the callbacks of a home goods-list screen and the abstract presenter behind it. The
 * view receives a goods list, an error message or a page id. The presenter is typed on that view
 * through BasePresenter and built from a BaseActivity, and subclasses implement getHomeGoodsList
 * with paging and jump arguments.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.GoodsDataBean;

import java.util.ArrayList;

public interface HomeNewGoodsListContract {

    interface HomeNewGoodsListView {
        void setGoodsList(ArrayList<GoodsDataBean> goodsList);
        void onError(String msg);
        void setPageId(String pageId);
    }

    abstract class AbstractHomeNewGoodsListPresenter extends BasePresenter<HomeNewGoodsListView> {

        public AbstractHomeNewGoodsListPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void getHomeGoodsList(int id, int page, String pageId, int disposeType, String jumpType, String jumpData);
    }
}
