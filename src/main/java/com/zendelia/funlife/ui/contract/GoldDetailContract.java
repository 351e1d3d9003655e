/*
 * MVP contract for paged gold details: getGoldDetail(page) fetches one page for setGoldDetailData,
 * with onGoldFailed carrying a message. Its nested types share names with
 * GoldConvertLogContract's, so imports must name the outer interface.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.GoldDetailListBean;

import java.util.List;

public interface GoldDetailContract {

    interface GoldConvertView {
        void setGoldDetailData(List<GoldDetailListBean> data);
        void onGoldFailed(String message);
    }

    abstract class GoldConvertPresenter extends BasePresenter<GoldConvertView> {

        public GoldConvertPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void getGoldDetail(int page);
    }
}
