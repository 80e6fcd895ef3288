package com.elbelix.widget.wallpaper.centercontroller.models

/**
 * A control pack's control_spec.json: the size and corner of the DIY tile (dp), the pull bar and
 * the music texts' colours ("#RRGGBB" strings) and alphas (0..1).
 */
data class MyControllerJsonConfig(
    var homeControlDiySize: Float = 40f,
    var homeControlDiyCorner: Float = 8f,
    var pullBarColor: String = "#FFFFFF",
    var pullBarAlpha: Float = 1f,
    var musicKnownTitleColor: String = "#FFFFFF",
    var musicKnownTitleAlpha: Float = 1f,
    var musicKnownSingerColor: String = "#FFFFFF",
    var musicKnownSingerAlpha: Float = 0.6f,
    var musicUnknownTitleColor: String = "#FFFFFF",
    var musicUnknownTitleAlpha: Float = 0.6f,
    var musicUnknownSingerColor: String = "#FFFFFF",
    var musicUnknownSingerAlpha: Float = 0.4f
)
