/*
 * Wraps a nullable list of themes, which is null by default rather than empty.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class ThanksgivingThemeResourceList(
	var resourceList: List<ThanksgivingTheme>? = null
)
