package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.GoodsDataBean

/**
 * A page of goods of a home tab and the id of the next page.
 */
class HomeGoodsListBean(
    var couponGoodsListVo: ArrayList<GoodsDataBean>? = null,
    var pageId: String? = null
)
