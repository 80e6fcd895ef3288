package unnamed

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

/** Told the source once it is unlocked (by premium or a watched ad), to go on opening it. */
fun interface UnlockListener {
    fun onUnlocked(brief: SourceBrief)
}
