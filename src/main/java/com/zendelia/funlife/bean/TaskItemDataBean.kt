package com.zendelia.funlife.bean

/**
 * A task: its rule, progress and reward (rewardType 2 is cash, otherwise gold coins).
 */
class TaskItemDataBean(
    var id: Int = 0,
    var ruleCode: Int = 0,
    var title: String? = null,
    var subTitle: String? = null,
    var logo: String? = null,
    var finish: Boolean = false,
    var finishTimes: Int = 0,
    var totalTimes: Int = 0,
    var goldBeanAmount: Int = 0,
    var rewardType: Int = 0,
    var rewardAmount: String? = null
)
