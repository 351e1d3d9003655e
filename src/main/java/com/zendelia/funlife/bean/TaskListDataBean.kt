package com.zendelia.funlife.bean

/**
 * Tasks by group: new-user, daily and channel tasks.
 */
class TaskListDataBean(
    var newUserTask: List<TaskItemDataBean>? = null,
    var dayTask: List<TaskItemDataBean>? = null,
    var channelTask: List<TaskItemDataBean>? = null
)
