/*
 * Declares a web view callback pair for a cookie request: success with a YouzanCookieBean, or
 * failure with a message. Subclasses of the abstract presenter implement the parameterless
 * requestYouzanCookie.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.YouzanCookieBean;

public interface YouzanWebContract {

    interface YouzanWebView {
        void getCookieSucceed(YouzanCookieBean cookieBean);
        void getCookieFailed(String message);
    }

    abstract class AbstractYouzanPresenter extends BasePresenter<YouzanWebView> {

        public AbstractYouzanPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestYouzanCookie();
    }
}
