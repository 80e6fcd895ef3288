package unnamed

import android.net.Uri

/**
 * Something a Uri is picked for: the screen part that asked (owner), the dispatchers the pick runs
 * on, and the fetch of the picked Uri.
 */
abstract class UriSource(@JvmField val owner: Any?, @JvmField val dispatchers: Any?) {
    /** The picked Uri, or the failure that kept it from being read. */
    abstract suspend fun fetchUri(): Result<Uri>
}
