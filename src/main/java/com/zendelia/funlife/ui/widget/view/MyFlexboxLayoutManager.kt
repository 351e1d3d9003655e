package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * FlexboxLayoutManager whose generated layout params are always Flexbox ones, so item views
 * inflated with other params do not fail with a ClassCastException.
 */
class MyFlexboxLayoutManager(context: Context, flexDirection: Int, flexWrap: Int) :
    FlexboxLayoutManager(context, flexDirection, flexWrap) {

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return when (lp) {
            is RecyclerView.LayoutParams -> FlexboxLayoutManager.LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> FlexboxLayoutManager.LayoutParams(lp)
            else -> FlexboxLayoutManager.LayoutParams(lp)
        }
    }
}
