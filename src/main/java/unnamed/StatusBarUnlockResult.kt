package unnamed

import com.google.android.material.card.MaterialCardView

/**
 * Switches WallpaperStatusBarFragment's install button while a reward ad for its unlock is on its
 * way (kind 0): false disables it, true enables it again.
 */
class StatusBarUnlockResult(private val fragment: WallpaperStatusBarFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(enabled: Any?): Any? {
        if (fragment.view != null) {
            (fragment.binding.container as MaterialCardView).isEnabled = enabled == true
        }
        return Unit
    }
}
