/*
 * MVP contract for one brand's goods: requestBrandDetail asks for one page of goods for brand id
 * bid, and the view receives either setBrandDetailShow with the response or setListError.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.BrandGoodsListBean;

public interface BrandDetailContract {

    interface BrandDetailView {
        void setBrandDetailShow(BrandGoodsListBean response);
        void setListError();
    }

    abstract class AbstractBrandDetailPresenter extends BasePresenter<BrandDetailView> {

        public AbstractBrandDetailPresenter(BaseActivity context) {
            super(context);
        }

        /**
         * bid is a boxed Integer, so callers can pass null.
         */
        public abstract void requestBrandDetail(Integer bid, int page);
    }
}
