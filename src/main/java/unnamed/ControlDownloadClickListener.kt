package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The control download screen's buttons: 0 the toolbar's back, 1 download (the control screen
 * downloads and installs the pack), 2 report, 3 favorite (removes the favorite, or adds one).
 */
class ControlDownloadClickListener(private val activity: ControlDownloadActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> activity.openControlActivity()
            2 -> ReportDialog(activity, activity.control.key ?: "", R.string.control, "control").show()
            else -> {
                val variant = if (activity.favoriteEntity != null) 0 else 1
                activity.lifecycleScope.launch(Dispatchers.IO) { ControlDownloadTask(activity, variant).run() }
            }
        }
    }
}
