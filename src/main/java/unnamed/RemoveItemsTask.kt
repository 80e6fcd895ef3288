package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Removes items: with deleteFiles each item's file is deleted (a content uri through the
 * resolver, else the file at the path; the primary path first, then the fallback), and an item
 * whose file can't be deleted fails. Without deleteFiles the items are only dropped from the lists.
 */
class RemoveItemsTask(
    @JvmField val deleteFiles: Boolean,
    @JvmField val context: Context,
    @JvmField val items: List<ThemeItem>,
    @JvmField val continuation: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        val removed = ArrayList<ThemeItem>()
        val failed = ArrayList<ThemeItem>()
        for (item in items) {
            if (!deleteFiles || delete(item.primaryPath) || delete(item.fallbackPath)) {
                removed.add(item)
            } else {
                failed.add(item)
            }
        }
        return RemovalResult(removed, failed)
    }

    private fun delete(path: String?): Boolean {
        if (path.isNullOrBlank()) return false
        return try {
            if (path.startsWith("content://")) {
                context.contentResolver.delete(Uri.parse(path), null, null) > 0
            } else {
                File(path).delete()
            }
        } catch (e: Exception) {
            false
        }
    }
}
