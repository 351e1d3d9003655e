/*
 * Shows a multi-topic card from a Many: a background image and color, a ViewPager2 with one
 * MultiTopicFragment per specialChannel, and a MagicIndicator tab strip. The tab titles are copied
 * into the shared MallAdapter.mTitleDataList, and their count is captured once, so the pager and
 * tabs report the same number of items. Tapping a title sets the pager's current item. A
 * MallMultiTopicPageCallback built from the indicator and pager is registered on the pager and
 * kept as a view tag, so the next bind can unregister it before adding a new one.
 */
package com.zendelia.funlife.adapter.mall

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.Many
import com.zendelia.funlife.ui.fragment.home.MultiTopicFragment
import com.zendelia.funlife.ui.widget.view.MySimplePagerTitleView
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import androidx.viewpager2.adapter.FragmentStateAdapter

class MallMultiTopicAdapter(val mallAdapter: MallAdapter) :
    BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_multi_topic) {

    override fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
        super.onBindViewHolder(helper, position, data)
        // Null is allowed and hides the card. Any other type throws ClassCastException.
        val many: Many? = data as Many?

        helper?.setGone(R.id.ll_multi_topic, many != null)

        val iv = helper?.getView<ImageView>(R.id.img_multi_bg)
        ImageLoader.load(Glide.with(mallAdapter.context), many?.entryBackground ?: "", iv)
        val ll = helper?.getView<CardView>(R.id.ll_multi_topic)
        var color = "#ffffff"
        // If the color string cannot be parsed, for example "#12", parseColor throws and the card
        // falls back to white.
        try {
            color = many?.entryBackgroundColor ?: "#ffffff"
            ll?.setCardBackgroundColor(Color.parseColor(color))
        } catch (e: Exception) {
            ll?.setCardBackgroundColor(Color.parseColor("#ffffff"))
        }

        val viewPager = helper?.getView<ViewPager2>(R.id.view_pager_multi)
        val magicIndicator = helper?.getView<MagicIndicator>(R.id.magic_indicator)

        // The shared list holds only this row's titles after this point. Title views read it when
        // they are created.
        mallAdapter.mTitleDataList.clear()
        many?.specialChannel?.forEach {
            mallAdapter.mTitleDataList.add(it.title)
        }
        // The size is captured here, so both item counts stay fixed for this bind even if the list
        // changes later.
        val size = mallAdapter.mTitleDataList.size
        val pagerAdapter = object : FragmentStateAdapter(mallAdapter.context) {
            override fun getItemCount(): Int {
                return size
            }

            // Each page gets the topic's id, link, link type and title, plus the id of the channel
            // at its position.
            override fun createFragment(position: Int): MultiTopicFragment {
                val fragment = MultiTopicFragment(
                    many?.id, many?.linkUrl, many?.linkType, many?.title,
                    many?.specialChannel?.get(position)?.id
                )
                return fragment
            }
        }

        viewPager?.adapter = pagerAdapter

        try {
            // Sets the pager's view id to the row's adapter position, for example 5 for row 5.
            // Position 0 keeps the id from the layout.
            if (helper?.adapterPosition != 0) {
                viewPager?.id = helper?.adapterPosition ?: 1
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val commonNavigator = CommonNavigator(mallAdapter.context)
        // Titles spread across the width when there are at most four. For example, 3 channels use
        // adjust mode and 6 do not.
        commonNavigator.isAdjustMode = size <= 4
        commonNavigator.leftPadding = DeviceUtils.dpToPx(mallAdapter.context, 12f)
        commonNavigator.rightPadding = DeviceUtils.dpToPx(mallAdapter.context, 12f)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return size
            }

            // Titles are dark gray when normal and red when selected. Each title receives the
            // total tab count.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = MySimplePagerTitleView(context)
                commonPagerTitleView.setTabCount(size)
                commonPagerTitleView.text = mallAdapter.mTitleDataList[index]
                commonPagerTitleView.normalColor = Color.parseColor("#303030")
                commonPagerTitleView.selectedColor = Color.parseColor("#FF2F2F")
                commonPagerTitleView.setOnClickListener {
                    viewPager?.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // A white filled shape sits behind the selected title.
                val wrapPagerIndicator = WrapPagerIndicator(context)
                wrapPagerIndicator.fillColor = Color.parseColor("#ffffff")
                return wrapPagerIndicator
            }
        }
        magicIndicator?.navigator = commonNavigator
        (viewPager?.getTag(R.id.view_pager_multi) as? ViewPager2.OnPageChangeCallback)?.let {
            viewPager.unregisterOnPageChangeCallback(it)
        }
        val pageCallback = MallMultiTopicPageCallback(magicIndicator, viewPager)
        viewPager?.registerOnPageChangeCallback(pageCallback)
        viewPager?.setTag(R.id.view_pager_multi, pageCallback)
    }

}
