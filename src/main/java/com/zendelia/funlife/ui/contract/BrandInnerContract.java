/*
 * MVP contract for a paged brand goods list filtered by said and categoryId: the presenter's
 * requestBrandList fetches one page, and the view receives BrandGoodsListBean items through
 * setBrandListShow or is told setListError.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.BrandGoodsListBean;

import java.util.List;

public interface BrandInnerContract {

    interface BrandInnerView {
        void setListError();
        void setBrandListShow(List<BrandGoodsListBean> listBean);
    }

    abstract class AbstractBrandInnerPresenter extends BasePresenter<BrandInnerView> {

        public AbstractBrandInnerPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestBrandList(int said, int categoryId, int page);
    }
}
