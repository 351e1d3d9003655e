/*
 * Code entry built from CODE_LENGTH display boxes under a transparent EditText that receives all
 * typing. Every text change runs afterTextChanged, which redraws the boxes from the current
 * string, reports onInput, and reports onComplete when the length equals CODE_LENGTH. clearCode
 * goes through the same path, so it also resets the boxes and fires onInput. showSoftInput focuses
 * the hidden field and asks for the keyboard.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 方格验证码输入框：每格一位数字，输满后回调 onComplete
 */
class VerificationCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * onInput fires on every change, including deletions and clearCode. onComplete fires only at
     * full length.
     */
    interface OnInputListener {
        fun onComplete(code: String)
        fun onInput()
    }

    private val density = resources.displayMetrics.density
    /**
     * One box per code position, in order.
     */
    private val boxes = ArrayList<TextView>()
    /**
     * Only this field holds the code, and the boxes just mirror it.
     */
    private val editText = EditText(context)
    private var listener: OnInputListener? = null

    init {
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        for (i in 0 until CODE_LENGTH) {
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            }
            // Equal widths by weight, 48dp high, with a 10dp gap before every box but the first.
            // At density 2 that is 96 px high with 20 px gaps.
            val lp = LinearLayout.LayoutParams(0, (48 * density).toInt(), 1f)
            if (i > 0) lp.leftMargin = (10 * density).toInt()
            row.addView(box, lp)
            boxes.add(box)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The real input sits on top, invisible, and takes every key.
        editText.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setTextColor(Color.TRANSPARENT)
            isCursorVisible = false
            // Numeric keyboard, and LengthFilter cuts any text longer than CODE_LENGTH.
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val code = s?.toString() ?: ""
                    updateBoxes(code)
                    listener?.onInput()
                    // Fires on each change that leaves exactly CODE_LENGTH characters.
                    if (code.length == CODE_LENGTH) listener?.onComplete(code)
                }
            })
        }
        // Added after the row so it lies on top and receives touches and focus.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The initial draw outlines the first box.
        updateBoxes("")
    }

    /**
     * The box at index code.length gets the outline. With all 6 digits entered no index matches,
     * so no box is outlined.
     */
    private fun updateBoxes(code: String) {
        boxes.forEachIndexed { i, box ->
            box.text = code.getOrNull(i)?.toString() ?: ""
            box.background = GradientDrawable().apply {
                cornerRadius = 4 * density
                setColor(Color.parseColor("#F5F5F5"))
                // The box waiting for the next digit is outlined.
                setStroke((1 * density).toInt(), Color.parseColor(if (i == code.length) "#FF3C14" else "#F5F5F5"))
            }
        }
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    fun clearCode() {
        editText.setText("")
    }

    fun showSoftInput() {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Posted so the keyboard request runs after focus has been applied. A null manager means
        // nothing is shown.
        editText.post { imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT) }
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
