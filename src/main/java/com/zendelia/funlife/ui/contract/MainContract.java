/*
 * Declares the main screen's only callback, which shows an update dialog from UpdateInfoBean, and
 * the abstract presenter typed on that view through BasePresenter. Subclasses implement three
 * parameterless requests: update info, setting an alias, and requestOCPA.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.UpdateInfoBean;

public interface MainContract {

    interface MainView {
        void showUpdateDialog(UpdateInfoBean updateInfo);
    }

    abstract class AbstractMainPresenter extends BasePresenter<MainView> {

        public AbstractMainPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestUpdateInfo();
        public abstract void requestSetAlias();
        public abstract void requestOCPA();
    }
}
