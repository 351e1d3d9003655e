/*
 * Runs the phone-number login screen: the user types a number, accepts the agreement checkbox and
 * requests a verification code, which moves them on to GetVerifyCodeActivity. initData builds the
 * agreement text and sets up the screen, and initListener wires the phone field, its text watcher
 * and the buttons. Both the Enter key and the code button go through getVerifyCode, which checks
 * the input before getCode sends the request. finish is overridden so leaving can be held back
 * once by an intercept dialog, tracked by notBack.
 */
package com.zendelia.funlife.ui.activity.login

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.LoginActivityBinding
import com.zendelia.funlife.listener.DialogOpenListener
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.widget.dialog.LoginInterceptDialog
import com.zendelia.funlife.ui.widget.view.LoginNoLineClickSpan
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.PhoneUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.urlswitch.ServerSelectDialog

class LoginActivity : BaseActivity() {
    private val tag = "LoginActivity"
    /**
     * View binding for login_activity, created by the ActivityViewBinding delegate on first
     * access.
     */
    private val binding by ActivityViewBinding(LoginActivityBinding::class.java, this)
    /**
     * True until the intercept dialog has been shown once; after that, the next finish closes the
     * screen directly.
     */
    private var notBack = true

    override fun initData() {
        SpanUtils.with(binding.tvProtocol)
            .append("登录即同意")
            .append("《用户协议》").setClickSpan(object : LoginNoLineClickSpan() {
                override fun onClick(widget: View) {
                    jumpToWebContentActivity("用户协议", UrlPath.URL_AGREEMENT_YHXY)
                }
            })
            .append("和").append("《隐私政策》").setClickSpan(object : LoginNoLineClickSpan() {
                override fun onClick(widget: View) {
                    jumpToWebContentActivity("隐私政策", UrlPath.URL_AGREEMENT_YSZC)
                }
            }).create()

        StatusBarUtil.setLightMode(this)
        BaseApplication.getInstance().canCheckClip = false
        // The visit is recorded as "failed" when the launching bundle has isOneKeyFailed set to
        // true, otherwise as "normal".
        ClickRecordUtil.manageLoginRecord("loginVisit", "",
            if (getBundleValueBoolean("isOneKeyFailed", false)) "failed" else "normal")
        ClickRecordUtil.manageLoginRecord("phoneInputClick", "")
        showSoftInputFromWindow(binding.etPhone)
        // The checkbox starts checked exactly when BaseApplication.isCheck is false.
        binding.cbProtocol.isChecked = !BaseApplication.isCheck
        showSwitchUrlDialog()
    }

    private fun showSwitchUrlDialog() {
        // A long press on the slogan opens the server selection dialog and consumes the press.
        binding.ivSlogan.setOnLongClickListener {
            val urlList = arrayListOf(
                "https://server-one.example",
                "https://server-two.example"
            )
            object : ServerSelectDialog(this@LoginActivity, urlList) {
                override fun onClickItem() {
                    // Choosing a server sets the soft input mode to adjust nothing, logs out, then
                    // exits the app after 500 ms.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    ConfigUtils.logout(this@LoginActivity)
                    Handler().postDelayed({
                        BaseApplication.getInstance().exitApp()
                    }, 500)
                }
            }.show()
            return@setOnLongClickListener true
        }
    }

