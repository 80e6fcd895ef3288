package unnamed

import android.widget.TextView
import com.themekit.widgets.themes.R

/**
 * Shows how many AI images are chosen on the delete button, which works only while one is.
 */
class AiSelectionListener(private val fragment: AiImagesFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        val action = fragment.binding.actionView as TextView
        action.text = fragment.getString(R.string.chosen_n_items, count)
        action.isEnabled = count > 0
    }
}
