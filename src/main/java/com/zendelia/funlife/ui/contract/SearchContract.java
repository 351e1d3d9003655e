/*
 * Declares the search screen's callbacks and its abstract presenter. The view takes suggestions
 * together with the words they were for, and can hide that list. It also takes a history list, a
 * hot list and banners. Besides requestWords, subclasses implement loading and deleting search
 * history and loading the hot search list.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.SearchHistoryDataBean;

import java.util.ArrayList;
import java.util.List;

public interface SearchContract {

    interface SearchView {
        void resetWordsList(String words, List<String> wordsList);
        void hideWordsList();
        void resetHistoryList(List<SearchHistoryDataBean> historys);
        void resetHotList(ArrayList<BannerDataBean.DataBean> hotList);
        void setBanner(List<BannerDataBean.DataBean> bannerData);
    }

    abstract class AbstractSearchPresenter extends BasePresenter<SearchView> {

        public AbstractSearchPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestWords(String words);
        public abstract void requestSearchHistory();
        public abstract void requestHotSearchList();
        public abstract void deleteSearchHistory();
    }
}
