/*
 * Hides the theme slide's animate view when its PAG guide ends or is cancelled; the other
 * callbacks do nothing.
 */
package unnamed

import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeSlideActivity
import org.libpag.PAGImageView

/**
 * The theme slide's guide animation: it hides itself once played or cancelled.
 */
class PagAnimationListener(@JvmField val activity: ThemeSlideActivity) : PAGImageView.PAGImageViewListener {
    override fun onAnimationStart(view: PAGImageView) {}

    override fun onAnimationEnd(view: PAGImageView) {
        // GONE frees the view's layout space; PagerPageCallback also hides this view when the user
        // slides off the start page.
        activity.binding.animate.visibility = View.GONE
    }

    override fun onAnimationCancel(view: PAGImageView) {
        activity.binding.animate.visibility = View.GONE
    }

    override fun onAnimationRepeat(view: PAGImageView) {}

    override fun onAnimationUpdate(view: PAGImageView) {}
}
