package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log

/**
 * Reads and caches this app's version and the Google Play services version that an instance-id
 * request reports. gmsVersion 0 and versionName null mean "not read yet"; callers fill them under
 * this object's lock.
 */
class PackageMetadata(@JvmField val context: Context) {
    @JvmField
    var gmsVersion = 0
    @JvmField
    var versionName: String? = null
    @JvmField
    var versionCode: String? = null

    /** The package's info, or null (logged) when it is not installed. */
    fun packageInfo(packageName: String): PackageInfo? {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("FirebaseInstanceId", "Failed to find package $e")
            null
        }
    }

    @Synchronized
    fun appVersionCode(): String? {
        if (versionCode == null) {
            populateVersionInfo()
        }
        return versionCode
    }

    @Synchronized
    fun populateVersionInfo() {
        val info = packageInfo(context.packageName)
        if (info != null) {
            versionCode = info.versionCode.toString()
            versionName = info.versionName
        }
    }
}
