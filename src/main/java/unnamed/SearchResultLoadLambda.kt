/*
 * Runs an image similarity search for a picked image and shows the results. It copies the image to
 * a file, and if the coroutine is still active it queries the view model. On success it rebuilds
 * the type map and category lists and applies locally saved unlock rows to them, then switches to
 * the main thread to show them. Any other result is reported as a failure. The copied file is
 * deleted unless it replaces tempFile.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.live.wallpaper.theme.background.launcher.free.model.SearchList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import kotlin.coroutines.coroutineContext

private suspend fun SearchFragment.loadSearchResults(
    context: Context, imageUri: Uri
) {
    val file = kotlin.runCatching { FileUtils.fromUri(context, imageUri) }.getOrNull()
    // If the coroutine was cancelled during the copy, the copy is deleted and nothing is shown.
    if (!coroutineContext.isActive) {
        file?.delete()
        return
    }
    if (file == null) {
        withContext(Dispatchers.Main) {
            onImageSearchFailed()
        }
        return
    }
    // The picked image survives only when it becomes the new temp file
    var keepFile = false
    try {
        val nodeDef = viewModel() as? ImageSearchViewModel
        val tabLst = nodeDef?.similarSearch(file, null, null)
        // A null result, which also occurs when the view model is not an ImageSearchViewModel,
        // falls through to onSearchFailed.
        if (tabLst is ResultState<*>) {
            // Each list is copied into a mutable list, and the LinkedHashMap keeps the key order.
            linkedCache = (tabLst.data as SearchList).typeList?.mapValues { it.value.toMutableList() }?.let { LinkedHashMap(it) }
            val list = SearchFragment.buildCategories(this, (tabLst.data as SearchList).categories)?.filter {
                !it.resourceList.isNullOrEmpty()
            }
            val saved = ServiceLocator.database().rewardAdUnlockDao().getAll()
            linkedCache?.values?.forEach { SearchFragment.applyLocalState(this, it, saved) }
            list?.forEach { SearchFragment.applyLocalState(this, it.resourceList, saved) }
            AnalyticsLogger.logEvent(Bundle().apply { putString("from", "image")
            },"A_SearchA_Resultlist_onCreate")
            // The file replaces tempFile only while the coroutine is still active; the previous
            // temp file is deleted unless it has the same path.
            if (coroutineContext.isActive) {
                keepFile = true
                val temp = tempFile
                tempFile = file
                if (temp != null && temp.absolutePath != file.absolutePath) {
                    temp.delete()
                }
            }
            withContext(Dispatchers.Main) {
                SearchFragment.showSearchResults(this@loadSearchResults, null, null, list, tabLst)
            }
        } else {
            withContext(Dispatchers.Main) {
                onSearchFailed(tabLst)
            }
        }
    } finally {
        if (!keepFile) file.delete()
    }
}
