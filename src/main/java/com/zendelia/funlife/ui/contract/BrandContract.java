/*
 * MVP contract for a brand category list: a presenter built on a BaseActivity fetches categories
 * in requestBrandCategory, and the view receives a CategoryBean list through setCategoryShow.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.CategoryBean;

import java.util.List;

public interface BrandContract {

    interface BrandView {
        void setCategoryShow(List<CategoryBean> data);
    }

    abstract class AbstractBrandPresenter extends BasePresenter<BrandView> {

        public AbstractBrandPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestBrandCategory();
    }
}
