package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity

/**
 * Puts the floating entry back upright when its wobble ends.
 */
class RotateEndListener(@JvmField val activity: MainActivity, @JvmField val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.floatLayout.rotation = 0f
    }
}
