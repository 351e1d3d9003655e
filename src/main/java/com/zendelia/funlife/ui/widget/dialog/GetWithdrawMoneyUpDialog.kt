/*
 * Shows a non-cancelable dialog with the withdrawal amount, a withdraw button that runs the
 * caller's callback and then closes, and a label counting down the time left before the dialog
 * disappears. onViewCreated fills the views and starts an RxJava interval whose ticks rewrite that
 * label on the main thread. onDismiss disposes the subscription so that ticks stop once the dialog
 * is gone.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GetWithdrawMoneyUpDialog(private val amount: String? = null, val countdown: Long = 0, val click: () -> Unit = {}) :
    BaseDialogFragment() {

    // Holds the countdown subscription. It is null until startTimeDown runs.
    private var disposable: Disposable? = null//倒计时

    override fun getLayoutResource(): Int {
        return R.layout.dialog_withdraw_up_quota
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do nothing, so only the withdraw and close buttons end the
        // dialog.
        isCancelable = false

        this.view?.findViewById<TextView>(R.id.tv_withdraw)?.setOnNotMultiClickListener {
            click.invoke()
            dismiss()
        }

        this.view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }

        this.view?.findViewById<TextView>(R.id.tv_money)?.text = amount

        // Sets the starting text before the first tick so the label already shows the full
        // countdown.
        this.view?.findViewById<TextView>(R.id.tv_dismiss_down)?.text =
            String.format("%s后消失", DateUtil.getTimeWithHours(countdown))
        startTimeDown()
        this.view?.findViewById<TextView>(R.id.tv_title)?.text = "很遗憾，金额未获得提升\n下次再接再厉"
        this.view?.findViewById<TextView>(R.id.tv_title)?.setLineSpacing(0f, 1.1f)
        this.view?.findViewById<TextView>(R.id.tv_sub_title)?.text = "当前提现金额"
    }

    /**
     * 开始倒计时
     */
    private fun startTimeDown() {
        // Emits 0, 1, 2… once a second, the first one at once, and take stops after countdown
        // ticks. With countdown 3 the map gives 3, 2, 1, and the stream then completes without
        // showing 0. With countdown 0 it completes immediately.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countdown)
            .map {
                LogUtils.e("增量：$it")
                val count = countdown - it
                LogUtils.e("极速提现倒计时发射：$it")
                return@map count
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtils.e("极速提现倒计时接收：$it")
                view?.findViewById<TextView>(R.id.tv_dismiss_down)?.text =
                    String.format("%s后消失", DateUtil.getTimeWithHours(it))
            }, {
            }, {
                LogUtils.e("极速提现倒计时结束")
            })
    }

    /**
     * 对话框退出
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Stops the ticks. Without this, the interval would keep emitting after the dialog is
        // dismissed.
        if (disposable != null) {
            disposable!!.dispose()
        }
        super.onDismiss(dialog)
    }


}
