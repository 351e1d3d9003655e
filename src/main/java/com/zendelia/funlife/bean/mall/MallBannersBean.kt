package com.zendelia.funlife.bean.mall

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

/**
 * Banners of a mall page, keyed by the position codes the server uses as field names.
 */
class MallBannersBean(
    var top_banner: ArrayList<BannerDataBean.DataBean>? = null,
    var home: ArrayList<BannerDataBean.DataBean>? = null,
    var bottom_banner: ArrayList<BannerDataBean.DataBean>? = null,
    var activity_advert_banner: ArrayList<BannerDataBean.DataBean>? = null
) : Serializable
