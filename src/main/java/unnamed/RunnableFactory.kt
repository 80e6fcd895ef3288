package unnamed

import android.view.View
import com.live.wallpaper.theme.background.launcher.free.fragment.ThemesFragment

/**
 * Lazy initializers of Runnables. kind 12: hides the themes tab's download bubble.
 */
class RunnableFactory(@JvmField val target: Any, @JvmField val kind: Int) : () -> Runnable {
    override fun invoke(): Runnable = Runnable {
        (target as ThemesFragment).binding.downloadHintBubble.visibility = View.GONE
    }
}
