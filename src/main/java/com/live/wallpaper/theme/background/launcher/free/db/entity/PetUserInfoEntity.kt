/*
 * Holds one user's pet state in a Serializable data class. Every property is mutable and has a
 * default, so an instance can be made with no arguments and filled in later.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

/**
 * The tools map defaults to a LinkedHashMap, so its entries keep insertion order.
 */
data class PetUserInfoEntity(
    var id: String = "",
    var tools: MutableMap<String, Int> = LinkedHashMap(),
    var pets: List<String> = emptyList(),
    var favoritePetName: String = "",
    var petBackground: String = "",
    var lastTimePropAd: Long = 0,
    var lastTimeNotification: Long = 0,
    var vipFoodLeadPropTime: Long = 0,
    var vipFoodLeadProp12: Int = 0,
    var vipFoodLeadProp19: Int = 0,
    var vipCleanLeadPropTime: Long = 0,
    var vipCleanLeadProp12: Int = 0,
    var vipCleanLeadProp19: Int = 0,
    var vipToiletLeadPropTime: Long = 0,
    var vipToiletLeadProp12: Int = 0,
    var vipToiletLeadProp19: Int = 0
) :
    Serializable
