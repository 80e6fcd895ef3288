/*
 * Groups a theme's string fields with optional widgets and icons, both null unless set.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class ThanksgivingTheme(
	var key: String = "",
	var name: String = "",
	var thumb: String = "",
	var previewLong: String = "",
	var previewShort: String = "",
	var packageUrl: String = "",
	var widgets: MutableList<ThanksgivingWidget>? = null,
	var icons: ThanksgivingIcon? = null
)
