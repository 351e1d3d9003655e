/*
 * Declares the withdrawal record view, which replaces its list with WithdrawalRecordDataBean
 * items. The abstract presenter has two page-indexed requests, one for records and one for speed
 * records, while the view has a single list callback for either.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.WithdrawalRecordDataBean;

import java.util.List;

public interface WithdrawalRecordContract {

    interface WithdrawalRecordView {
        void resetListData(List<WithdrawalRecordDataBean> data);
    }

    abstract class AbstractWithdrawalRecordPresenter extends BasePresenter<WithdrawalRecordView> {

        public AbstractWithdrawalRecordPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestRecordList(int pageIndex);
        public abstract void requestSpeedRecordList(int pageIndex);
    }
}
