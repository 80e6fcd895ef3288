package unnamed

/**
 * What to hand to the live wallpaper: the wallpaper key, the mode (NORMAL plays the key's own
 * video, DIY plays <video>.mp4 of a DIY instance), whether to watermark it and with which drawable
 * (0 for none).
 */
class DownloadRequest(
    @JvmField val key: String,
    @JvmField val mode: DiyMode,
    @JvmField val instances: String,
    @JvmField val video: String,
    @JvmField val needReplace: Boolean,
    @JvmField val installImageResId: Int
)
