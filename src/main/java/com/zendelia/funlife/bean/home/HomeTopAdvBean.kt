package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

/**
 * One tab of the home ad area with its big and small entries.
 */
class HomeTopAdvBean(
    var id: Int? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var checked: Boolean? = null,
    var bigItem: List<BannerDataBean.DataBean>? = null,
    var smallItem: ArrayList<BannerDataBean.DataBean>? = null
) : Serializable
