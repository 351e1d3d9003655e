package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

/**
 * Top of the home page: background colour, top banner and the second-floor banner.
 */
class HomeTopDataBean(
    var color: String? = null,
    var topBanner: BannerDataBean.DataBean? = null,
    var secondFloorBanner: BannerDataBean.DataBean? = null
) : Serializable
