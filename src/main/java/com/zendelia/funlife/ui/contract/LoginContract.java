/*
 * Declares the login screen's only callback, which takes the nested data of LoginDataBean, and the
 * abstract presenter typed on that view. Subclasses implement requesting an SMS code for a mobile
 * number and logging in with phone and code.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.LoginDataBean;

public interface LoginContract {

    interface LoginView {
        void loginSuccess(LoginDataBean.DataBean data);
    }

    abstract class AbstractLoginPresenter extends BasePresenter<LoginView> {

        public AbstractLoginPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestLogin(String phone, String code);
        public abstract void requestSmsCode(String mobileNo);
    }
}
