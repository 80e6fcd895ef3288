/*
 * Rebuilds a tab's feature strip each time bind runs. It reads the remote feature list for the
 * tab's content type and adds one padded text cell per usable name. Each cell starts its screen
 * when tapped. The scroll view is shown only if at least one cell was added.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity
import com.themekit.widgets.themes.R

/**
 * Fills a tab's feature entry strip from the remote list config (android_list_feature_entry_config):
 * one entry a named feature, each opening its DIY screen ("diycontrol" goes to the control tab,
 * which holds the control DIY). A tab whose list is empty, or names no known feature, hides the
 * strip.
 */
object FeatureEntryBinder {
    /**
     * Maps a config name to the cell's label and the activity it opens. "diycontrol" has no entry
     * here because it has no activity of its own; it is handled through EntryClickListener
     * instead.
     */
    private val screens: Map<String, Pair<Int, Class<out Activity>>> = mapOf(
        "diywidget" to (R.string.feature_diy_widget to WidgetDiyActivity::class.java),
        "diyicon" to (R.string.feature_diy_icon to IconPackDiyActivity::class.java),
        "xlwidget" to (R.string.feature_xl_widget to WidgetXLargeActivity::class.java),
        "statusbar" to (R.string.feature_status_bar to DiyStatusBarActivity::class.java),
    )

    @JvmStatic
    fun bind(entry: FeatureEntryBinding, fragment: Fragment, type: ContentType) {
        val config = RemoteConfigManager.getInstance().getListTopFeatureConfig(false)
        // Still and live wallpapers share one list. Any other type gets null, which orEmpty turns
        // into an empty list, so no cells are added and the strip is hidden.
        val features = when (type) {
            ContentType.THEME -> config.themeTopFeatureConfig
            ContentType.STILL_WALLPAPER, ContentType.LIVE_WALLPAPER -> config.wallpaperTopFeatureConfig
            ContentType.WIDGET -> config.widgetTopFeatureConfig
            ContentType.ICON -> config.iconTopFeatureConfig
            ContentType.CONTROL -> config.controlTopFeatureConfig
            else -> null
        }.orEmpty()
        // The old cells are cleared first, so binding the same strip again does not stack copies;
        // a name repeated in the config still gives two cells.
        entry.container.removeAllViews()
        val context = entry.container.context
        for (name in features) {
            val screen = screens[name]
            // Names that are neither in screens nor "diycontrol" are skipped without notice.
            if (screen == null && name != "diycontrol") continue
            val cell = TextView(context)
            cell.setText(screen?.first ?: R.string.feature_diy_control)
            // This converts 8 dp to pixels, truncated toward zero; at density 2.75 it gives 22 px
            // on every side.
            val pad = (8 * context.resources.displayMetrics.density).toInt()
            cell.setPadding(pad, pad, pad, pad)
            cell.setOnClickListener {
                // The activity is looked up at tap time, so a tap after the fragment has been
                // detached does nothing.
                val activity = fragment.activity ?: return@setOnClickListener
                if (screen == null) {
                    EntryClickListener(activity, 0).onClick(cell)
                } else {
                    activity.startActivity(Intent(activity, screen.second))
                }
            }
            entry.container.addView(cell)
        }
        entry.scrollView.visibility = if (entry.container.childCount > 0) View.VISIBLE else View.GONE
    }
}
