/*
 * Shows a swipeable preview of a list of image strings. start() puts a start position and the list
 * into an Intent, and initData() reads them back. initData() then builds four FragmentImage pages,
 * gives them and the list to ImageAdapter2 on a ViewPager, and jumps to the start position. A
 * "current/total" label and a RectangleIndicator are set for that position, and a page-change
 * listener updates both on every later selection. The indicator is styled last and sized to the
 * list length.
 */
package com.zendelia.funlife.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.fragment.FragmentImage
import com.zendelia.funlife.ui.widget.view.ImageAdapter2
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

class ImagePreviewActivity : BaseActivity() {

    /**
     * Filled once in initData; the same four fragment instances are handed to the adapter.
     */
    private val views: ArrayList<FragmentImage> = arrayListOf()

    /**
     * Stays null if the extra is absent, in which case every total below falls back to 0.
     */
    private var imgs: ArrayList<String>? = null
    private var index: Int = 0

    companion object {

        private const val IMG_ARRAY: String = "imgArray"
        private const val INDEX: String = "index"

        /**
         * The index is passed through unchecked, so it can lie outside imgArray.
         */
        fun start(context: Context, index: Int, imgArray: ArrayList<String>) {
            val intent = Intent()
            intent.putExtra(INDEX, index)
            intent.putStringArrayListExtra(IMG_ARRAY, imgArray)
            intent.setClass(context, ImagePreviewActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initListener() {

    }

    override fun getLayoutId(): Int = R.layout.activity_imagepreview

    override fun initData() {
        findViewById<ImageView>(R.id.act_imagepreview_back)?.setOnNotMultiClickListener {
            finish()
        }
        imgs = intent.getStringArrayListExtra(IMG_ARRAY)
        index = intent.getIntExtra(INDEX, 0)
        // four fragments are created up front for the pager
        var k = 0
        // Runs for k = 0, 1, 2, 3, so four fragments are built whatever the image count is.
        while(k <= 3){
            val image = FragmentImage(this)
            views.add(image)
            k++
        }

        val adapter = ImageAdapter2(this, this.views, imgs)
        findViewById<ViewPager>(R.id.act_imagepreview_vp)?.let {
            it.adapter = adapter
        }
        // ViewPager ignores setCurrentItem while it has no adapter, so this must follow the
        // adapter assignment above.
        findViewById<ViewPager>(R.id.act_imagepreview_vp)?.let {
            it.currentItem = index
        }

        // The label is 1-based; for example index 2 with 5 images gives "3/5".
        val value = "${index + 1}/${imgs?.size ?: 0}"
        findViewById<TextView>(R.id.act_imagepreview_index)?.let {
            it.text = value
        }


        // The indicator is not attached to a banner (see isAttachToBanner below), so it must be
        // told the selected page by hand, here and in the listener.
        findViewById<RectangleIndicator>(R.id.act_imagepreview_indicator)?.let {
            it.onPageSelected(index)
        }

        findViewById<ViewPager>(R.id.act_imagepreview_vp)?.let {
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Uses the same 1-based format as the initial label, so swiping to position 0 of 5
                // shows "1/5".
                override fun onPageSelected(position: Int) {
                    val value = "${position + 1}/${imgs?.size ?: 0}"
                    findViewById<TextView>(R.id.act_imagepreview_index)?.let {
                        it.text = value
                    }

                    findViewById<RectangleIndicator>(R.id.act_imagepreview_indicator)?.let {
                        it.onPageSelected(position)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        // Width, height and radius are all 6dp, so each dot is a circle; requestLayout makes the
        // new sizes and count take effect.
        findViewById<RectangleIndicator>(R.id.act_imagepreview_indicator)?.let {
            val config = it.indicatorConfig
            config?.selectedWidth = BannerUtils.dp2px(6f)
            config?.normalWidth = BannerUtils.dp2px(6f)
            config?.height = BannerUtils.dp2px(6f)
            config?.radius = BannerUtils.dp2px(6f)
            config?.normalColor = ContextCompat.getColor(this, R.color.white_40)
            config?.selectedColor = ContextCompat.getColor(this, R.color.white)
            config?.margins = IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(10f))
            config?.indicatorSize = imgs?.size ?: 0
            config?.isAttachToBanner = false
            it.indicatorView.requestLayout()
        }

    }
}
