/*
 * Persists a control's DIY look as four values and converts them to and from
 * DiyControlPreviewConfig. The background exists only on the preview side: toPreviewConfig
 * receives it and fromPreviewConfig discards it.
 */
package com.elbelix.plugin.model

/**
 * Control DIY persisted config.
 */
data class DiyControlStorageConfig(
    val shape: Int = 0,
    val svgAlpha: Int = 30,
    val svgBaseColor: String = "#FFFFFF",
    val fontColor: String = "#FFFFFF"
) {
    fun toPreviewConfig(background: Any? = null): DiyControlPreviewConfig {
        return DiyControlPreviewConfig(
            shape = shape,
            svgAlpha = svgAlpha,
            svgBaseColor = svgBaseColor,
            fontColor = fontColor,
            background = background
        )
    }

    companion object {
        /**
         * Stored file names; these share PREVIEW_FILE_NAME "preview.jpg" with
         * DiyStatusBarStorageConfig.
         */
        const val CONFIG_FILE_NAME = "diy_user_config.json"
        const val BACKGROUND_FILE_NAME = "home_bg.jpg"
        const val PREVIEW_FILE_NAME = "preview.jpg"

        /**
         * A round trip keeps shape, alpha and both colors, but loses the background unless it is
         * passed back into toPreviewConfig.
         */
        fun fromPreviewConfig(config: DiyControlPreviewConfig): DiyControlStorageConfig {
            return DiyControlStorageConfig(
                shape = config.shape,
                svgAlpha = config.svgAlpha,
                svgBaseColor = config.svgBaseColor,
                fontColor = config.fontColor
            )
        }
    }
}
