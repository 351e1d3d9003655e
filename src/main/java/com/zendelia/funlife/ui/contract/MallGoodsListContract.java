/*
 * Declares the callbacks of a category goods list and the abstract presenter that feeds them. The
 * view can receive a category, a page of goods, an empty state or an empty category header.
 * Subclasses implement getSubCategory and getGoodsList, which takes a nullable boxed parentId
 * along with page and sort arguments.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.CategoryDataBean;
import com.zendelia.funlife.bean.GoodsDataBean;

import java.util.List;

public interface MallGoodsListContract {

    interface MallGoodsListView {
        void setCategory(CategoryDataBean.DataBean category);
        void setGoodsList(List<GoodsDataBean> goodsList);
        void setEmptyView();
        void addEmptyCategoryHead();
    }

    /**
     * Abstract even though it lacks the Abstract prefix the other contracts use, so it cannot be
     * instantiated directly.
     */
    abstract class MallGoodsListPresenter extends BasePresenter<MallGoodsListView> {

        public MallGoodsListPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void getSubCategory(int categoryId, int souse);
        public abstract void getGoodsList(int page, int sortBy, int categoryId, int souse, Integer parentId, String level);
    }
}
