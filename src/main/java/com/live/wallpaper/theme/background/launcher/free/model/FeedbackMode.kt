/*
 * Tree node for feedback choices: each node can hold children and its parent's code, and the three
 * Int fields start at -1.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable

class FeedbackMode(
    val code: String,
    val title: String,
    val subtitle:String="",
    val parentCode: String?=null,
    val children: List<FeedbackMode> = emptyList(),
    var suggestion : Boolean=false,
    var submitSource: Int=-1,
    var parentType : Int=-1,
    var type : Int=-1)  : Serializable
