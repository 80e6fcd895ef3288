package unnamed

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.themekit.widgets.themes.R
import kotlinx.coroutines.launch

/**
 * What a watched reward ad earns: the resource at [entryId] is recorded as unlocked (its watermark
 * removed), the unlock is logged under [token] with the resource key and category, and [dispatch]
 * runs so the screen can go on installing.
 */
class RewardGrantHandler(
    @JvmField val activity: FragmentActivity,
    @JvmField val viewModel: ResourceUnlockRepository,
    @JvmField val entryId: String?,
    @JvmField val token: String,
    @JvmField val collection: String,
    @JvmField val validation: String?,
    @JvmField val setSpinner: (Any?) -> Any?,
    @JvmField val dispatch: (() -> Any?)?
) {

    fun grant() {
        // A request without a resource id has nothing to record.
        val id = entryId ?: return
        viewModel.viewModelScope.launch {
            viewModel.saveWatermark(id)
        }
        AnalyticsLogger.logEvent("key", collection, "type", validation ?: "", token)
        if (!activity.isFinishing && !activity.isDestroyed) {
            Toast.makeText(activity, R.string.unlocked, Toast.LENGTH_LONG).show()
        }
        dispatch?.invoke()
    }
}
