/*
 * Unchecked exception carrying a server error code and reason in its message.
 */
package com.zendelia.funlife.utils

class ServerResponseException(errorCode:Int,cause:String)
    : RuntimeException("服务器响应失败，错误码：$errorCode，错误原因$cause",Throwable("Server error")) {
}
