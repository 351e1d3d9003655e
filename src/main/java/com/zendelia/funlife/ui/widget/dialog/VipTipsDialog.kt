/*
 * Shows a non-cancellable VIP prompt whose header image and tracking scene depend on the
 * constructor string, matched against the two companion constants. The scene number is worked out
 * the same way in two places. In show, a popup event is recorded with it. In the continue handler,
 * a click event is recorded and the member-center page is opened with the scene as a query
 * parameter. A marquee of fixed logo entries scrolls while the dialog is open.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.widget.marqueeview.DialogMarqueeAdapter
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeView
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

class VipTipsDialog(private val strContent: String = "") : BaseDialogFragment() {

    /**
     * Values of strContent that select a header image and scene. Any other value, including the
     * empty default, keeps the layout's image and uses scene 0.
     */
    companion object {

        const val ZERO = "zero"
        const val MEITUAN = "meituan"
    }

    override fun getLayoutResource(): Int {
        return R.layout.layout_dialog_vip_tips
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps do not close it, so only the close icon or the continue
        // button does.
        setCancelable(false)

        when (strContent) {
            MEITUAN -> {
                view?.findViewById<ImageView>(R.id.iv_type)?.setImageResource(R.mipmap.title_huiyuan_meituan)
            }

            ZERO -> {
                view?.findViewById<ImageView>(R.id.iv_type)?.setImageResource(R.mipmap.title_huiyuan_0yuangou)
            }
        }

        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

        view?.findViewById<TextView>(R.id.btn_continue)?.setOnNotMultiClickListener {
            // Must match the mapping in show so popup and click events share a scene. For example,
            // strContent "meituan" gives 4 and a link ending in ?scenes=4.
            val scene = when (strContent) {
                MEITUAN -> 4
                ZERO -> 2
                else -> 0
            }
            ClickRecordUtil.vipDialogPoint("click", scene)
            // With no attached context the page is not opened, but the dialog is still dismissed
            // below.
            context?.let { nullSafeContext ->
                val intent = Intent(
                    context,
                    NonVipWebActivity::class.java
                )
                intent.putExtra("linkUrl", UrlPath.URL_MEMBER_CENTER + "?scenes=$scene")
                nullSafeContext.startActivity(intent)
            }

            dismiss()
        }

        view?.findViewById<MarqueeView>(R.id.marquee_r)?.let {
            // An adapter already on the inner RecyclerView is reused, and only a newly created one
            // gets setUniform(true). Data is set only when the adapter is a DialogMarqueeAdapter.
            var adapter = it.recyclerView?.adapter
            if (adapter == null) {
                adapter = DialogMarqueeAdapter()
                it.setUniform(true)
                it.recyclerView?.adapter = adapter
            }
            if (adapter is DialogMarqueeAdapter) {
                adapter.setData(getLogoData())
            }
            it.adapter = adapter
            it.startScroll()
        }
    }

    /**
     * Builds a new list of six label-and-icon entries on each call.
     */
    private fun getLogoData(): ArrayList<DialogMarqueeAdapter.LogoBean> {
        val data = arrayListOf(
            DialogMarqueeAdapter.LogoBean("0元购", R.mipmap.icon_0yuangou)
        )
        data.add(DialogMarqueeAdapter.LogoBean("1元秒杀", R.mipmap.icon_1yuanmiaosha))
        data.add(DialogMarqueeAdapter.LogoBean("美团高佣", R.mipmap.icon_meituan))
        data.add(DialogMarqueeAdapter.LogoBean("外卖红包", R.mipmap.icon_waimaihongbao))
        data.add(DialogMarqueeAdapter.LogoBean("话费5折", R.mipmap.icon_huafei))
        data.add(DialogMarqueeAdapter.LogoBean("加油5折", R.mipmap.icon_jiayou))
        return data
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        val scene = when (strContent) {
            MEITUAN -> 4
            ZERO -> 2
            else -> 0
        }
        ClickRecordUtil.vipDialogPoint("popup", scene)
    }
}
