/*
 * Declares the suggestion part of a search result screen. The abstract presenter has requestWords.
 * The view has a callback that takes the words with their suggestion list and one that hides the
 * list, the same pair SearchContract's view declares.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;

import java.util.List;

public interface SearchResultContract {

    interface SearchResultView {
        void resetWordsList(String words, List<String> wordsList);
        void hideWordsList();
    }

    abstract class AbstractSearchResultPresenter extends BasePresenter<SearchResultView> {

        public AbstractSearchResultPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestWords(String words);
    }
}
