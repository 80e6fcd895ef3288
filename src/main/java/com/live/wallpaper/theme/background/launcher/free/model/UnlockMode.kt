/*
 * Three unlock modes, which UnlockModeKt maps to button text, icons and widths.
 */
package com.live.wallpaper.theme.background.launcher.free.model

enum class UnlockMode {
    COIN,
    DOUBLE,
    COIN_WATERMARK
}
