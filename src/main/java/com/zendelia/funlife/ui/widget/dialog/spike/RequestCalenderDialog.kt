/*
 * Asks the user about calendar access through two callbacks: tapping the allow text runs allow,
 * and a clickable span on the close text runs notAllow, each after the dialog is dismissed. The
 * view comes from a view binding and not from getLayoutResource.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogRequestCalenderBinding
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment

/**
 *requrie calender permission tips dialog
 *@property allow Function0<Unit?>?
 *@property notAllow Function0<Unit?>?
 *constructor
 *@param allow Function0<Unit?>?
 *@param notAllow Function0<Unit?>?
 */
class RequestCalenderDialog(
    private val allow : (()->Unit?)? = null,
    private val notAllow : (()->Unit?)? = null
) : BaseDialogFragment() {


    /**
     * The delegate creates this binding from the DialogRequestCalenderBinding class, tied to this
     * fragment.
     */
    private val binding : DialogRequestCalenderBinding by FragmentViewBinding(DialogRequestCalenderBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
       savedInstanceState: Bundle?
    ): View? {
        // Returning the binding root makes onCreateView supply the bound layout directly.
        val root = binding.root
        return root
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_request_calender
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAllow.setOnClickListener {
            dismiss()
            allow?.invoke()
        }
        // SpanUtils builds coloured, clickable text and applies it to this TextView when create()
        // is called; the true argument turns on underlining.
        binding.tvClose.apply {
            SpanUtils.with(this)
                .append("不允许")
                .setClickSpan(
                    resources.getColor(R.color.color_B3B3B3),
                    true
                ) {
                    dismiss()
                    notAllow?.invoke()
                }
                .create()
        }
    }
}
