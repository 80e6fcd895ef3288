package unnamed

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

/** Orders downloaded items newest first by their file's last change. */
class BriefComparator(private val kind: Int) : Comparator<SourceBrief> {
    override fun compare(a: SourceBrief, b: SourceBrief): Int = b.lastModified.compareTo(a.lastModified)
}
