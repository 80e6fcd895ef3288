/*
 * Holds one pet's saved state: names, a style and background for small, medium and large widgets,
 * need levels starting at 50, a hatch flag, last-update times for each need, and reward and ad
 * counters, writable with Java serialization.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

/**
 * Every property is a var with a default, so a no-argument instance is a fresh pet, and the data
 * class equality, hashCode and copy compare or duplicate all of them.
 */
data class PetStatusEntity(
    var id: String = "",
    var nickName: String = "Egg1",
    var parentName: String = "Master",
    var smallWidgetStyle: String = "",
    var smallWidgetBackground: String = "",
    var mediumWidgetStyle: String = "",
    var mediumWidgetBackground: String = "",
    var largeWidgetStyle: String = "",
    var largeWidgetBackground: String = "",
    var hungry: Int = 50,      //饥饿度
    var dirty: Int = 50,        //清洁度
    var urination: Int = 50,
    var incubationSuccessful: Int = 0,//是否孵化
    var petType: Int = 4,
    var reducedTime: Long = 0L,//时间差
    var makeWish: Int =0,
    var lastHungryUpdateTime: Long = 0L,
    var lastDirtyUpdateTime: Long = 0L,
    var lastUrinationUpdateTime: Long = 0L,
    var installWidget: Int = 0,
    var modifyWatchAd: Int = 0,
    var normalModifyOpportunity: Int = 0,
    var incubationGift: Int = 0,
    var widgetGift: Int = 0,
) : Serializable
