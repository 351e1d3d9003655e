package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

/**
 * Home operation area, keyed by the position codes the server uses as field names.
 */
class HomeRecommendBean(
    var home_center_banner: ArrayList<BannerDataBean.DataBean>? = null,
    var home_center_bottom: ArrayList<BannerDataBean.DataBean>? = null,
    var product_recommend: ArrayList<BannerDataBean.DataBean>? = null
) : Serializable
