/*
 * Collects an account and a real name, prefilled from the constructor values, and hands both to
 * the commit listener once neither is blank. Commit does not close the dialog, so the caller must
 * dismiss it. Inside the dialog only the cancel button closes it, and touches outside are ignored.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogBindAccountNomberBinding
import com.zendelia.funlife.utils.ToastUtils

/**
 * 绑定/修改支付宝账号弹窗：账号与真实姓名，提交时回调 (账号, 姓名)
 */
class BindAccountNoDialog(
    context: Context,
    private val accountNo: String?,
    private val realName: String?
) : Dialog(context, R.style.wechat_dialog) {

    private var commitListener: ((phone: String, name: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutDialogBindAccountNomberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window takes the full width and the height of its content. This is set after
        // setContentView.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        // An account already bound is shown for modifying.
        binding.tvTitleBind.text = if (accountNo.isNullOrEmpty()) "绑定支付宝账号" else "修改支付宝账号"
        binding.edtAccountNo.setText(accountNo ?: "")
        binding.edtRealName.setText(realName ?: "")
        binding.btnCancel.setOnClickListener { cancel() }
        binding.btnCommit.setOnClickListener {
            // Both fields are trimmed, so input of only spaces counts as empty. The account is
            // checked first, so when both are empty only 请输入支付宝账号 is shown.
            val account = binding.edtAccountNo.text.toString().trim()
            val name = binding.edtRealName.text.toString().trim()
            when {
                account.isEmpty() -> ToastUtils.shortToast("请输入支付宝账号")
                name.isEmpty() -> ToastUtils.shortToast("请输入真实姓名")
                else -> commitListener?.invoke(account, name)
            }
        }
    }

    /**
     * The listener's first parameter is named phone, but it receives the trimmed account number.
     */
    fun setOnCommitClickListener(listener: (phone: String, name: String) -> Unit) {
        commitListener = listener
    }
}
