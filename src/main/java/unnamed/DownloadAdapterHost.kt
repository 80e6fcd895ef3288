package unnamed

import android.view.View
import android.widget.TextView
import com.themekit.widgets.themes.R

/**
 * Taps in the downloaded widgets list (kind 27): in delete mode the delete button shows the count
 * of selected widgets and is on only while there is one; otherwise the widget, on disk, opens in its
 * sheet in save mode, whose button hands it to be added.
 */
class DownloadAdapterHost(val fragment: MyDownloadWidgetFragment, val kind: Int) : ListItemClickListener {
    override fun onItemClick(position: Int) {
        if (fragment.panelState == ChooserMode.DELETE) {
            val count = fragment.getSelectedKeys()?.size ?: 0
            val button = fragment.binding.actionView as TextView
            button.isEnabled = count > 0
            button.text = fragment.getString(R.string.chosen_n_res, count, fragment.getString(R.string.traffic_redirecton_widgets))
            return
        }
        val activity = fragment.activity ?: return
        val brief = fragment.getViewModel().items.getOrNull(position) ?: return
        WidgetInstallDialog(activity, brief, IapManager.isPremium(), MultiHandler(activity), false).apply { isSaveMode = true }.show()
    }
}
