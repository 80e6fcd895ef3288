/*
 * Turns a wallpaper apply object into a suspend block on a CoroutineScope that only calls its
 * apply(); Java callers reach these through WallpaperApplyBlocks.
 */
@file:JvmName("WallpaperApplyBlocks")

package unnamed

import kotlinx.coroutines.CoroutineScope

/** The block CoroutineUtils.launch runs for each wallpaper apply. */
fun applyBlock(coroutine: WallpaperApplyCoroutine): suspend CoroutineScope.() -> Unit = { coroutine.apply() }

fun applyBlock(coroutine: WallpaperApplyCoroutine4): suspend CoroutineScope.() -> Unit = { coroutine.apply() }

fun applyBlock(coroutine: WallpaperApplyCoroutine5): suspend CoroutineScope.() -> Unit = { coroutine.apply() }
