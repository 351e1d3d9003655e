package com.zendelia.funlife.bean

/**
 * A newer app version: its name, notes, download link and whether the dialog may be closed.
 */
class UpdateInfoBean(
    var versionName: String? = null,
    var description: String? = null,
    var apkUrl: String? = null,
    var closeVisible: Int? = null
)
