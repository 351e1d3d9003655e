/*
 * Declares a search-result list view and its abstract presenter. requestSearchGoods takes the
 * query, a sort type and search and load-more flags, and the view can replace its list or show an
 * empty state. Guest goods are requested with a refresh flag, and resetGuestGoods also takes a
 * refresh flag with its items.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.GoodsDataBean;

import java.util.List;

public interface SearchResultChildContract {

    interface SearchResultChildView {
        void resetListData(List<GoodsDataBean> beanList);
        void setEmptyView();
        void resetGuestGoods(boolean isRefresh, List<GoodsDataBean> beanList);
    }

    abstract class AbstractSearchResultChildPresenter extends BasePresenter<SearchResultChildView> {

        public AbstractSearchResultChildPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestSearchGoods(String strSearch, int sortType, boolean isSearch, boolean isMore);
        public abstract void requestGuestGoods(boolean isRefresh);
    }
}
