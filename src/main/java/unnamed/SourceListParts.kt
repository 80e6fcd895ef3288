package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import java.io.File

/**
 * Column spans of a widget list (SourceListFragment). Every widget card is one cell of the
 * columns-wide grid.
 */
class SpanSpanSizeLookup(val context: Context, val columns: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}

/** Column spans of a theme list (SourceListFragment): every theme card is one cell. */
class ThemeSpanSizeLookup(val columns: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}

object CollectionUtils {
    /**
     * The keys of the themes downloaded to this device: the folder names under the theme
     * directory, read again each time an observer starts watching.
     */
    @JvmField
    val downloadedThemes: LiveData<Set<String>> = object : LiveData<Set<String>>() {
        override fun onActive() {
            val dir = File(DiyStorage.getThemeDir(ThemeApplication.instance))
            value = dir.listFiles()?.filter { it.isDirectory }?.map { it.name }?.toSet() ?: emptySet()
        }
    }
}

/**
 * The hide observers of a source list: kind 1 gets the downloaded theme keys, kind 0 the keys of
 * a SourceRepository update event. Either way the keys join the fragment's hidden keys, so pages
 * converted from then on leave them out.
 */
class SourceHideObserver(private val fragment: SourceListFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val keys = (value as? Collection<*>)?.filterIsInstance<String>() ?: return
        fragment.hiddenKeys = fragment.hiddenKeys + keys
    }
}

/** A SourceRepository announces no update events of its own, so source lists watch none. */
val SourceRepository.updateEvent: LiveData<*>?
    get() = null
