package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Button clicks of the downloaded icons and widgets lists and the saved DIY icon packs. Kind 0 (the
 * empty state's explore button) leaves the downloads screen; kind 1 (the delete button) asks first,
 * then ends delete mode and reloads the list with the selected items deleted.
 */
class DownloadClickListener(private val fragment: BillListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            fragment.activity?.finish()
            return
        }
        fragment.showDeleteDialog {
            // As the downloaded themes' delete (ActionClickListener): the spinner shows and the list hides while the reload runs.
            fragment.binding.loadingView.visibility = View.VISIBLE
            fragment.binding.recyclerView.visibility = View.GONE
            when (fragment) {
                is MyDownloadIconFragment -> {
                    val keys = fragment.getSelectedKeys()
                    fragment.refresh()
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.loadDownloadedFiles(keys) }
                }
                is MyDownloadWidgetFragment -> {
                    val keys = fragment.getSelectedKeys()
                    fragment.refresh()
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.loadLocalWidgets(keys) }
                }
                is IconPackDeleteFragment -> {
                    val keys = fragment.getSelectedKeys()
                    fragment.refresh()
                    fragment.lifecycleScope.launch(Dispatchers.IO) { iconPackDeleteSave(fragment, keys) }
                }
            }
        }
    }
}
