package com.zendelia.funlife.bean

/**
 * A question of the help page and whether its answer is folded.
 */
class QuestionsDataBean(
    var title: String? = null,
    var content: String? = null,
    var isFold: Boolean = false
)
