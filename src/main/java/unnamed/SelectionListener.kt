package unnamed

import android.widget.TextView
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.themekit.widgets.themes.R

/**
 * Row clicks of a list, by kind. Kind 0, the user's DIY widgets: in delete mode the delete button
 * counts the selected widgets and is enabled once one is chosen; otherwise a widget is installed.
 */
class SelectionListener(private val owner: Any, private val kind: Int) : ItemListener {
    /** The screen this listener acts for (kind 14: the SettingsActivity that opened the admin password dialog). */
    @JvmField val activity: Any = owner

    override fun onItemClick(position: Int, item: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as MyDiyWidgetsFragment
                val widget = item as WidgetItem
                if (fragment.panelState == ChooserMode.DELETE) {
                    val count = fragment.getSelectedKeys()?.size ?: 0
                    val button = fragment.binding.actionView as TextView
                    button.text = fragment.getString(R.string.chosen_n_widgets, count)
                    button.isEnabled = count > 0
                } else if (widget.key.isNotEmpty()) {
                    val context = fragment.activity ?: return
                    val size = widget.list?.firstOrNull()?.size ?: 1
                    WidgetUtils.addWidget(context, MyWidgetEntity(widget, size), true, false)
                }
            }
            else -> throw UnsupportedOperationException("No row click of kind $kind")
        }
    }
}
