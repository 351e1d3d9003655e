/*
 * Declares the mall screen's callbacks and its abstract presenter, which is typed on MallView
 * through BasePresenter and whose subclasses implement requestMallList. The view can replace its
 * list with MallDataBean entries or show an operation dialog from a string key and an
 * AppDialogBean.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.MallDataBean;
import com.zendelia.funlife.bean.home.AppDialogBean;

import java.util.ArrayList;

public interface MallContract {

    interface MallView {
        void resetMallList(ArrayList<MallDataBean.DataBean> mallList);
        void showOperateDialog(String buyDialog, AppDialogBean response);
    }

    abstract class AbstractMallPresenter extends BasePresenter<MallView> {

        public AbstractMallPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestMallList();
    }
}
