/*
 * Holds the plugin's status bar customization: icon and background colors, battery, emoji and
 * animation keys with their dp sizes, bar height and paddings, and per-function icon colors and
 * sizes keyed by string. Keys, colors and maps default to null, and every size has a fixed dp
 * default.
 */
package com.elbelix.plugin.model

/**
 * Plugin-side config snapshot.
 */
data class DiyStatusBarStorageConfig(
    val iconColor: Int? = null,
    val backgroundColor: Int? = null,
    val hasBackgroundImage: Boolean = false,
    val batteryIconKey: String? = null,
    val batteryIconSizeDp: Int = 32,
    val batteryEmojiKey: String? = null,
    val batteryEmojiSizeDp: Int = 40,
    val batteryPercentColor: Int? = null,
    val batteryPercentSizeDp: Int = 12,
    val emojiKey: String? = null,
    val emojiSizeDp: Int = 26,
    val animationKey: String? = null,
    val animationSizeDp: Int = 26,
    val heightDp: Int = 24,
    val startPaddingDp: Int = 5,
    val endPaddingDp: Int = 5,
    val functionIconColors: Map<String, Int>? = null,
    val functionIconSizes: Map<String, Int>? = null
) {
    /**
     * PREVIEW_FILE_NAME has the same value as in DiyControlStorageConfig.
     */
    companion object {
        const val CONFIG_FILE_NAME = "config.json"
        const val BACKGROUND_FILE_NAME = "background.jpg"
        const val PREVIEW_FILE_NAME = "preview.jpg"
        const val REMOVE_KEY = "remove"
    }
}
