package unnamed

import java.util.Collections

/** Keys of the DIY wallpapers whose instance was saved whole: every image, the background and the preview card. */
object DiyWallpaperRecords {
    @JvmField
    val savedKeys: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    @JvmStatic
    fun markSaved(key: String) {
        savedKeys.add(key)
    }
}
