package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.themekit.widgets.themes.R
import kotlinx.coroutines.launch

/** The widget sheet's buttons: 0 cancel, 1 report, 2 favorite, 3 install. */
class DialogClickListener(val dialog: WidgetInstallDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> {
                // Reporting needs a key; the button stays off until the report dialog closes.
                val key = dialog.sourceBrief?.key ?: return
                (dialog.binding.reportButton as View).isEnabled = false
                val report = ReportDialog(dialog.activity, key, R.string.widget, "widget")
                report.show()
                report.setOnDismissListener(DialogDismissListener(dialog, 1))
            }
            // A favorite is taken off, anything else is added; the favorite observer updates the icon.
            2 -> dialog.activity.lifecycleScope.launch {
                dialog.runFavoriteAction(if (dialog.isFavorite) 1 else 0)
            }
            else -> dialog.onInstallClick()
        }
    }
}
