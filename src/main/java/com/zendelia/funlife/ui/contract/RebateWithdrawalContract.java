/*
 * Declares the withdrawal screen's callbacks and its abstract presenter. The view gets a list of
 * withdraw amount options and a WithdrawParamDataBean description. The presenter's only abstract
 * method, requestWithdrawalApply, takes the amount as a String rather than a number.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.WithdrawAmountDataBean;
import com.zendelia.funlife.bean.WithdrawParamDataBean;

import java.util.List;

public interface RebateWithdrawalContract {

    interface RebateWithdrawalView {
        void resetWithdrawList(List<WithdrawAmountDataBean.DataBean> data);
        void resetWithdrawDesc(WithdrawParamDataBean.DataBean param);
    }

    abstract class AbstractRebateWithdrawalPresenter extends BasePresenter<RebateWithdrawalView> {

        public AbstractRebateWithdrawalPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestWithdrawalApply(String amount);
    }
}
