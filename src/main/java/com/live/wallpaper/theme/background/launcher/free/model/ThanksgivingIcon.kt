/*
 * Holds one icon entry's key and thumb strings, both empty by default.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class ThanksgivingIcon(
	var key: String = "",
	var thumb: String = ""
)
