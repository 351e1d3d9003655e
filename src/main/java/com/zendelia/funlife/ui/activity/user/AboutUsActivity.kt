/*
 * Shows the about screen. initData fills in the title, the back button, the version label and the
 * app info text. initListener wires two long-press gestures: one on the logo counts presses, and
 * one on the version label opens TestActivity.
 */
package com.zendelia.funlife.ui.activity.user

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityAboutUsBinding
import com.zendelia.funlife.ui.fragment.mall.TestActivity
import com.zendelia.funlife.utils.AppVersionInfoUtils

class AboutUsActivity : BaseActivity() {

    private val binding: ActivityAboutUsBinding by ActivityViewBinding(ActivityAboutUsBinding::class.java, this)

    override fun getLayoutId() = R.layout.activity_about_us

    /**
     * Counts logo long presses since the last reveal. It stays between 0 and 2 after each event
     * because it is reset when it reaches 3.
     */
    private var longClick = 0

    override fun initData() {
        binding.include.tvTitle.text = getString(R.string.str_title_about_us)
        binding.include.btnBack.setOnClickListener { finish() }
        // A version name of 1.2.0 is shown as "v 1.2.0".
        binding.tvVersion.text = String.format("v %s", AppVersionInfoUtils.getVersionName())
        binding.appInfoText.text = AppVersionInfoUtils.getAppInfoStr(mContext)
    }

    override fun initListener() {
        // every third long press on the logo reveals the app info text
        binding.ivAppLogo.setOnLongClickListener { view ->
            if (view.id == com.zendelia.funlife.tqkb.R.id.iv_app_logo) {
                longClick++
                if (longClick == 3) {
                    binding.textScroll.visibility = View.VISIBLE
                    longClick = 0
                }
            }
            // Returning false leaves the long press unconsumed.
            false
        }
        binding.tvVersion.setOnLongClickListener {
            ActivityUtils.startActivity(TestActivity::class.java)
            false
        }
    }
}
