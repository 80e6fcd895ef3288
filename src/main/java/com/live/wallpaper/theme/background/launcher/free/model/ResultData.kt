/*
 * Generic response wrapper holding an error code (999 until set), an optional message and a typed
 * payload.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class ResultData<T>(
    var errorCode: Int = 999,
    var errorMsg: String? = null,
    var data: T? = null
) {
    override fun toString(): String {
        return "ResultData{errorCode=$errorCode, errorMsg='$errorMsg', data=$data}"
    }
}
