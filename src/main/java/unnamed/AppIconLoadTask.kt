package unnamed

import android.widget.ImageView
import com.themekit.widgets.themes.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up, off the main thread, the icon of the app a picker row (holder, type 6) shows, then puts
 * it in view. A row recycled for another app meanwhile (the view's app_package_name_tag) is left
 * alone, and so is a row whose app has no icon here.
 */
class AppIconLoadTask(
    private val view: ImageView,
    private val item: AppEntry,
    private val holder: MultiTypeViewHolder2,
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
            if (icon != null) view.setImageDrawable(icon)
        }
    }
}
