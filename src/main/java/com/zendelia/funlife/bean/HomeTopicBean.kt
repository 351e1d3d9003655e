package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * Topics of the mall page: brands, multi-topic cards and single-topic cards.
 */
class HomeTopicBean(
    var brand: ArrayList<Brand>? = null,
    var many: ArrayList<Many>? = null,
    var single: ArrayList<Single>? = null
) : Serializable
