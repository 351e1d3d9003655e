/*
 * Once storage permission is granted, saves the image at imageUrl, and ShareImageCallback then
 * shares the saved file from the path it receives.
 */
package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.saveAndShareImg

class SaveAndShareImgPermissionListener(private val imageUrl: String, private val webActivity: BaseWebActivity) : PermissionHelper.OnPermissionGrantedListener {
    override fun onPermissionGranted() {
        saveAndShareImg(imageUrl, ShareImageCallback(webActivity))
    }
}
