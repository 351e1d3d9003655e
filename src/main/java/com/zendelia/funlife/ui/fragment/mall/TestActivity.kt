/*
 * Test screen with a pager of PAGE_COUNT pages and a button that requests storage permission. The
 * pager's anonymous adapter inflates one FragmentTestBinding page per view holder and labels it by
 * position at bind time. The button reports the permission result only by toast.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityTestBinding
import com.zendelia.funlife.databinding.FragmentTestBinding
import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.ToastUtils

/**
 * 内部测试页（关于我们长按版本号进入）：权限申请与分页的简单检查
 */
class TestActivity : BaseActivity() {

    private val binding: ActivityTestBinding by ActivityViewBinding(ActivityTestBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_test

    override fun initData() {
        // Pages hold no state beyond the label set from the position, so rebinding a recycled
        // holder is enough to relabel it.
        binding.vp2.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = PAGE_COUNT

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val page = FragmentTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Each page gets MATCH_PARENT in both directions so it fills the pager instead of
                // wrapping its content.
                page.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                return object : RecyclerView.ViewHolder(page.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Labels are one-based: position 0 is labelled 1, and position 2, the last with
                // PAGE_COUNT 3, is labelled 3.
                FragmentTestBinding.bind(holder.itemView).tvTest.text = "第${position + 1}页"
            }
        }
    }

    override fun initListener() {
        binding.btnGetPermission.setOnClickListener {
            PermissionHelper.requestStorage(object : PermissionHelper.OnPermissionGrantedListener {
                override fun onPermissionGranted() {
                    ToastUtils.shortToast("已获取存储权限")
                }
            }, object : PermissionHelper.OnPermissionDeniedListener {
                override fun onPermissionDenied() {
                    ToastUtils.shortToast("存储权限被拒绝")
                }
            })
        }
    }

    companion object {
        /**
         * Number of pager pages, which getItemCount returns directly.
         */
        private const val PAGE_COUNT = 3
    }
}
