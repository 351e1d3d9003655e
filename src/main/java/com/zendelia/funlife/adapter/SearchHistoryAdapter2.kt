/*
 * Shows search-history tags in a flex layout, limited to two lines with an extra expand/collapse
 * slot when more lines exist. historyList holds all data and tempList holds what is bound.
 * setNewData first shows everything, then handleFold waits for layout, reads the flex line count
 * and either trims tempList or sets the height. Tapping the toggle flips isClosed and isExpand
 * together. Trimming uses the measured width of the second line to decide whether one item must be
 * removed to make room for the toggle.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.ui.widget.view.MyFlexboxLayoutManager
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.clearDrawable
import com.zendelia.funlife.utils.setDrawableEnd

class SearchHistoryAdapter2(private val context: Context, private val layoutManagerHistory: MyFlexboxLayoutManager, private val recyclerView: RecyclerView, private val btnMoreHistory: TextView) : RecyclerView.Adapter<SearchHistoryAdapter2.RecyclerHolder>() {

    private var itemClickListener: OnItemClickListener? = null
    /**
     * lines is recomputed whenever the last real item binds. linesNew is the count that
     * getItemCount checks, and it takes lines only while it is still 0.
     */
    private var lines = 0
    private var linesNew = 0
    /**
     * True means tempList is trimmed to two lines and the toggle shows the down arrow.
     */
    private var isClosed = true
    private var historyList = ArrayList<SearchHistoryDataBean>()
    /**
     * Either a full copy of historyList or a prefix of it.
     */
    private var tempList = ArrayList<SearchHistoryDataBean>()
    private val maxLines = 2
    /**
     * Drives setCurLabelHeight: true pins the height to one or two 37dp rows, while false wraps
     * content.
     */
    private var isExpand = true
    private var isFirstShow = true

    class RecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvHistory: TextView = view.findViewById(R.id.tv_history)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        return RecyclerHolder(LayoutInflater.from(context).inflate(R.layout.layout_search_history_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // Counts the flex lines plus one at the moment the last real item binds; this seeds
        // linesNew only right after reset.
        if (position == tempList.size - 1) {
            lines = layoutManagerHistory.flexLines.size + 1
            LogUtils.e("Lines$lines")
            if (linesNew == 0) {
                linesNew = lines
            }
        }
        // Position tempList.size exists only when getItemCount added the extra slot, so this row
        // is the toggle, with no text or padding.
        if (position == tempList.size) {
            holder.tvHistory.text = ""
            holder.tvHistory.setDrawableEnd(if (isClosed) R.mipmap.ic_down_more else R.mipmap.ic_top_more)
            holder.itemView.setOnClickListener {
                isExpand = !isExpand
                isClosed = !isClosed
                setHistoryOpenOrFold()
                LogUtils.e("点击")
            }
            holder.tvHistory.setPadding(0, 0, 0, 0)
        } else {
            holder.tvHistory.text = tempList[position].searchName
            holder.tvHistory.clearDrawable()
            holder.itemView.setOnClickListener {
                // The captured position indexes tempList, whose items match the start of
                // historyList.
                itemClickListener?.onItemClick(it, position)
            }
            holder.tvHistory.setPadding(dp2px(12), dp2px(6), dp2px(12), dp2px(6))
        }
    }

    private fun dp2px(dp: Int): Int {
        return DeviceUtils.dpToPx(context, dp.toFloat())
    }

    override fun getItemCount(): Int {
        LogUtils.e("linesNew=======$linesNew")
        // For example, five measured flex lines give 5 > 2, so one extra item is added.
        return if (linesNew > maxLines) { //超过最大行数时多出一项作为展开/收起按钮
            tempList.size + 1
        } else {
            tempList.size
        }
    }

    /**
     * Clears linesNew, copies the data and shows every item so the flex layout can measure all
     * lines, then measures through handleFold. After the first call, measuring is skipped while
     * isExpand is false, and the current flex line count is used directly.
     */
    fun setNewData(data: List<SearchHistoryDataBean>) {
        reset()
        historyList.clear()
        historyList.addAll(data)
        isClosed = false
        setHistoryOpenOrFold()
        if (isFirstShow) {
            isFirstShow = false
            handleFold()
        } else {
            if (isExpand) {
                handleFold()
            } else {
                linesNew = layoutManagerHistory.flexLines.size
                recyclerView.visibility = View.VISIBLE
            }
        }
    }

    private fun handleFold() {
        // The 180 ms delay lets the full list lay out so flexLines holds the real line count. The
        // 20 ms post then reveals the list after the trim or height change.
        Handler().postDelayed({
            val size = layoutManagerHistory.flexLines.size
            LogUtils.e("加载完成行数====$size")
            linesNew = size
            if (size > maxLines) {
                // isClosed was set false in setNewData, so flipping it makes setHistoryOpenOrFold
                // trim to two lines.
                isClosed = !isClosed
                setHistoryOpenOrFold()
            } else {
                setCurLabelHeight()
            }
            Handler().postDelayed({ recyclerView.visibility = View.VISIBLE }, 20)
        }, 180)
    }

    fun setHistoryOpenOrFold() {
        // On the first setNewData call isFirstShow is still true, so the height is left alone
        // until handleFold has measured.
        if (!isFirstShow) {
            setCurLabelHeight()
        } //首次不用再设置高度，在显示展开就闭合加载完毕元素后做
        if (isClosed) {
            getChildMaxLineWidth()
        } else {
            tempList.clear()
            tempList.addAll(historyList)
            notifyDataSetChanged()
        }
    }

    private fun setCurLabelHeight() {
        val layoutParams = recyclerView.layoutParams
        if (isExpand) {
            // For example, one flex line gives 37dp, and two or more give 74dp.
            layoutParams.height = if (layoutManagerHistory.flexLines.size == 1) dp2px(37) else dp2px(maxLines * 37)
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        recyclerView.layoutParams = layoutParams
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * When there are more than two lines, takes the second line (index 1) and sums its child
     * widths. For example, firstIndex 4 and itemCount 3 give lastIndex 7; widths totalling 310dp
     * plus 28dp exceed 332dp, so lastIndex becomes 6 and tempList keeps items 0 to 5.
     */
    private fun getChildMaxLineWidth() {
        try {
            layoutManagerHistory.let {
                if (it.flexLines.size > maxLines) {
                    val line = it.flexLines[1]
                    val firstIndex = line.firstIndex
                    var lastIndex = firstIndex + line.itemCount

                    //第二行所有Item的宽度
                    var totalSpace = 0
                    var i = firstIndex
                    while (i < lastIndex) {
                        val view = it.getChildAt(i)
                        totalSpace += view?.width ?: 0
                        i++
                    }
                    if (totalSpace + dp2px(28) > dp2px(332)) {
                        // A line holding one item cannot drop it without emptying the line, so
                        // that item's text width is set to 280dp and lastIndex is kept.
                        if (line.itemCount == 1) {
                            val childAt = it.getChildAt(firstIndex)
                            var parm: ViewGroup.LayoutParams? = null
                            val tvText = childAt?.findViewById<TextView>(R.id.tv_history)
                            tvText?.let { tv ->
                                parm = tv.layoutParams
                            }
                            parm?.width = dp2px(280)
                            tvText?.layoutParams = parm
                        } else {
                            --lastIndex
                        }
                    }

                    //只保留前两行的项，宽度不够时去掉一项给展开按钮腾出位置
                    tempList.clear()
                    // tempList becomes historyList[0 until lastIndex].
                    if (lastIndex > 0) {
                        i = 0
                        while (i < lastIndex) {
                            tempList.add(historyList[i])
                            i++
                        }
                    }
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            // Any exception is printed, and the adapter is not notified.
            e.printStackTrace()
        }
    }

    /**
     * Zeroing linesNew removes the toggle slot from getItemCount until the next measurement.
     */
    fun reset() {
        linesNew = 0
    }

}
