package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The AI images' delete button: after the user confirms, the chosen images are deleted, the list
 * reloads and the delete panel closes.
 */
class AiClickListener(private val fragment: AiImagesFragment, action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.showDeleteDialog {
            val keys = fragment.getSelectedKeys()
            fragment.refresh()
            fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.reloadImages(keys) }
        }
    }
}
