/*
 * Holds a widget's key and its small, medium and large strings, each empty by default.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class ThanksgivingWidget(
	var key: String = "",
	var small: String = "",
	var medium: String = "",
	var large: String = ""
)
