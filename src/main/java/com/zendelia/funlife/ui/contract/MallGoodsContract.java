/*
 * Declares the mall goods screen's tab callbacks and its abstract presenter, whose subclasses
 * implement getTabs. Thanks to the wildcard, the view accepts a list of ChildrenBean or any
 * subtype of it, and it can also be told that the tabs failed.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.CategoryDataBean;

import java.util.List;

public interface MallGoodsContract {

    interface MallGoodsView {
        void setTabs(List<? extends CategoryDataBean.DataBean.ChildrenBean> categoryDataBean);
        void tabsErr();
    }

    abstract class AbstractMallGoodsPresenter extends BasePresenter<MallGoodsView> {

        public AbstractMallGoodsPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void getTabs(int souse);
    }
}
