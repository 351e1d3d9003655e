/*
 * Declares the mine screen's callbacks and its abstract presenter. The view receives user info,
 * several banner-based lists, a goods list and an operation dialog, with failure callbacks for
 * some of them. Subclasses implement requestUserInfo, a paged requestGoodsExtension, and
 * requestBanner keyed by a location string.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.UserDataBean;
import com.zendelia.funlife.bean.home.AppDialogBean;

import java.util.List;

public interface MineContract {

    interface MineView {
        void resetUserInfo(UserDataBean userData);
        void userInfoFailed();
        /**
         * resetNavigate, resetPrivilege and resetWelfare share one element type, as do resetOrder
         * and resetBanner, so the compiler will not catch a list passed to the wrong method.
         * navigateFailed is the only failure callback among the first three.
         */
        void resetNavigate(List<BannerDataBean.DataBean> navigateBean);
        void resetPrivilege(List<BannerDataBean.DataBean> navigateBean);
        void resetWelfare(List<BannerDataBean.DataBean> navigateBean);
        void navigateFailed();
        void resetOrder(List<BannerDataBean.DataBean> orderBean);
        void orderBannerFailed();
        void showOperateDialog(String key, AppDialogBean popup);
        void resetListData(List<GoodsDataBean> goodsList);
        void goodsListFailed();
        void resetBanner(List<BannerDataBean.DataBean> bannerList);
        void bannerFailed();
    }

    abstract class AbstractMinePresenter extends BasePresenter<MineView> {

        public AbstractMinePresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestUserInfo();
        public abstract void requestGoodsExtension(int page);
        public abstract void requestBanner(String location);
    }
}
