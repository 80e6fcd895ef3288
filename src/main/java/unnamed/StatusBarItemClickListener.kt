package unnamed

import android.content.Intent
import android.widget.TextView
import com.live.wallpaper.theme.background.launcher.free.activity.StatusBarInstallActivity
import com.themekit.widgets.themes.R

/**
 * A tap on a DIY status bar of the downloads list. In delete mode the delete button shows how many
 * are chosen and works only while one is; otherwise the tapped status bar opens in
 * StatusBarInstallActivity, which applies it. kind is kept from the caller.
 */
class StatusBarItemClickListener(private val fragment: DiyStatusBarFragment, val kind: Int) : ListItemClickListener {
    override fun onItemClick(position: Int) {
        val adapter = fragment.selectionModel
        if (adapter.selecting) {
            val count = adapter.items.count { it.isSelected }
            val action = fragment.binding.actionView as TextView
            action.text = fragment.getString(R.string.chosen_n_res, count, fragment.getString(R.string.status_bar))
            action.isEnabled = count > 0
            return
        }
        val activity = fragment.activity ?: return
        val brief = adapter.items.getOrNull(position) ?: return
        activity.startActivity(Intent(activity, StatusBarInstallActivity::class.java).putExtra("extra_status_bar", brief))
    }
}
