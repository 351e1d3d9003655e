/*
 * Fetches the FAQ list and hands it to the view. A failure only shows the server message as a
 * toast and leaves any list already shown as it was.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.QuestionsDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.QuestionsContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.showToast

/**
 * 常见问题
 */
class QuestionsPresenter(context: BaseActivity?) : QuestionsContract.AbstractQuestionsPresenter(context) {

    override fun initData() {}

    override fun requestQuestionList() {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getQuestionList()
            .enqueue(object : MyCallBack<List<QuestionsDataBean>>() {
                override fun onSuccess(response: List<QuestionsDataBean>?) {
                    // The list may be null and is passed on unchanged.
                    view?.resetQuestionList(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // showToast here is the extension from utils.ext, not ToastUtils.
                    showToast(message)
                }
            })
    }
}
