/*
 * Dialog fragment that compares the normal and VIP rebate for a purchase and offers a buy button,
 * an upgrade link and a close icon. onViewCreated fills three styled text views from the
 * constructor amounts and then wires the buttons. The buy button only calls the listener
 * registered with setOnBuyClickListener. Each time the dialog closes, onDismiss saves the checkbox
 * state under upgrade_tips_checked through ConfigUtils.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.utils.ConfigUtils

/**
 * normalRebate and vipRebate are shown with two decimals, and their difference is the extra amount
 * the upgrade text advertises.
 */
class BuyTipsDialog(private val baseActivity: BaseActivity?, private val normalRebate:Double,private val vipRebate:Double) : DialogFragment() {
    private var mBuyListener: OnBuyClickListener? = null
    /**
     * Used on re-creation: with a null activity and zero amounts, setDataShow leaves the texts
     * unset, and the upgrade button only dismisses.
     */
    constructor() : this(null, 0.00,0.00)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.style_dialog_packet)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_dialog_buy_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching outside does not close the dialog, but the back key still can.
        this.dialog?.setCanceledOnTouchOutside(false)
        setDataShow()
        setClickListener()
    }

    private fun setClickListener() {
        view?.findViewById<TextView>(R.id.btn_buy)?.apply {
            // The buy tap does not dismiss the dialog, and it does nothing if no listener was set.
            setOnClickListener { mBuyListener?.buyClick() }
        }
        view?.findViewById<TextView>(R.id.btn_upgrade)?.apply {
            setOnClickListener {
                baseActivity?.showActivity(NonVipWebActivity::class.java)
                // Dismissing the underlying Dialog still reaches onDismiss below, so the checkbox
                // state is saved on this path too.
                dialog?.dismiss()
            }
        }
        view?.findViewById<ImageView>(R.id.btn_close)?.apply {
            setOnClickListener { dialog?.dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Saves 1 for a ticked box and 0 for an unticked one, or when the view or checkbox is
        // missing.
        val checkbox = view?.findViewById<CheckBox>(R.id.check_box_tips)
        ConfigUtils.saveIntValue(baseActivity, "upgrade_tips_checked", if (checkbox != null) {
            if (checkbox.isChecked) 1 else 0
        } else {
            0
        })
        super.onDismiss(dialog)
    }

    private fun setDataShow() {
        // The colours need a context, so without an activity none of the three texts is set.
        baseActivity ?: return
        // The highlighted number is vipRebate minus normalRebate to two decimals: 1.50 and 3.25
        // give 1.75, followed by the currency unit. String.format uses the default locale, so the
        // decimal separator may be a comma.
        SpanUtils.with(view?.findViewById<TextView>(R.id.tv_reduce_amount))
            .append("升级会员可")
            .setForegroundColor(ContextCompat.getColor(baseActivity, R.color.color_7C4810))
            .setFontSize(16, true)
            .setBold()
            .append("多返")
            .setForegroundColor(ContextCompat.getColor(baseActivity, R.color.color_7C4810))
            .setFontSize(16, true)
            .append(String.format("%.2f",vipRebate-normalRebate))
            .setForegroundColor(ContextCompat.getColor(baseActivity, R.color.color_FF3C14))
            .setFontSize(23, true)
            .append("元")
            .setForegroundColor(ContextCompat.getColor(baseActivity, R.color.color_FF3C14))
            .setFontSize(16, true)
            .create()
        // Normal rebate: the amount at 16 sp, the unit at 9 sp, then a second line in another
        // colour. The VIP block below follows the same pattern with larger sizes and the red
        // highlight.
        SpanUtils.with(view?.findViewById<TextView>(R.id.tv_normal_rebate))
            .append(String.format("%.2f",normalRebate))
            .setForegroundColor(ContextCompat.getColor(baseActivity, R.color.color_7C4810))
            .setFontSize(16, true)
            .append("元")
            .setForegroundColor(ContextCompat.getColor(baseActivity, R.color.color_7C4810))
            .setFontSize(9, true)
            .append("\n下单返现")
            .setForegroundColor(ContextCompat.getColor(baseActivity, R.color.color_995511))
            .setFontSize(12, true)
            .create()
        SpanUtils.with(view?.findViewById<TextView>(R.id.tv_vip_rebate))
            .append(String.format("%.2f",vipRebate))
            .setForegroundColor(ContextCompat.getColor(baseActivity, R.color.color_FF3C14))
            .setFontSize(19, true)
            .append("元")
            .setForegroundColor(ContextCompat.getColor(baseActivity, R.color.color_FF3C14))
            .setFontSize(12, true)
            .append("\n下单返现")
            .setForegroundColor(ContextCompat.getColor(baseActivity, R.color.color_FFFAEF))
            .setFontSize(13, true)
            .create()
    }

    /**
     * Held only in this instance, so a fragment re-created by the framework has no buy listener
     * until one is set again.
     */
    fun setOnBuyClickListener(onBuyClickListener: OnBuyClickListener) {
        mBuyListener = onBuyClickListener
    }

    /**
     * Callback for the buy button; the dialog passes no data with it.
     */
    interface OnBuyClickListener {
        fun buyClick()
    }
}
