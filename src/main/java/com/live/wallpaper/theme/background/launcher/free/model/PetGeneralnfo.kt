/*
 * Wraps a single nullable GeneraInfo value, which starts as null.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class PetGeneralnfo(var generaInfo: GeneraInfo? = null)
