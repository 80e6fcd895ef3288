package unnamed

import android.content.Context

/**
 * The removal of cached items for the callers that reach it through AppHelper's companion (the
 * cleanup screens): it runs AppHelper's own refreshCachedItems, which keeps no state of its own.
 */
suspend fun AppHelper.Companion.refreshCachedItems(host: Context, items: List<ThemeItem>, deleteFiles: Boolean): RemovalResult =
    AppHelper().refreshCachedItems(host, items, deleteFiles)
