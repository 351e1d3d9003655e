/*
 * Declares the category screen's success and failure callbacks and an abstract presenter typed on
 * that view. The presenter declares no request methods of its own beyond its constructor, which
 * hands the BaseActivity to BasePresenter.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.mall.MallCategoryBean;

import java.util.List;

public interface MallCategoryContract {

    interface MallCategoryView {
        void setCategoryData(List<MallCategoryBean> categoryList);
        void getCategoryFailed();
    }

    abstract class AbstractMallCategoryPresenter extends BasePresenter<MallCategoryView> {

        public AbstractMallCategoryPresenter(BaseActivity context) {
            super(context);
        }
    }
}
