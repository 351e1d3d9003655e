/*
 * Forwards varargs log calls to utilcode's LogUtils, passing the contents array through unchanged.
 */
package com.zendelia.funlife.utils;

/**
 * 日志工具：按 utilcode 的 LogUtils 输出，调用处可传一个或多个内容（第一个常作标签）。
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void e(Object... contents) {
        com.blankj.utilcode.util.LogUtils.e(contents);
    }

    public static void d(Object... contents) {
        com.blankj.utilcode.util.LogUtils.d(contents);
    }
}
