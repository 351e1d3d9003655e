/*
 * A LinearLayoutManager whose smooth scroll uses a scroller that centres the target item, at a
 * fixed speed of 100 ms per inch.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager whose smoothScrollToPosition brings the item to the centre of the list.
 */
class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Returns the box centre minus the view centre. For a box of 0..1000 and a view at
            // 800..1000, this gives 500 - 900 = -400, moving the view 400 px toward the start so
            // it sits in the middle; snapPreference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel are 100 ms per inch divided by the screen's dots per inch, so
            // a 400 dpi screen gives 0.25 ms per pixel.
            return 100f / displayMetrics.densityDpi
        }
    }
}
