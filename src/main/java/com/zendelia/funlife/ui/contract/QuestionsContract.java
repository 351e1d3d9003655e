/*
 * Declares a one-callback questions view, which replaces its list with QuestionsDataBean items,
 * and the abstract presenter typed on that view. Subclasses implement the parameterless
 * requestQuestionList.
 */
package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.base.BasePresenter;
import com.zendelia.funlife.bean.QuestionsDataBean;

import java.util.List;

public interface QuestionsContract {

    interface QuestionsView {
        void resetQuestionList(List<QuestionsDataBean> questionList);
    }

    abstract class AbstractQuestionsPresenter extends BasePresenter<QuestionsView> {

        public AbstractQuestionsPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void requestQuestionList();
    }
}
