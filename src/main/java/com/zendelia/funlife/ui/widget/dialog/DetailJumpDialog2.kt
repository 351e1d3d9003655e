/*
 * Shows a dialog saying which shop the user is being sent to, with an animated cart image that
 * outside touches cannot close. The constructor's source value picks a logo and shop-name pair,
 * one for each of 0 to 3. The logo goes into iv_logo_shop and the name fills the "正在前往%s" label,
 * so the whole text is built only in onViewCreated.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ImageLoader

class DetailJumpDialog2(private val source: Int = 0) : DialogFragment() {
    private var strShop: String? = null
    private var logoRes: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.layout_dialog_detail_jump_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //外部点击不取消
        dialog?.setCanceledOnTouchOutside(false)
        // Glide is bound to this fragment, so the image load follows the fragment's lifecycle.
        ImageLoader.load(
            Glide.with(this),
            R.mipmap.gif_shopping_cart,
            view?.findViewById(R.id.iv_go)
        )
        // For example, source 2 sets logoRes to R.mipmap.logo_jd and strShop to its matching name.
        // Only the values 0 to 3 change the two fields.
        when (source) {
            0 -> {
                logoRes = R.mipmap.logo_taobao
                strShop = "淘宝"
            }
            1 -> {
                logoRes = R.mipmap.logo_tianmao_big
                strShop = "天猫"
            }
            2 -> {
                logoRes = R.mipmap.logo_jd
                strShop = "京东"
            }
            3 -> {
                logoRes = R.mipmap.logo_pdd
                strShop = "拼多多"
            }
        }
        // logoRes starts at 0, not null, so this block runs even when no branch of the when above
        // matched.
        logoRes?.let {
            view?.findViewById<ImageView>(R.id.iv_logo_shop)?.setImageResource(it)
        }
        view?.findViewById<TextView>(R.id.tv_jump_type)
            ?.let { it.text = String.format("正在前往%s", strShop) };
    }
}
