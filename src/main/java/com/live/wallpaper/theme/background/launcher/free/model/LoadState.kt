/*
 * Marks a load as Success, or Error with a message that defaults to empty.
 */
package com.live.wallpaper.theme.background.launcher.free.model

sealed class LoadState {
    data object Success : LoadState()
    data class Error(val message: String = "") : LoadState()
}
