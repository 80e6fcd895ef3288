/*
 * Wraps a nullable, mutable list of PetTool entries as the food list.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class PetFoodList(var foodList: MutableList<PetTool>? = null)
