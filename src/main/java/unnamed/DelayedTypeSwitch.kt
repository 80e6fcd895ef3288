package unnamed

/**
 * A still/live switch applied after its delay: the label of the fragment's current type is
 * selected and that type's categories load. kind is kept from the caller.
 */
class DelayedTypeSwitch(private val fragment: WallpaperFragment, val animate: Boolean, val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val still = fragment.wallpaperType == ContentType.STILL_WALLPAPER
        fragment.binding.still.isSelected = still
        fragment.binding.live.isSelected = !still
        fragment.loadContent()
    }
}
