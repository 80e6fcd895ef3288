package unnamed

import android.content.Context
import android.content.Intent

/** The apps the launcher lists (package, key), loaded once in the background for the app pickers. */
object InstalledApps {
    @JvmField
    val apps: MutableList<AppEntry> = java.util.Collections.synchronizedList(ArrayList())

    /** Reads the launcher's apps, each package once, in the launcher's order. */
    @JvmStatic
    fun load(context: Context): List<AppEntry> {
        val packageManager = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val seen = HashSet<String>()
        val loaded = ArrayList<AppEntry>()
        for (info in packageManager.queryIntentActivities(launcher, 0)) {
            val packageName = info.activityInfo?.packageName ?: continue
            if (seen.add(packageName)) loaded.add(AppEntry(packageName, packageName))
        }
        synchronized(apps) {
            apps.clear()
            apps.addAll(loaded)
        }
        return loaded
    }
}

/** The app picker's background load: fills InstalledApps once per process (ReadyOwner.loadStarted guards it). */
class AppLoadJob(
    @JvmField val owner: ReadyOwner,
    @JvmField val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        InstalledApps.load(context.applicationContext)
    }
}
