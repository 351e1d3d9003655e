/*
 * Shows the list of common questions. initData sets the title and back button, attaches an empty
 * QuestionsAdapter and asks the presenter for the list. The presenter returns the list through
 * resetQuestionList, which replaces the adapter's data. Tapping a child view of an item toggles
 * that item's fold flag.
 */
package com.zendelia.funlife.ui.activity.user

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.QuestionsAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.QuestionsDataBean
import com.zendelia.funlife.databinding.ActivityQuestionsBinding
import com.zendelia.funlife.ui.contract.QuestionsContract
import com.zendelia.funlife.ui.presenter.QuestionsPresenter

/**
 * 常见问题
 */
class QuestionsActivity : BaseMvpActivity<QuestionsContract.QuestionsView, QuestionsPresenter>(),
    QuestionsContract.QuestionsView {
    private val binding by ActivityViewBinding(ActivityQuestionsBinding::class.java, this)

    /**
     * Null until initData creates it. The ?. calls make every use before then a no-op.
     */
    private var questionsAdapter: QuestionsAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_questions
    }

    override fun createPresenter(): QuestionsPresenter? {
        return QuestionsPresenter(this)
    }

    override fun initData() {
        binding.include.tvTitle.text = "常见问题"
        binding.include.btnBack.setOnClickListener { finish() }

        questionsAdapter = QuestionsAdapter(ArrayList())
        binding.rvQuestions.adapter = questionsAdapter

        mPresenter?.requestQuestionList()
    }

    override fun initListener() {
        // Attaches only if questionsAdapter already exists, so it depends on initData running
        // first. Each child click flips isFold on the tapped item and redraws the whole list.
        questionsAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as QuestionsDataBean
            item.isFold = item.isFold.not()

            questionsAdapter?.notifyDataSetChanged()
        }
    }

    override fun resetQuestionList(questionList: List<QuestionsDataBean>?) {
        // The list is passed unchanged to setNewData, including null.
        questionsAdapter?.setNewData(questionList)
    }
}
