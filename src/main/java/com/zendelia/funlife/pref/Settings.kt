package com.zendelia.funlife.pref

import com.blankj.utilcode.util.SPUtils

/**
 * 本地保存的设置项
 */
object Settings {
    private val sp: SPUtils
        get() = SPUtils.getInstance("settings")

    /** 渠道 */
    object Channel {
        var openInstallCode: String
            get() = sp.getString("openInstallCode", "")
            set(value) = sp.put("openInstallCode", value)

        var oaid: String
            get() = sp.getString("oaid", "")
            set(value) = sp.put("oaid", value)
    }

    /** 应用状态 */
    object AppState {
        /** 是否首次打开 */
        var firstOpen: Boolean
            get() = sp.getBoolean("firstOpen", true)
            set(value) = sp.put("firstOpen", value)
    }

    /** 插屏广告配置 */
    object AdConfiguration {
        /** 进入后台多久后触发(ms) */
        var triggerTime: Long
            get() = sp.getLong("triggerTime", 0L)
            set(value) = sp.put("triggerTime", value)

        /** 电量下降多少触发 */
        var batteryDecrease: Int
            get() = sp.getInt("batteryDecrease", 0)
            set(value) = sp.put("batteryDecrease", value)

        /** 两次触发间隔(ms) */
        var installCycleInterval: Long
            get() = sp.getLong("installCycleInterval", 0L)
            set(value) = sp.put("installCycleInterval", value)
    }
}
