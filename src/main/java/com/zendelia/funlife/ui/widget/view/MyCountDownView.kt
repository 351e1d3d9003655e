/*
 * Shows a six-character countdown string one character per TextView. The six views come from
 * layout_first_red_dialog_countdown, which is inflated into this LinearLayout. setCountDownTime
 * only changes the displayed text and keeps no time state of its own.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.zendelia.funlife.R

class MyCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    private var tvOne: TextView? = null
    private var tvTwo: TextView? = null
    private var tvThree: TextView? = null
    private var tvFore: TextView? = null
    private var tvFive: TextView? = null
    private var tvSix: TextView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_first_red_dialog_countdown, this)
        tvOne = view.findViewById(R.id.tv_one)
        tvTwo = view.findViewById<TextView>(R.id.tv_two)
        tvThree = view.findViewById<TextView>(R.id.tv_three)
        tvFore = view.findViewById(R.id.tv_fore)
        tvFive = view.findViewById(R.id.tv_five)
        tvSix = view.findViewById(R.id.tv_six)
    }

    /**
     * Splits the string by position. For "013045", tvOne gets "0", tvTwo "1", and so on up to
     * tvSix, which gets "5". Strings of any other length, including empty ones, are ignored, and
     * the digits already shown stay unchanged.
     */
    fun setCountDownTime(time:String){
        if(time.length==6){
            tvOne?.text = time.subSequence(0,1).toString()
            tvTwo?.text = time.subSequence(1,2).toString()
            tvThree?.text = time.subSequence(2,3).toString()
            tvFore?.text = time.subSequence(3,4).toString()
            tvFive?.text = time.subSequence(4,5).toString()
            tvSix?.text = time.subSequence(5,6).toString()
        }
    }

}
