package unnamed

import android.widget.HorizontalScrollView
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/**
 * Keeps track of the feature entry strip each tab has on screen. A strip that comes back into view
 * starts again at its first entry; a tab's strip is forgotten when it is hidden or its view goes.
 */
object AppInitializer {
    private val shown = WeakHashMap<Fragment, HorizontalScrollView>()

    @JvmStatic
    fun updateFeatureEntry(fragment: Fragment, scrollView: HorizontalScrollView, type: ContentType, visible: Boolean) {
        if (visible) {
            if (shown.put(fragment, scrollView) == null) {
                scrollView.scrollTo(0, 0)
            }
        } else {
            shown.remove(fragment)
        }
    }

    @JvmStatic
    fun release(fragment: Fragment) {
        shown.remove(fragment)
    }
}
