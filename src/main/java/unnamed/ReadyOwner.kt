package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData

/**
 * Shared state of the app lists the icon screens work on, made once (instance) on first use:
 * whether the background load of installed apps was started, and two flags the icon lists lock
 * on while set (a filter is applied, or the list is shown read-only).
 */
class ReadyOwner {
    @JvmField
    var loadStarted = false

    @JvmField
    val filterActive = MutableLiveData(false)

    @JvmField
    val readOnlyActive = MutableLiveData(false)

    companion object {
        @JvmField
        var instance: ReadyOwner? = null

        /** Whether the package is installed on this device. */
        @JvmStatic
        fun isAppInstalled(context: Context, packageName: String): Boolean = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
