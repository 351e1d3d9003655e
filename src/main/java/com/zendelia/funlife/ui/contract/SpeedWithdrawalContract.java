/*
 * Declares the speed withdrawal screen's callbacks and its abstract presenter.
 * requestWithdrawalData and requestWithdrawal both take a physicsReturn int. The view's
 * showWithdrawalData takes an isRefresh flag, as the data request does. Other callbacks show a
 * CashRewardBean reward dialog and report a successful withdrawal, and requestCashAmount takes no
 * arguments.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.CashRewardBean;
import com.zendelia.funlife.bean.SpeedWithdrawBean;

public interface SpeedWithdrawalContract {

    interface SpeedWithdrawalView {
        void showWithdrawalData(SpeedWithdrawBean response, boolean isRefresh);
        void showRewardDialog(CashRewardBean rewardBean);
        void withdrawalSucceed();
    }

    abstract class AbstractSpeedWithdrawalPresenter extends BasePresenter<SpeedWithdrawalView> {

        public AbstractSpeedWithdrawalPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestWithdrawalData(boolean isRefresh, int physicsReturn);
        public abstract void requestWithdrawal(String amount, int withdrawType, int physicsReturn);
        public abstract void requestCashAmount();
    }
}
