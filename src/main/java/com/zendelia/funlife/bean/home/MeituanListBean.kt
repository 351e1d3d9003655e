package com.zendelia.funlife.bean.home

/**
 * A page of takeaway shops.
 */
class MeituanListBean(
    var list: List<PoiData>? = null
)
