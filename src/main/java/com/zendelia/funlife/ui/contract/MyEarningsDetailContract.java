/*
 * Declares the earnings detail view, which gets an EarningsDetailBean or a failure message, and
 * the abstract presenter. requestEarningsDetail takes only a load-more flag, so no page number is
 * passed in. isRefresh is a boolean query the subclass answers.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.EarningsDetailBean;

public interface MyEarningsDetailContract {

    interface MyDetailView {
        void setData(EarningsDetailBean data);
        void onFailed(String message);
    }

    abstract class AbstractMyEarningsDetailPresenter extends BasePresenter<MyDetailView> {

        public AbstractMyEarningsDetailPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestEarningsDetail(boolean isLoadMore);
        public abstract boolean isRefresh();
    }
}
