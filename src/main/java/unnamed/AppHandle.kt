package unnamed

import android.content.Context
import android.util.Base64

/**
 * One named Firebase app of this process: its context, its name ("[DEFAULT]" for the default app)
 * and its options. The persistence key tells the files and preferences of several apps apart.
 */
class AppHandle(@JvmField val context: Context, @JvmField val name: String, @JvmField val options: AppOptions) {

    // An app handle here is never deleted, so there is nothing to refuse.
    fun checkNotDeleted() {}

    fun ensureActive() = checkNotDeleted()

    /** The name and the application id, each URL-safe base64 without padding, joined by "+". */
    fun getPersistenceKey(): String {
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        return Base64.encodeToString(name.toByteArray(), flags) + "+" + Base64.encodeToString(options.applicationId.toByteArray(), flags)
    }

    fun persistenceKey(): String = getPersistenceKey()
}
