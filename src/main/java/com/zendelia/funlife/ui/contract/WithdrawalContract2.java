/*
 * Declares the withdrawal screen's callbacks and its abstract presenter. The view gets floating
 * dialog data, user info and operation dialog data. The presenter requests each of these and binds
 * an account from a real name and account number, and two of its requests take a LoadingWindow
 * from the caller.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.OperateDataBean;
import com.zendelia.funlife.bean.UserDataBean;
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow;

public interface WithdrawalContract2 {

    interface WithdrawalView2 {
        void setFloatDialogData(BannerDataBean.DataBean floatDialogData);
        void resetUserInfo(UserDataBean data);
        void setOperateDialogData(OperateDataBean.DataBean operateDataBean);
    }

    abstract class AbstractWithdrawalPresenter2 extends BasePresenter<WithdrawalView2> {

        public AbstractWithdrawalPresenter2(BaseActivity context) {
            super(context);
        }

        public abstract void requestFloatDialog();
        /**
         * The LoadingWindow may be null because the overload below passes null, so every
         * implementation has to accept it.
         */
        public abstract void requestUserInfo(LoadingWindow loadingWindow);
        public abstract void requestBindAccount(String realName, String accountNo, LoadingWindow loadingWindow);
        public abstract void getOperateDialog(String ruleId);

        /**
         * Reloads the user info without a loading window to close on failure.
         */
        public void requestUserInfo() {
            requestUserInfo(null);
        }
    }
}
