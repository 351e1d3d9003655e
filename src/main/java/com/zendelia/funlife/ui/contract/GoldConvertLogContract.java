/*
 * MVP contract for a paged gold conversion log: getConvertLog(page) fetches one page, and the view
 * receives GoldConvertLogBean items through setConvertData or a message through onConvertFailed.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.GoldConvertLogBean;

import java.util.List;

public interface GoldConvertLogContract {

    interface GoldConvertView {
        void setConvertData(List<GoldConvertLogBean> data);
        void onConvertFailed(String message);
    }

    abstract class GoldConvertPresenter extends BasePresenter<GoldConvertView> {

        public GoldConvertPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void getConvertLog(int page);
    }
}
