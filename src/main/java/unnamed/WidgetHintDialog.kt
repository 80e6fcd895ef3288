package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.themekit.widgets.themes.R

/**
 * Settings' hint shown before icons are replaced through widgets (CheckedChangeListener): OK runs
 * [listener], which turns the mode on; cancel leaves it off.
 */
class WidgetHintDialog : ThemedDialogFragment() {
    @JvmField var listener: ThunkFunction? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.widget_hint_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
