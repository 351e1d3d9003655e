/*
 * Declares a withdrawal detail view that shows one WithdrawDetialDataBean. Its abstract presenter
 * has subclasses implement requestWithdrawDetail for a withdraw id passed as a String.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.WithdrawDetialDataBean;

public interface WithdrawalDetailContract {

    interface WithdrawalDetailView {
        void resetDetail(WithdrawDetialDataBean detail);
    }

    abstract class AbstractWithdrawalDetailPresenter extends BasePresenter<WithdrawalDetailView> {

        public AbstractWithdrawalDetailPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestWithdrawDetail(String withdrawId);
    }
}
