/*
 * MVP contract pairing EleMeView with a presenter that has four requests: doing a task, fetching a
 * link address, checking the user's red pocket, and finding an order by id. The view can show a
 * RebatePackDataBean, open a red pocket from a string and banner entry, and start a task from a
 * TaskConfigDataBean entry.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.RebatePackDataBean;
import com.zendelia.funlife.bean.TaskConfigDataBean;

public interface EleMeContract {

    interface EleMeView {
        void showRedPocket(RebatePackDataBean packData);
        void openRedPocket(String data, BannerDataBean.DataBean dataBean);
        void startTask(TaskConfigDataBean.DataBean dataBean);
    }

    abstract class AbstractEleMePresenter extends BasePresenter<EleMeView> {

        public AbstractEleMePresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestDoTask();
        public abstract void requestLinkAddress();
        public abstract void checkRedPocketByUserIdForElm();
        public abstract void requestFindOrder(String orderId);
    }
}
