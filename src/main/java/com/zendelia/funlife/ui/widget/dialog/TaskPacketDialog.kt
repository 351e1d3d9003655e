/*
 * Shows a three-column grid of red packets and a banner ad in a full-width dialog that cannot be
 * cancelled. Item clicks are forwarded to the listener from setOnPacketItemClickListener, and the
 * close button passes itself and the adapter to the close listener. openPacket swaps in fresh data
 * after a video. dismiss stops the adapter's countdown and tears down the ad.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.task.PacketDialogAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.TaskPacketDialogDataBean
import com.zendelia.funlife.databinding.LayoutDialogTaskPacketBinding

/**
 * 拆红包弹窗：一组红包格子，看视频后拆开；底部banner广告
 */
class TaskPacketDialog(
    private val activity: BaseActivity,
    private val data: List<TaskPacketDialogDataBean>
) : Dialog(activity, R.style.wechat_dialog) {

    private lateinit var binding: LayoutDialogTaskPacketBinding
    /**
     * The adapter is built at construction from a copy of data, so it already exists if openPacket
     * is called before onCreate.
     */
    private val adapter = PacketDialogAdapter(data.toMutableList())
    private var itemClickListener: BaseQuickAdapter.OnItemClickListener? = null
    private var closeClickListener: ((View, PacketDialogAdapter?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutDialogTaskPacketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.rvPacket.layoutManager = GridLayoutManager(context, 3)
        binding.rvPacket.adapter = adapter
        // The listener is read at click time, so one set after onCreate still takes effect.
        adapter.setOnItemClickListener { a, v, p -> itemClickListener?.onItemClick(a, v, p) }
        binding.btnClose.setOnClickListener { closeClickListener?.invoke(it, adapter) }
        binding.frameAdvert.load(activity)
    }

    /**
     * 看完视频后用新数据刷新，拆开第index个红包
     */
    fun openPacket(data: List<TaskPacketDialogDataBean>, index: Int) {
        adapter.setNewData(data.toMutableList())
        // An index outside the new list skips only the single-item refresh; the data is still
        // replaced.
        if (index in data.indices) adapter.notifyItemChanged(index)
    }

    fun setOnPacketItemClickListener(listener: BaseQuickAdapter.OnItemClickListener) {
        itemClickListener = listener
    }

    fun setOnCloseClickListener(listener: (view: View, adapter: PacketDialogAdapter?) -> Unit) {
        closeClickListener = listener
    }

    override fun dismiss() {
        adapter.stopCountDown()
        // binding exists only after onCreate, so a dialog dismissed before it was ever shown skips
        // the ad teardown.
        if (::binding.isInitialized) {
            binding.frameAdvert.close()
            binding.frameAdvert.destroy()
        }
        super.dismiss()
    }
}
