package com.zendelia.funlife.bean

/**
 * An order of the earnings list; rebateType 2 is a paid-out reward, orderType 1 zero-price and 3
 * spike.
 */
class OrderDetailVo(
    var orderNo: String? = null,
    var orderTime: Long? = null,
    var orderType: Int? = null,
    var orderSourceDesc: String? = null,
    var goodsName: String? = null,
    var imgUrl: String? = null,
    var mallUrl: String? = null,
    var amount: String? = null,
    var rebateType: Int? = null,
    var statusDesc: String? = null
)
