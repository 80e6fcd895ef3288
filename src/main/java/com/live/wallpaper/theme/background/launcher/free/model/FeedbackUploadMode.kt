/*
 * Upload slot holding either a uri or a placeholder, possibly a video.
 */
package com.live.wallpaper.theme.background.launcher.free.model

class FeedbackUploadMode(
    val uri:String?=null,
    val isPlaceholder:Boolean=false,
    var hintText:String="",
    var token:String?=null,
    var video:Boolean=false
)
