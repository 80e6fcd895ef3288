package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Button clicks of the DIY widget screens, by kind. Kind 0, the delete button of the user's DIY
 * widgets: after the user confirms, the selected widgets and their home-screen records are
 * deleted and delete mode ends.
 */
class DiyClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = owner as MyDiyWidgetsFragment
                fragment.showDeleteDialog {
                    val keys = fragment.getSelectedKeys() ?: return@showDeleteDialog
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        ServiceLocator.database().myWidgetDao().deleteByKeys(keys)
                        ServiceLocator.database().appWidgetDao().deleteBySourceKeys(keys)
                        withContext(Dispatchers.Main) { fragment.refresh() }
                    }
                }
            }
            else -> throw UnsupportedOperationException("No click of kind $kind")
        }
    }
}
