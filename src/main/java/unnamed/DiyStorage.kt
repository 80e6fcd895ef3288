/*
 * Resolves one storage directory per content category, and builds file paths inside those
 * directories. Each directory is looked up through getOrCreateDir on first use, and its absolute
 * path is kept in a companion field; an empty field means it has not been resolved yet. The path
 * getters return the directory with a trailing "/" and append names to it directly. The companion
 * also holds stream and text-file helpers, a zip entry-name check, a process listing, gradient
 * colour loading, the launch of the icon-install screen, row and list binding helpers,
 * focus-listener registration and a key-based value normalizer. Instances keep only an integer
 * kind, and most of their callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity
import com.themekit.widgets.themes.R

import okio.ByteString

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap

/**
 * kind only changes toString: 5 gives the TimeSource label, and any other value falls back to the
 * default object text.
 */
class DiyStorage(@JvmField val kind: Int) : WallClock, ListSupplier, MessageLogger, OnUserEarnedRewardListener {

    companion object {
        /**
         * Every cache below starts empty and is filled by the first getter that needs it. These
         * are plain shared statics with no locking, so two threads may both resolve the same
         * directory; they store the same absolute path.
         */
        @JvmField var wallpaperDirCache = ""
        @JvmField var themeDirCache = ""
        @JvmField var iconDiyDirCache = ""
        @JvmField var widgetDiyDirCache = ""
        @JvmField var widgetXlargeDirCache = ""
        @JvmField var controlDiyDirCache = ""
        @JvmField var statusBarDiyDirCache = ""
        @JvmField var liveDirCache = ""
        @JvmField var widgetDirCache = ""
        @JvmField var controlDirCache = ""
        @JvmField var statusBarDirCache = ""
        @JvmField var aiDirCache = ""
        @JvmField var tempDirCache = ""
        @JvmField var diyLiveDirCache = ""
        @JvmField var extraDirCache = ""

        /**
         * Shared instances with kinds 3, 5 and 6; only TIME_SOURCE (5) differs, in its toString
         * output.
         */
        @JvmField val DEFAULT = DiyStorage(3)
        @JvmField val TIME_SOURCE = DiyStorage(5)
        @JvmField val SECONDARY = DiyStorage(6)

        @JvmStatic
        fun getDiyLiveFileInDir(context: Context, wallpaperId: String, fileName: String): File =
            File(getDiyLiveFile(context, wallpaperId), fileName)

        @JvmStatic
        fun getDiyLiveDir(context: Context): String {
            val base = diyLiveDirCache
            // The cache holds the path without a trailing slash, and the slash is added on every
            // return. For example, "/x/diy_live_wallpaper" is returned as
            // "/x/diy_live_wallpaper/".
            if (base.isEmpty()) diyLiveDirCache = getOrCreateDir(context, null, "diy_live_wallpaper")
            return diyLiveDirCache.plus("/")
        }
        @JvmStatic
        fun getDiyLiveFile(context: Context, themeId: String): File {
            // themeId is appended straight after the trailing slash, so it should be a bare name
            // or a relative path.
            return File(getDiyLiveDir(context) + themeId)
        }

        @JvmStatic
        fun getIconDiyFile(context: Context, iconName: String): File {
            val base = iconDiyDirCache
            if (base.isEmpty()) iconDiyDirCache = getOrCreateDir(context, null, "icon_diy")
            return File(iconDiyDirCache + "/" + iconName)
        }
        @JvmStatic
        fun getAiDir(context: Context): String {
            val dir = aiDirCache
            if (dir.isEmpty()) aiDirCache = getOrCreateDir(context, null, "ai")
            return aiDirCache.plus("/")
        }
        @JvmStatic
        fun getIconDiyJpgFile(context: Context, iconFilePath: String, md5: String): File {
            // The cache is read again after it may have been set, so base always holds the
            // resolved directory. For example, iconFilePath "a" and md5 "f0" give
            // "<icon_diy>/a/f0.jpg".
            var base = iconDiyDirCache
            if (base.isEmpty()) iconDiyDirCache = getOrCreateDir(context, null, "icon_diy")
            base = iconDiyDirCache
            return File("$base/$iconFilePath/$md5.jpg")
        }
        @JvmStatic
        fun getThemeFileInDir(context: Context, themeId: String, fileName: String): File =
            File(getThemeDir(context) + themeId + "/" + fileName)

        /**
         * Builds the same path as getThemeFileInDir, using a template instead of concatenation.
         */
        @JvmStatic
        fun getThemeFile(context: Context, themeId: String, fileName: String): File =
            File("${getThemeDir(context)}$themeId/$fileName")

        @JvmStatic
        fun getThemeDir(context: Context): String {
            val base = themeDirCache
            if (base.isEmpty()) themeDirCache = getOrCreateDir(context, null, "theme")
            return themeDirCache.plus("/")
        }

        @JvmStatic
        fun getWallpaperImageFile(context: Context, wallpaperId: String): File =
            File("${getWallpaperDir(context)}$wallpaperId.jpg")
        @JvmStatic
        fun getWallpaperDir(context: Context): String {
            val base = wallpaperDirCache
            if (base.isEmpty()) wallpaperDirCache = getOrCreateDir(context, null, "wallpaper")
            return wallpaperDirCache.plus("/")
        }

        @JvmStatic
        fun getWidgetDiyFile(context: Context, widgetName: String): File {
            val base = widgetDiyDirCache
            if (base.isEmpty()) widgetDiyDirCache = getOrCreateDir(context, null, "widget_diy")
            return File(widgetDiyDirCache + "/" + widgetName)
        }
        @JvmStatic
        fun getControlZipPath(context: Context): String {
            val base = controlDirCache
            if (base.isEmpty()) controlDirCache = getOrCreateDir(context, null, "control")
            // Shares controlDirCache with getControlDir, so the zip is always "<control>/tmp.zip"
            // and each call returns the same file.
            return controlDirCache.plus("/").plus("tmp.zip")
        }

        @JvmStatic
        fun getWidgetXlargeDir(context: Context): String {
            val base = widgetXlargeDirCache
            if (base.isEmpty()) widgetXlargeDirCache = getOrCreateDir(context, null, "widget_xlarge")
            return widgetXlargeDirCache.plus("/")
        }

        @JvmStatic
        fun getControlDir(context: Context): String {
            val base = controlDirCache
            if (base.isEmpty()) controlDirCache = getOrCreateDir(context, null, "control")
            return controlDirCache.plus("/")
        }

        @JvmStatic
        fun getLiveDir(context: Context): String {
            val base = liveDirCache
            if (base.isEmpty()) liveDirCache = getOrCreateDir(context, null, "live")
            return liveDirCache.plus("/")
        }
        @JvmStatic
        fun getExtraStillWallpaperDir(context: Context): String {
            val base = extraDirCache
            if (base.isEmpty()) extraDirCache = getOrCreateDir(context, null, "extra")
            return extraDirCache.plus("/")
        }

        @JvmStatic
        fun getLiveFile(context: Context, fileName: String): File {
            // ".mp4" is always appended, so fileName must not already carry that extension.
            return File(getLiveDir(context) + fileName + ".mp4")
        }

        @JvmStatic
        fun getControlFile(context: Context, fileName: String): File {
            return File(getControlDir(context) + fileName)
        }


        @JvmStatic
        fun getWallpaperFile(context: Context, wallpaperIndex: Int, wallpaperId: String): File {
            // Index 0 maps to "wallpaper.jpg" and index n > 0 maps to "wallpaper_(n+1).jpg", so
            // index 1 gives "wallpaper_2.jpg". The name starts with "/" so that it joins the theme
            // id as a subdirectory.
            val name = if (wallpaperIndex == 0) "/wallpaper.jpg" else "/wallpaper_${wallpaperIndex + 1}.jpg"
            return File(getThemeDir(context) + wallpaperId + name)
        }

        @JvmStatic
        fun getControlDiyFile(context: Context, widgetName: String): File {
            val base = controlDiyDirCache
            if (base.isEmpty()) controlDiyDirCache = getOrCreateDir(context, null, "control_diy")
            return File(controlDiyDirCache + "/" + widgetName)
        }

        @JvmStatic
        fun getStatusBarFile(context: Context, fileName: String): File {
            return File(getStatusBarDir(context) + fileName)
        }

        @JvmStatic
        fun getStatusBarDiyFile(context: Context, widgetName: String): File {
            val base = statusBarDiyDirCache
            if (base.isEmpty()) statusBarDiyDirCache = getOrCreateDir(context, null, "status_bar_diy")
            return File(statusBarDiyDirCache + "/" + widgetName)
        }

        @JvmStatic
        fun getStatusBarDir(context: Context): String {
            val base = statusBarDirCache
            if (base.isEmpty()) statusBarDirCache = getOrCreateDir(context, null, "status_bar")
            return statusBarDirCache.plus("/")
        }

        @JvmStatic
        fun readWidgetSpecJson(context: Context, fileName: String): String {
            // Reads "<widget>/<fileName>/widgets_spec.json"; readTextFile turns a missing file
            // into "".
            return readTextFile(File(getWidgetDir(context) + fileName + "/widgets_spec.json"))
        }

        @JvmStatic
        fun getWidgetEntry(context: Context, fileName: String): File {
            return File(getWidgetDir(context) + fileName)
        }

        @JvmStatic
        fun getWidgetFileInDir(context: Context, widgetName: String, fileName: String): File {
            return File(getWidgetDir(context) + widgetName + "/" + fileName)
        }

        @JvmStatic
        fun getWidgetDir(context: Context): String {
            val base = widgetDirCache
            if (base.isEmpty()) widgetDirCache = getOrCreateDir(context, null, "widget")
            return widgetDirCache.plus("/")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyFile(pathname: File, f: File) {
            // Copies in 1024-byte chunks until read returns -1. FileOutputStream truncates an
            // existing destination, and the nested finally blocks close the output before the
            // input.
            val fis = FileInputStream(pathname)
            try {
                val fos = FileOutputStream(f)
                try {
                    val buf = ByteArray(1024)
                    while (true) {
                        val read = fis.read(buf)
                        if (read <= 0) break
                        fos.write(buf, 0, read)
                    }
                } finally {
                    fos.close()
                }
            } finally {
                fis.close()
            }
        }

        @JvmStatic
        fun readTextFile(file: File): String {
            // Returns "" for a path that is missing or not a regular file, and also on any read
            // error, so callers cannot tell an empty file from a failure.
            if (!file.isFile || !file.exists()) return ""
            try {
                val sb = ByteArrayOutputStream()
                val fis = FileInputStream(file)
                val buffer = ByteArray(1024)
                var len = fis.read(buffer)
                while (len > 0) {
                    sb.write(buffer, 0, len)
                    len = fis.read(buffer)
                }
                fis.close()
                // All bytes are collected before the UTF-8 decode, so multi-byte characters split
                // across the 1024-byte reads decode correctly.
                return String(sb.toByteArray(), Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                if (DebugConfig.debugLogging) Log.w("pk2", "getWidgetJson fail", e)
                return ""
            }
        }
        @JvmStatic
        fun getOrCreateDir(context: Context?, externalFilesDir: File?, name: String): String {
            // Order of choice: an explicit externalFilesDir, then the app's external files
            // directory for name (which is null when external storage is unavailable), then
            // filesDir/name. If both context and externalFilesDir are null, the !! throws
            // NullPointerException.
            val dir = externalFilesDir?.let { File(it, name) } ?: context?.getExternalFilesDir(name) ?: File(context!!.filesDir, name)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir.absolutePath
        }
        @JvmStatic
        @Throws(IOException::class)
        fun copyStreamToFile(file: File, inputStream: InputStream) {
            try {
                val fos = FileOutputStream(file)
                try {
                    val buf = ByteArray(1024)
                    while (true) {
                        val read = inputStream.read(buf)
                        if (read <= 0) break
                        fos.write(buf, 0, read)
                    }
                } finally {
                    fos.close()
                }
            } finally {
                inputStream.close()
            }
        }
        @JvmStatic
        fun writeTextFile(context: Context?, content: String, path: String) {
            try {
                val file = File(path)
                // Creates any missing parent directories first. Any exception, including a write
                // failure, is only printed, and the method returns normally.
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                file.writeText(content)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Takes the last path segment (after '/' or '\') and checks that it is not a .class file
        @JvmStatic
        fun isNotClassFile(fileHeader: FileHeader): Boolean {
            var segment = fileHeader.bytes
            // Looks for a backslash only when the name has no forward slash at all. For example,
            // "a/b\C.class" keeps "b\C.class", which still ends in ".class" and so returns false.
            var separatorIndex = segment.lastIndexOf(PathSeparators.SLASH)
            if (separatorIndex == -1) {
                separatorIndex = fileHeader.bytes.lastIndexOf(PathSeparators.BACKSLASH)
            }
            if (separatorIndex != -1) {
                segment = segment.substring(separatorIndex + 1)
            } else if (fileHeader.volumeLetter() != null && segment.size == 2) {
                segment = ByteString.EMPTY
            }
            // The match ignores case, so "X.CLASS" also returns false.
            return !segment.utf8().endsWith(".class", ignoreCase = true)
        }
        @JvmStatic
        fun deleteRecursively(file: File) {
            try {
                if (!file.exists()) {
                    return
                }
                if (file.isDirectory) {
                    for (child in file.listFiles()!!) {
                        deleteRecursively(child)
                    }
                }
                file.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getAppProcesses(context: Context): ArrayList<ProcessDetails> {
            val uid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName
            // "activity" is the value of Context.ACTIVITY_SERVICE. When the service or its process
            // list is null, the result is an empty list.
            val manager = context.getSystemService("activity") as? ActivityManager
            val runningAppProcesses = manager?.runningAppProcesses
            val processes = (runningAppProcesses ?: emptyList()).filterNotNull()
            val ownProcesses = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (info in processes) {
                // Keeps only processes that run under this app's uid.
                if (info.uid == uid) {
                    ownProcesses.add(info)
                }
            }
            val result = ArrayList<ProcessDetails>(ownProcesses.size)
            for (info in ownProcesses) {
                // Throws NullPointerException if any of the app's own processes reports no name.
                // The last flag marks the process whose name equals the application's main
                // processName.
                val name = info.processName ?: throw NullPointerException("Null processName")
                result.add(ProcessDetails(name, info.pid, info.importance, info.processName == processName))
            }
            return result
        }

        @JvmStatic
        fun loadGradientTextColors(context: Context): GradientColors {
            // Reads two parallel resource arrays. Color.parseColor throws on a malformed colour
            // and toFloat throws NumberFormatException on a bad position; the two lengths are not
            // compared.
            val colorValues = context.resources.getStringArray(R.array.gradient_text_colors)
            val colors = ArrayList<Int>(colorValues.size)
            for (value in colorValues) {
                colors.add(Color.parseColor(value))
            }
            val positionValues = context.resources.getStringArray(R.array.gradient_text_positions)
            val positions = ArrayList<Float>(positionValues.size)
            for (value in positionValues) {
                positions.add(value.toFloat())
            }
            return GradientColors(colors, positions)
        }

        @JvmStatic
        fun launchInstallIcon(
            context: Context,
            item: DiyIconPackItem,
            iconDir: File,
            iconName: String
        ) {
            // Mode 2 skips both checks below. Any other mode needs textViewflip to pass and pinned
            // shortcuts to be supported; otherwise it shows a toast and returns without launching.
            ensureIconMode(context)
            if (Try2InstallIconActivity.iconMode != 2) {
                if (!BaseGroupAnimation.textViewflip(context)) {
                    BaseGroupAnimation.disableView(context)
                    Toast.makeText(context, R.string.permission_install_des, Toast.LENGTH_LONG).show()
                    return
                }
                try {
                    if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                        Toast.makeText(context, R.string.shortcut_error_not_support, Toast.LENGTH_LONG).show()
                        return
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    Toast.makeText(context, R.string.shortcut_error_exception, Toast.LENGTH_LONG).show()
                    return
                }
            }
            // Try2InstallIconActivity reads its input from these static fields, so they must be
            // set, and the previous run's finished flag and installedIcons cleared, before
            // startActivity.
            Try2InstallIconActivity.iconPack = DiyIconPackItem.copyOf(127, item, false)
            Try2InstallIconActivity.iconDir = iconDir
            Try2InstallIconActivity.iconName = iconName
            Try2InstallIconActivity.finished = false
            Try2InstallIconActivity.installedIcons.clear()
            val launchIntent = Intent(context, Try2InstallIconActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launchIntent)
        }

        @JvmStatic
        fun ensureIconMode(context: Context) {
            // -1 means not yet decided. Once set, the mode is never re-read. Mode 2 comes from the
            // ICON_REPLACE_WIDGET_MODE preference and needs AdMediationManager to be initialized.
            if (Try2InstallIconActivity.iconMode == -1) {
                if (AdMediationManager.initialized.get()) {
                    val sharedPreferences = context.applicationContext
                        .getSharedPreferences("ad_mediation_prefs", 0)
                    Try2InstallIconActivity.iconMode =
                        if (sharedPreferences.getBoolean("ICON_REPLACE_WIDGET_MODE", false)) 2 else 1
                }
            }
            // If mediation was not initialized on the first call, the mode becomes 1 for good,
            // even if the preference later says 2.
            if (Try2InstallIconActivity.iconMode == -1) {
                Try2InstallIconActivity.iconMode = 1
            }
        }

        @JvmStatic
        fun bindCleanupView(activity: ActivityBase, binding: ViewHolderBinding, cleanupViewMode: Int): CleanupRow {
            // Bit 4 picks the compress label over the delete label, and bit 8 adds an 8dp top
            // margin. For example, mode 12 gives compress with 8dp, and mode 0 gives delete with
            // 0.
            val textId = if ((cleanupViewMode and 4) != 0) R.string.cleanup_compress_action else R.string.cleanup_delete
            val itemSpace = if ((cleanupViewMode and 8) != 0) 8 else 0
            val itemRoot = binding.root as ConstraintLayout
            val statusIcon = binding.statusIcon as LinearLayout
            val diyContainer = binding.diyContainer as LinearLayout
            val nameText = binding.nameText as TextView
            val downloadText = binding.downloadText as TextView
            val actionText = binding.actionText as TextView
            actionText.setText(textId)
            // The row height is fixed at 215dp and converted to pixels with the activity's display
            // metrics.
            val cellHight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 215.0f, activity.getResources().getDisplayMetrics()
            ).toInt()
            val marginTop = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, itemSpace.toFloat(), activity.getResources().getDisplayMetrics()
            ).toInt()
            return CleanupRow(
                itemRoot, diyContainer, statusIcon, nameText, downloadText, actionText,
                cellHight, marginTop
            )
        }

        @JvmStatic
        fun createListViews(binding: ListScreenBinding): ListViews {
            // The casts throw ClassCastException if the binding's views are not these types.
            return ListViews((binding.header as HeaderBinding).container as LinearLayout, binding.recyclerView as RecyclerView)
        }

        @JvmStatic
        fun registerFocusListener(activity: Activity) {
            // Trackers are keyed by the activity's hashCode in the shared FocusTracker.instances
            // map, so one activity always reuses its own tracker.
            val hashCode = activity.hashCode()
            var trackers: HashMap<Int, FocusTracker>? = null
            if (!FailureRegistry.failedObjects.contains(FocusTracker::class.java)) {
                try {
                    trackers = FocusTracker.instances
                } catch (e: Throwable) {
                    FailureRegistry.report(FocusTracker::class.java, e)
                }
            }
            // If instances could not be read, or FocusTracker is already recorded as failed,
            // nothing is registered.
            if (trackers == null) return
            var focusTracker = trackers[hashCode]
            if (focusTracker == null) {
                focusTracker = FocusTracker(activity)
                trackers[hashCode] = focusTracker
            }
            val failedObjects = FailureRegistry.failedObjects
            if (!failedObjects.contains(FocusTracker::class.java)) {
                try {
                    if (!failedObjects.contains(focusTracker)) {
                        try {
                            // getAndSet makes sure a tracker adds its listener at most once. If
                            // the activity reference has been cleared, or the observer is no
                            // longer alive, started still stays true and no retry follows.
                            if (!focusTracker.started.getAndSet(true)) {
                                val rootView = (focusTracker.activityRef.get() as Activity?)?.window?.decorView?.rootView
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalFocusChangeListener(focusTracker)
                                    }
                                }
                            }
                        } catch (obj: Throwable) {
                            // A failure is reported against this tracker; if it then appears in
                            // failedObjects, later calls skip it.
                            FailureRegistry.report(focusTracker, obj)
                        }
                    }
                } catch (e: Throwable) {
                    FailureRegistry.report(FocusTracker::class.java, e)
                }
            }
        }

        // Only the keys "r3" to "r6" get their value normalized before it is stored
        @JvmStatic
        fun putNormalizedValue(key: String, value: String, map: HashMap<String, String>) {
            var normalized = value
            // r3 maps values starting with "m", "b" or "ge" to "m" and everything else, including
            // "", to "f". r4 and r5 drop every character that is not a lowercase letter ("Ab-c1"
            // becomes "bc"). r6 keeps the part before the first "-" ("en-US" becomes "en").
            when (key) {
                "r3" -> normalized =
                    if (value.startsWith("m") || value.startsWith("b") || value.startsWith("ge")) "m" else "f"
                "r4", "r5" -> normalized = Regex("[^a-z]+").replace(value, "")
                "r6" -> if (value.contains("-")) {
                    normalized = Regex("-").split(value).toTypedArray()[0]
                }
            }
            // Any existing entry for the key is overwritten.
            map[key] = normalized
        }

        @JvmStatic
        fun existingFileOrNull(file: File): File? {
            // A directory or a missing path gives null.
            if (file.exists() && file.isFile) {
                return file
            }
            return null
        }
    }

    /**
     * Returns the input time unchanged.
     */
    fun adjust(timeUs: Long): Long = timeUs

    fun onProgress(item: Any, message: String) {}

    /**
     * Wall-clock milliseconds for every kind, including TIME_SOURCE.
     */
    override fun getTime(): Long = System.currentTimeMillis()

    fun onError(e: Throwable) {}

    fun onSnapshot(snapshot: Snapshot) {}

    fun onItemError(item: Any, e: Throwable) {}

    override fun onUserEarnedReward(item: RewardItem) {}

    fun onFatalError(e: Throwable) {}

    override fun logDebug(message: String) {}

    override fun logInfo(message: String) {}

    fun startSeek(timeUs: Long) {}

    override fun toString(): String {
        return when (kind) {
            5 -> "TimeSource(System.nanoTime())"
            else -> super.toString()
        }
    }

    override fun logWarning(message: String) {}

    /**
     * Returns a new empty list on every call.
     */
    override fun get(): Any = ArrayList<Any>()

    fun onCleared() {}
}
