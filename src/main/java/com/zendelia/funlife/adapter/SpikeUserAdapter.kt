/*
 * Lists flash-sale grab records. Positions 0 to 3 get rank icons one to four, and every later
 * position reuses icon five. Each row shows userName, grabTime and an avatar loaded through Glide,
 * with icon_header as both the placeholder and the error image.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.UserSeckillRecordVo

class SpikeUserAdapter(data: List<UserSeckillRecordVo>) : BaseQuickAdapter<UserSeckillRecordVo,
        BaseViewHolder>(R.layout.layout_spike_user_item, data) {

    override fun convert(helper: BaseViewHolder, item: UserSeckillRecordVo) {
        // Any exception while binding is caught, so the row keeps whatever values were already set
        // on its views.
        try {
            val adapterPosition: Int = helper.adapterPosition

            helper.setImageResource(R.id.iv_number, when (adapterPosition) {
                0 -> {
                    R.mipmap.icon_one
                }
                1 -> {
                    R.mipmap.icon_two
                }
                2 -> {
                    R.mipmap.icon_three
                }
                3 -> {
                    R.mipmap.icon_four
                }
                else -> {
                    R.mipmap.icon_five
                }
            }).setText(R.id.tv_phone, item.userName)
                .setText(R.id.tv_second, item.grabTime)

            // Loading with the application context ties the request to the app's lifecycle, not to
            // the hosting screen.
            Glide.with(BaseApplication.getInstance().applicationContext)
                .load(item.headPortrait)
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .into(helper.getView<ImageView>(R.id.iv_header))
        } catch (e: Exception) {

        }
    }
}
