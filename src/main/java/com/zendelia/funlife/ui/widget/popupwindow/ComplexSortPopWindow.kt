/*
 * Shows a full-width, focusable popup of sort options. Tapping an option passes a fixed sort code
 * to the callback stored by setClickListener and then closes the popup: tv_complex sends 0,
 * tv_score sends 15 and tv_commission_desc sends 14. Tapping view_blank only closes it. Until
 * setClickListener has been called, mListener is null, so option taps just dismiss without
 * reporting anything.
 */
package com.zendelia.funlife.ui.widget.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zendelia.funlife.R

class ComplexSortPopWindow(val context: Context) : PopupWindow(context) {

    init {

        val view = LayoutInflater.from(context).inflate(R.layout.layout_complex_sort, null)

        contentView = view

        isFocusable = true

        width = ViewGroup.LayoutParams.MATCH_PARENT

        height = ViewGroup.LayoutParams.WRAP_CONTENT

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        animationStyle = android.R.style.Animation_Dialog

        view.findViewById<TextView>(R.id.tv_complex).setOnClickListener {

            // The callback runs before dismiss(), so it still sees the popup as showing.
            mListener?.sortClick?.invoke(0)

            dismiss()

        }

        view.findViewById<TextView>(R.id.tv_score).setOnClickListener {

            mListener?.sortClick?.invoke(15)

            dismiss()

        }

        view.findViewById<TextView>(R.id.tv_commission_desc).setOnClickListener {

            mListener?.sortClick?.invoke(14)

            dismiss()

        }

        view.findViewById<View>(R.id.view_blank).setOnClickListener {
            dismiss()
        }

    }

    private var mListener: ListenerBuilder? = null

    /**
     * Each call replaces any earlier listener. Called with no argument, the default callback only
     * logs the sort code under the tag "sort".
     */
    fun setClickListener(sortClick: (Int) -> Unit = { sortType -> Log.i("sort", sortType.toString()) }) {

        mListener = ListenerBuilder().apply {  this.sortClick=sortClick}

    }

    inner class ListenerBuilder {

        var sortClick: (sortType: Int) -> Unit = { sortType -> Log.i("sort", sortType.toString()) }

    }

}
