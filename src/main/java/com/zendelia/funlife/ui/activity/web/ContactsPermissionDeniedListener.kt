/*
 * Reacts to a refused contacts permission by opening a settings screen through
 * PermissionUtils.openSettingActivity, passing a rationale message and
 * Constants.REQUEST_CONTACTS_PERMISSION as the request code.
 */
package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.PermissionUtils

class ContactsPermissionDeniedListener(private val webActivity: BaseWebActivity) : PermissionHelper.OnPermissionDeniedListener {
    override fun onPermissionDenied() {
        PermissionUtils.openSettingActivity(webActivity,
            "特权快报需要访问您的通讯录，以便您正常通过通讯录拨打电话",
            Constants.REQUEST_CONTACTS_PERMISSION)
    }
}