    override fun initListener() {
        binding.etPhone.requestFocus()
        binding.etPhone.addTextChangedListener(inputPhoneTextWatcher)
        // Only the Enter key-down requests a code and is consumed, so the key-up and all other
        // keys fall through to default handling.
        binding.etPhone.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                getVerifyCode()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        try {
            // Prefills the saved number and puts the cursor at the end of its trimmed text; any
            // exception is only logged.
            val phone: String? = ConfigUtils.getMobileNo(mContext)
            binding.etPhone.setText(phone)
            binding.etPhone.setSelection(binding.etPhone.text.toString().trim().length)
        } catch (e: Exception) {
            LogUtils.e(tag, e.toString())
        }

        binding.etPhone.setOnClickListener {
            // A tap is recorded only when isSoftShowing reports the keyboard as hidden.
            if (!isSoftShowing())
                ClickRecordUtil.manageLoginRecord("phoneInputClick", "")
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnGetVerificationCode.setOnClickListener {
            getVerifyCode()
            ClickRecordUtil.manageLoginRecord("gainCaptcha", binding.etPhone.text.toString().trim())
        }
        binding.btnDelete.setOnClickListener {
            binding.etPhone.setText("")
        }
    }

    /**
     * Subtracts the visible frame's bottom from the decor view's height and compares the gap with
     * the navigation bar height, e.g. 2340 - 1500 = 840 > 130 gives true.
     */
    private fun isSoftShowing(): Boolean {
        //获取当前屏幕的高度
        val screenHeight: Int = window.decorView.height
        //Rect是 矩形
        val rect = Rect()
        //取得可视 范围
        window.decorView.getWindowVisibleDisplayFrame(rect)
        //获取可视区域高度
        val visibleHeight = rect.bottom
        val navBarResId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // Falls back to 0 when the navigation_bar_height resource is not found.
        val navBarHeight = if (navBarResId > 0) resources.getDimensionPixelSize(navBarResId) else 0
        // A gap between the decor height and the visible bottom larger than the navigation bar
        // height is taken to mean the soft keyboard is up.
        return if (screenHeight - visibleHeight > navBarHeight) {
            //如果大于导航栏高度，说明软键盘还没隐藏
            true
        } else {
            //否则，说明软键盘已经隐藏
            false
        }
    }

    /**
     * 登录弹出拦截提示弹框
     */
    private fun backIntercept() {
        LogUtils.e("isShowTips===" + BaseApplication.isShowTips)
        // The dialog appears only when isShowTips is on and it has not yet been shown; its open
        // callback closes through super.finish so the override is skipped.
        if (BaseApplication.isShowTips && notBack) {
            val dialog =
                LoginInterceptDialog(this@LoginActivity, BaseApplication.redAmount)
            dialog.setOnClickListener(object : DialogOpenListener {
                override fun open() {
                    super@LoginActivity.finish()
                }
            })
            dialog.show()
            notBack = false
        } else {
            super.finish()
        }
    }

    override fun finish() {
        backIntercept()
    }

    /**
     * 监听文本变化
     */
    private val inputPhoneTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // When the text contains spaces they are removed and the text is set again; that call
        // re-enters this watcher, and the second pass finds no spaces, so it stops. The cursor
        // then goes to the start offset of the change.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            //------去除手机号中的空格---------
            if (s.toString().contains(" ")) {
                val phoneStr = s.toString()
                val strs = phoneStr.split(" ".toRegex()).toTypedArray()
                val stringBuilder = StringBuilder()
                for (phoneItem in strs) {
                    stringBuilder.append(phoneItem)
                }
                binding.etPhone.setText(stringBuilder.toString())
                binding.etPhone.setSelection(start)
            }
        }

        override fun afterTextChanged(s: Editable) {
            val phone: String = binding.etPhone.text.toString().trim()
            // The code button is enabled only at exactly 11 characters, e.g. "1380013800" (10)
            // keeps it disabled.
            binding.btnGetVerificationCode.isEnabled = phone.length == 11
            binding.btnDelete.visibility = if (!StringUtils.isEmpty(phone)) View.VISIBLE else View.GONE
            // Runs after every change, including the nested setText from space removal, so one
            // edit can record phoneInput more than once.
            if (!StringUtils.isEmpty(phone) && phone.length == 11) {
                ClickRecordUtil.manageLoginRecord("phoneInput", phone)
            }
        }
    }

    /**
     * 获取验证码
     */
    private fun getVerifyCode() {
        // Checks run in order: network, number format, agreement checkbox; the first failure shows
        // a toast and stops before anything is saved or sent.
        if (!NetUtils.isNetworkAvailable(this)) {
            ToastUtils.shortToast(R.string.notnetwork)
            return
        }
        val phone: String = binding.etPhone.text.toString().trim()
        if (!PhoneUtils.isRightPhoneNum(phone)) {
            ToastUtils.showMessage(mContext, "请输入正确的手机号")
            return
        }
        if (!binding.cbProtocol.isChecked) {
            showToast("请先阅读并同意《用户协议》及《隐私政策协议》")
            return
        }
        ConfigUtils.setMobileNo(mContext, phone)
        getCode()
    }

    /**
     * 请求数据：获取验证码
     */
    private fun getCode() {
        // The loading window stays up until either callback dismisses it.
        loadingWindow.show()
        val phone: String = binding.etPhone.text.toString().trim()
        val request = RequestAgent.getRetrofit().create(UrlPath.Login::class.java)
        request.postGetCode(phone)
            .enqueue(object : MyCallBack<String?>() {
                override fun onSuccess(response: String?) {
                    loadingWindow.dismiss()
                    //保存电话号码
                    ConfigUtils.setMobileNo(mContext, phone)
                    val bundle = Bundle()
                    // The number is passed on under the "phone" key, and super.finish closes this
                    // screen without the intercept dialog.
                    bundle.putString("phone", phone)
                    showActivity(GetVerifyCodeActivity::class.java, bundle)
                    super@LoginActivity.finish()
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // On failure the server message is shown and the user stays on this screen to
                    // retry.
                    showToast(message)
                    loadingWindow.dismiss()
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }
}
