/*
 * Second step of SMS login. It shows the number from the "phone" extra, starts a 60-second resend
 * countdown, and logs in as soon as the code view reports a complete code. Resending records a
 * behaviour event, asks the presenter for a new code, clears the typed code and restarts the
 * countdown. On loginSuccess it posts LOGIN_SUCCEED and closes, opening the first-active web page
 * first for help users.
 */
package com.zendelia.funlife.ui.activity.login

import android.os.CountDownTimer
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.ActivityGetVerifyCodeBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.LoginContract
import com.zendelia.funlife.ui.presenter.LoginPresenter
import com.zendelia.funlife.ui.widget.view.VerificationCodeInputView
import com.zendelia.funlife.utils.ext.goToWeb

/**
 * 输入短信验证码登录。验证码已在登录页发送，这里倒计时后可重新发送；输满验证码即登录。
 */
class GetVerifyCodeActivity : BaseMvpActivity<LoginContract.LoginView, LoginPresenter>(),
    LoginContract.LoginView {

    private val binding: ActivityGetVerifyCodeBinding by ActivityViewBinding(ActivityGetVerifyCodeBinding::class.java, this)
    private var phone: String = ""
    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_get_verify_code

    override fun createPresenter(): LoginPresenter = LoginPresenter(this)

    override fun initData() {
        // A missing extra gives an empty phone string, which is still shown and sent.
        phone = getBundleValueString("phone") ?: ""
        binding.tvPhoneNum.text = String.format("验证码已发送至 %s", phone)
        ClickRecordUtil.manageLoginRecord(Constants.BEHAVIOR_CAPTCHA_PAGE, phone)
        startCountDown()
        binding.vcvEtVerification.showSoftInput()
    }

    override fun initListener() {
        binding.btnBack.setOnClickListener { finish() }
        binding.tvSendCode.setOnClickListener {
            ClickRecordUtil.manageLoginRecord(Constants.BEHAVIOR_AGAIN_CAPTCHA, phone)
            // mPresenter is called null-safely, so nothing is requested if it is absent.
            mPresenter?.requestSmsCode(phone)
            binding.vcvEtVerification.clearCode()
            startCountDown()
        }
        binding.vcvEtVerification.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String) {
                ClickRecordUtil.manageLoginRecord(Constants.BEHAVIOR_CAPTCHA_INPUT, phone)
                mPresenter?.requestLogin(phone, code)
            }

            override fun onInput() {
            }
        })
    }

    /** 60 秒内不能重新发送 */
    private fun startCountDown() {
        // Cancelling the old timer keeps two timers from writing the button text at once when
        // resend is tapped again.
        timer?.cancel()
        binding.tvSendCode.isEnabled = false
        timer = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the seconds: 60,000 ms left shows 60, and 59,400 ms
                // shows 59.
                binding.tvSendCode.text = String.format("%ds后重新发送", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // The button is enabled again only when the countdown ends.
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.text = "重新发送"
            }
        }.start()
    }

    override fun loginSuccess(data: LoginDataBean.DataBean?) {
        if (data?.isHelpUser == true) {
            goToWeb(this, UrlPath.URL_FIRST_ACTIVE)
        }
        sendMessage(Constants.LOGIN_SUCCEED)
        finish()
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from touching the binding after the activity is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
