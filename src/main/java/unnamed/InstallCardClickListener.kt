package unnamed

import android.view.View

/**
 * The single wallpaper's install card. As for a grid item, a wallpaper that is not premium, not
 * owned and not yet applied goes through the install ad first; any other installs at once.
 */
class InstallCardClickListener(private val fragment: WallpaperInstallFragment, private val applied: Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!fragment.premium && !fragment.owned && !applied) {
            fragment.showInstallAd(true)
        } else {
            fragment.onInstallClick()
        }
    }
}
