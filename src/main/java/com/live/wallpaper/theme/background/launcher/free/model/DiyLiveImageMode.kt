/*
 * Image entry with selection state, index and angle; every caller must supply angle.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class DiyLiveImageMode (var selected: Boolean=false, var img:String="", var index: Int=0, var angle : Int)
