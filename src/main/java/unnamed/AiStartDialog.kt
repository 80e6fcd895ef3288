package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.themekit.widgets.themes.R

/** The first-time AI invitation on the wallpaper tab: start goes to the AI screen. */
class AiStartDialog : DialogFragment() {
    var startListener: AiStartListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.ai_start_message)
            .setPositiveButton(R.string.ai_start) { _, _ -> startListener?.onStart() }
            .setNegativeButton(R.string.ai_start_later, null)
            .create()
}
