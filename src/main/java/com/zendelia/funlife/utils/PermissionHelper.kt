/*
 * Wraps the PermissionUtils runtime-permission flow behind two one-method listener interfaces, and
 * adds checks for location permission and location services. Each requestX method passes its
 * permission group name to request. request builds one PermissionUtils call, with a rationale that
 * always asks again and a FullCallback that reports the result to exactly one of the two
 * listeners. The other helpers are stateless one-shot queries or a jump to the app's settings
 * page.
 */
package com.zendelia.funlife.utils

import android.Manifest
import android.content.Context
import android.location.LocationManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

object PermissionHelper {

    /**
     * Invoked from the FullCallback's onGranted in request; it receives no list of the granted
     * permissions.
     */
    interface OnPermissionGrantedListener {
        fun onPermissionGranted()
    }

    /**
     * Invoked from onDenied in request, for permanent and non-permanent denials alike.
     */
    interface OnPermissionDeniedListener {
        fun onPermissionDenied()
    }

    /**
     * 申请相机权限
     *
     * @param listener         授权回调
     * @param deniedListener   拒绝回调
     */
    fun requestCamera(listener: OnPermissionGrantedListener, deniedListener: OnPermissionDeniedListener) {
        request(listener, deniedListener, "CAMERA")
    }


    /**
     * 申请存储权限
     *
     * @param listener         授权回调
     * @param deniedListener   拒绝回调
     */
    fun requestStorage(listener: OnPermissionGrantedListener, deniedListener: OnPermissionDeniedListener) {
        request(listener, deniedListener, "STORAGE")
    }

    /**
     * 申请定位权限
     *
     * @param listener         授权回调
     * @param deniedListener   拒绝回调
     */
    fun requestLocation(listener: OnPermissionGrantedListener, deniedListener: OnPermissionDeniedListener) {
        request(listener, deniedListener, "LOCATION")
    }

    /**
     * 是否同意定位权限
     *
     * @return Boolean
     */
    fun checkLocation(): Boolean {
        // Both fine and coarse location are passed, so this returns true only when both are
        // granted, not when just one is.
        return PermissionUtils.isGranted(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * 显示应用信息页
     *
     */
    fun showAppDetailsSettings() {
        PermissionUtils.launchAppDetailsSettings()
    }

    /**
     * 判断定位服务是否开启
     *
     * @param context
     * @return true 表示开启
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // True if either the GPS or the network provider is enabled; false only when both are off.
        return gps || network
    }

    //申请权限
    fun request(
        grantedListener: OnPermissionGrantedListener,
        deniedListener: OnPermissionDeniedListener,
        vararg permissions: String
    ) {
        // The rationale lambda ignores the activity and calls again(true), so the system request
        // is repeated after a rationale without showing any explanation UI.
        PermissionUtils.permission(*permissions)
            .rationale { _: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest ->
                shouldRequest.again(true)
            }
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    // The granted list is only logged here and is not forwarded to the listener.
                    LogUtils.d(permissionsGranted)
                    grantedListener.onPermissionGranted()
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    // Both denial lists are logged before the single denied listener runs, so
                    // callers cannot tell a permanent denial from a temporary one.
                    LogUtils.d(permissionsDeniedForever, permissionsDenied)
                    if (permissionsDeniedForever.isNotEmpty()) {

                    }
                    deniedListener.onPermissionDenied()
                }
            }).request()
    }
}
