package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.SquareHot;
import com.zendelia.funlife.bean.onepay.PayUrlBean;

import java.util.ArrayList;

public interface SquareHotContract {

    interface ISquareHotView {
        void setNewData(ArrayList<SquareHot> data, boolean isSuccess);
        void setMoreData(ArrayList<SquareHot> data, boolean isSuccess);
        void setPayUrl(PayUrlBean payBean);
        void checkPayStatus(PayUrlBean payBean);
    }

    abstract class AbsSquareHotPresenter extends BasePresenter<ISquareHotView> {

        public AbsSquareHotPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void getNewData();
        public abstract void getMoreData();
        public abstract void getPayUrl(SquareHot squareHot, int type);
        public abstract void checkPayStatus(long goodsId);
    }
}
