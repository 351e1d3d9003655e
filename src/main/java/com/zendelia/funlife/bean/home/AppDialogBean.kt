package com.zendelia.funlife.bean.home

/**
 * Popups of one page, the popups of the back key, and the user level they were chosen for.
 */
class AppDialogBean(
    var popupNewVos: List<PopupNewVo>? = null,
    var backPopupNew: List<PopupNewVo>? = null,
    var popupUserLevel: Int? = null
)
