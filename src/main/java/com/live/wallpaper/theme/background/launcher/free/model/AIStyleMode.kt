/*
 * Style entry with a fixed name and integer img and style values, plus a toggleable selected flag.
 */
package com.live.wallpaper.theme.background.launcher.free.model

class AIStyleMode constructor(
    var selected: Boolean = false,
    val name: String,
    val img : Int,
    val style : Int,
)
