/*
 * MVP contract for finding an order and its red pocket: the presenter looks up an order by id and
 * requests a red pocket by order number, while the view shows a RebatePackDataBean or opens a red
 * pocket from a string and banner entry.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.RebatePackDataBean;

public interface FindOrderContract {

    interface FindOrderView {
        void showRedPocket(RebatePackDataBean packData);
        void openRedPocket(String data, BannerDataBean.DataBean dataBean);
    }

    abstract class AbstractFindOrderPresenter extends BasePresenter<FindOrderView> {

        public AbstractFindOrderPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestRedPocket(String orderNo);
        public abstract void requestFindOrder(String orderId);
    }
}
