/*
 * Shows text in an inflated layout and, when it runs longer than three lines, collapses it behind
 * a toggle button. Setting text resets to collapsed, shows every line and hides the toggle. After
 * layout, update reads the line count and applies the limit and the label. The toggle flips
 * collapsed and calls update again.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zendelia.funlife.databinding.LayoutExpandableTextviewBinding

/**
 * 可展开/收起的文字：超过 COLLAPSED_LINES 行时收起，并显示“展开/收起”按钮
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutExpandableTextviewBinding.inflate(LayoutInflater.from(context), this, true)
    private var collapsed = true

    var text: CharSequence?
        get() = binding.expandableText.text
        set(value) {
            collapsed = true
            binding.expandableText.text = value
            // Lines are unlimited here, so the count read after layout is not limited by a
            // previous collapse.
            binding.expandableText.maxLines = Int.MAX_VALUE
            binding.expandCollapse.visibility = View.GONE
            // The full line count is known only after layout.
            binding.expandableText.post { update() }
        }

    init {
        orientation = VERTICAL
        binding.expandCollapse.setOnClickListener {
            collapsed = !collapsed
            update()
        }
    }

    private fun update() {
        val lines = binding.expandableText.lineCount
        // Text of up to 3 lines keeps the toggle hidden while collapsed.
        if (lines <= COLLAPSED_LINES && collapsed) {
            binding.expandCollapse.visibility = View.GONE
            return
        }
        binding.expandCollapse.visibility = View.VISIBLE
        binding.expandableText.maxLines = if (collapsed) COLLAPSED_LINES else Int.MAX_VALUE
        binding.expandCollapse.text = if (collapsed) "展开" else "收起"
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
