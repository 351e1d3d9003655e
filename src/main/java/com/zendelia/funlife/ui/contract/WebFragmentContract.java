/*
 * Declares a web fragment view that shows an operation dialog from a key and an AppDialogBean. Its
 * abstract presenter has subclasses implement requestOperateDialog from a position sort, a version
 * string, a popup time and a user level.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.home.AppDialogBean;

public interface WebFragmentContract {

    interface WebFragmentView {
        void showOperateDialog(String key, AppDialogBean popup);
    }

    abstract class AbstractWebFragmentPresenter extends BasePresenter<WebFragmentView> {

        public AbstractWebFragmentPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestOperateDialog(int positionSort, String version, String popupTime, int popupUserLevel);
    }
}
