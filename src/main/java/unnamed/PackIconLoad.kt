package unnamed

import android.view.View
import android.widget.ImageView
import com.themekit.widgets.themes.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up, off the main thread, the icon of the app an icon-pack row (holder) replaces, then shows
 * it in view with the edit badge, or the add state when the app has no icon here (not installed).
 * A row recycled for another app meanwhile (the view's app_package_name_tag) is left alone.
 */
internal class WidgetInstallCoroutine(
    private val view: ImageView,
    private val item: DiyIconPackItem,
    private val holder: Source,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val packageName = item.packageName
        val icon = try {
            view.context.packageManager.getApplicationIcon(packageName)
        } catch (e: Throwable) {
            null
        }
        withContext(Dispatchers.Main) {
            if (view.getTag(R.id.app_package_name_tag) != packageName) return@withContext
            if (icon == null) {
                holder.showAddState(position)
                return@withContext
            }
            view.setImageDrawable(icon)
            holder.binding?.edit?.visibility = View.VISIBLE
            holder.updateActionViews(position, false)
        }
    }
}
