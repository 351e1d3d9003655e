/*
 * MVP contract for the equity screen. The view accepts categories, an operate dialog by key, a
 * JDAdResponseBean and top banners, with separate error callbacks for categories and banners. The
 * presenter declares only requestOperateDialog. Its position, popup user level, version and popup
 * time arguments are objects, so each can be null.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.GoodsCategoryDataBean;
import com.zendelia.funlife.bean.home.AppDialogBean;
import com.zendelia.funlife.bean.jdad.JDAdResponseBean;

import java.util.List;

public interface EquityContract {

    interface EquityView {
        void resetCategory(List<GoodsCategoryDataBean> categoryData);
        void showOperateDialog(String key, AppDialogBean dialogData);
        void getCategoryError();
        void setJdAd(JDAdResponseBean jdBean);
        void resetBannerTop(List<BannerDataBean.DataBean> bannerData);
        void bannerTopFailed();
    }

    abstract class AbstractEquityPresenter extends BasePresenter<EquityView> {

        public AbstractEquityPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestOperateDialog(Integer positionSort, String version, String popupTime, Integer popupUserLevel);
    }
}
