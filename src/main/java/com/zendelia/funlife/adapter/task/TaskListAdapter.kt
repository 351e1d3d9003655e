/*
 * Binds each task entry to a list row: it loads the logo, fills in the title and subtitle, and
 * shows the progress block and the remaining-count text only for tasks that can be done more than
 * once. It also styles the reward button by whether the task is finished. All binding runs inside
 * one try block, so an exception stops that row partway and is only printed.
 */
package com.zendelia.funlife.adapter.task

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.TaskItemDataBean
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.clearDrawable
import com.zendelia.funlife.utils.setDrawableStart
import com.zendelia.funlife.utils.setTextColorc

/**
 * Description: 任务列表 Adapter
 */
class TaskListAdapter : BaseQuickAdapter<TaskItemDataBean, BaseViewHolder>(R.layout.layout_task_list_item) {

	override fun convert(helper: BaseViewHolder, taskBean: TaskItemDataBean) {
		try {
			ImageLoader.loadImage(Glide.with(mContext), taskBean.logo, helper.getView<ImageView>(R.id.iv_task_logo))
			// rewardType 2 pays cash, otherwise gold beans
			var rewardPrice = if (2 == taskBean.rewardType) "+ ¥ ${taskBean.rewardAmount}" else "+${taskBean.goldBeanAmount}"
			// Beans earned so far and the total on offer, e.g. 2 finishes × 50 beans = 100 of 5 ×
			// 50 = 250, shown as "已赚100/250".
			val percentage = taskBean.finishTimes * taskBean.goldBeanAmount
			val totalPercentage = taskBean.totalTimes * taskBean.goldBeanAmount
			helper.setText(R.id.tv_task_title, taskBean.title)
					.setText(R.id.tv_task_description, taskBean.subTitle)
					.setGone(R.id.layout_bean_progress, taskBean.totalTimes > 1)
					.setProgress(R.id.progress_bar_task, taskBean.finishTimes, taskBean.totalTimes)
					.setText(R.id.tv_progress_task, "已赚$percentage/$totalPercentage")
					.setBackgroundRes(R.id.ll_btn, if (taskBean.finish) R.drawable.corner_d9d9d9_13dp else R.drawable.corner_gradient_ff4a1a_20dp)
			// A finished task replaces the reward text. Otherwise a repeatable task gets a
			// per-time suffix, e.g. "+50" becomes "+50/次".
			if (taskBean.finish) {
				rewardPrice = "已完成"
			} else if (taskBean.totalTimes > 1) {
				rewardPrice += "/次"
			}
			helper.setText(R.id.btn_get_bean, rewardPrice)
					.setGone(R.id.tv_surplus_times, taskBean.totalTimes > 1)
			val btnGetGoldBean = helper.getView<TextView>(R.id.btn_get_bean)
			// Both branches set the icon and the colour, so a recycled row never keeps the look of
			// its previous state.
			if (taskBean.finish) {
				btnGetGoldBean.clearDrawable()
				btnGetGoldBean.setTextColorc(R.color.color_FFC20D)
			} else {
				btnGetGoldBean.setDrawableStart(R.mipmap.ic_gold_new)
				btnGetGoldBean.setTextColorc(R.color.white)
			}
			// Remaining count is totalTimes − finishTimes. With 5 and 2 this gives "今日剩3次", with
			// the 3 tinted color_FFC20D.
			SpanUtils.with(helper.getView<TextView>(R.id.tv_surplus_times))
					.append("今日剩")
					.append((taskBean.totalTimes - taskBean.finishTimes).toString())
					.setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FFC20D))
					.append("次")
					.create()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
