package unnamed

/** The size, in pixels, that theme wallpapers are decoded at before they are applied or shown. */
object WallpaperSize {
    const val WIDTH = 1080
    const val HEIGHT = 2340
}
