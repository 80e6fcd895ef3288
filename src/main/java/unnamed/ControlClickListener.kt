package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The downloaded controls and DIY controls lists. Kind 0 (the empty state's explore button)
 * leaves the downloads screen; kind 1 (the delete button) asks first, then ends delete mode and
 * reloads the list with the selected items deleted; kind 2 hears the number of selected items
 * and shows it on the delete button, which works only while one is chosen.
 */
class ControlClickListener(private val fragment: BillListFragment, private val kind: Int) : View.OnClickListener, (Int) -> Unit {
    override fun onClick(view: View?) {
        if (kind == 0) {
            fragment.activity?.finish()
            return
        }
        fragment.showDeleteDialog {
            when (fragment) {
                is DownloadControlFragment2 -> {
                    val keys = fragment.getSelectedKeys()
                    fragment.refresh()
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.loadDownloadFiles(keys) }
                }
                is DownloadControlFragment -> {
                    val keys = fragment.getSelectedKeys()
                    fragment.refresh()
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.loadDiyFiles(keys) }
                }
            }
        }
    }

    override fun invoke(count: Int) {
        val name = if (fragment is DownloadControlFragment) R.string.diy else R.string.controls
        val action = fragment.binding.actionView as TextView
        action.text = fragment.getString(R.string.chosen_n_res, count, fragment.getString(name))
        action.isEnabled = count > 0
    }
}
