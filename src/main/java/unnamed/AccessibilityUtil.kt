/*
 * Bundles app-side helpers with small implementations of several single-method interfaces, and the
 * integer kind chooses between them. The companion covers these chores: sizing the cache
 * directories, the battery-optimisation and auto-start settings screens, storing or clearing the
 * applied status-bar JSON in the "centerController" preferences, building status-bar views, and
 * launching the wallpaper screen. Of the instance methods, createComponent and install branch on
 * kind, while most of the others return fixed values or pass their input through. The status-bar
 * helpers rely on StatusBarController, and applyStatusBar saves the JSON before it enables and
 * re-applies the bar.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.moloco.sdk.acm.db.MetricsDb_Impl
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView
import java.io.File
import java.nio.Buffer
import java.util.LinkedHashSet
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The kind is fixed at construction. createComponent treats 2 as special and install treats 4 as
 * special; every other value takes the else branch in both.
 */
class AccessibilityUtil(val kind: Int) : ComponentProvider, CodecScorer, EventLogger, StackTraceTrimmer,
    ResourceTranscoder<GifDrawable, ByteArray>, PluginInstaller, ListResetter, ValueExtractor, StreamSeeker, PositionMapper,
    ReadinessCheck, Shutdownable, SeekStarter {
    companion object {
        const val KIND_ZERO = 0

        val KIND_TWO = AccessibilityUtil(2)

        val KIND_THREE = AccessibilityUtil(3)

        val KIND_FOUR = AccessibilityUtil(4)

        val KIND_FIVE = AccessibilityUtil(5)

        val KIND_SIX = AccessibilityUtil(6)

        fun startPrefetch(activity: FragmentActivity) {
            GlobalScope.launch(Defaults3.DEFAULT_STYLE) { resetCenterControl(activity) }
        }

        fun setBarBackground(imageUri: Uri, view: View) {
            (view as? StatusBarView)?.setBarBackgroundImage(imageUri)
        }

        fun cacheDirs(context: Context): List<File> {
            // LinkedHashSet keeps insertion order and drops duplicates. When no external cache dir
            // is usable, the internal dir is added a second time but appears once, so the result
            // is either [internal, external] or just [internal].
            val dirs = LinkedHashSet<File>()

            context.cacheDir?.let {
                dirs.add(it)
            }

            var externalCacheDir: File? = null
            try {
                // Only the first external cache location is considered. Any throw here is logged
                // when logging is on, and the internal dir then stands in for the external one.
                val externalCacheDirs = ContextCompat.getExternalCacheDirs(context)
                if (externalCacheDirs.size > 0) {
                    val firstDir = externalCacheDirs[0]
                    if (firstDir != null) {
                        if (!(firstDir.exists() && firstDir.isDirectory)) {
                            firstDir.mkdirs()
                        }
                        externalCacheDir = firstDir
                    }
                }
            } catch (e: Throwable) {
                if (DebugFlags.loggingEnabled) {
                    Log.e("pk2", "fail to get cache dir", e)
                }
            }

            if (externalCacheDir == null) {
                externalCacheDir = context.cacheDir
            }

            externalCacheDir?.let {
                dirs.add(it)
            }

            return dirs.toList()
        }

        fun totalSize(context: Context): Long {
            // Because cacheDirs has no duplicates, a shared dir is not counted twice; for example,
            // 3 MB internal plus 2 MB external gives 5 MB.
            var totalSize = 0L
            val dirs = cacheDirs(context)
            for (dir in dirs) {
                totalSize += dirSize(dir)
            }
            return totalSize
        }

        /**
         * Works recursively: a file gives its length, a directory gives the sum of its children,
         * and a null or missing entry gives 0.
         */
        fun dirSize(dir: File?): Long {
            var size = 0L
            if (dir != null && dir.exists()) {
                val result = runCatching {
                    if (dir.isFile) {
                        dir.length()
                    } else {
                        // listFiles returns null when the directory cannot be listed, and that
                        // case counts as 0.
                        dir.listFiles()?.fold(0L) { acc, file ->
                            acc + dirSize(file)
                        } ?: 0L
                    }
                }
                // A throw anywhere while measuring this entry makes its whole result 0. The error
                // is logged only when debug logging is on.
                size = result.getOrElse { error ->
                    val msg = "calculateDirSize failed: ${dir.absolutePath}"
                    if (DebugFlags.loggingEnabled) {
                        Log.e("xo3", msg, error)
                    }
                    0L
                }
            }
            return size
        }

        fun isIgnoringBatteryOptimizations(context: Context): Boolean {
            // Any failure, including a missing or wrong service, is reported as false, so callers
            // treat the app as not exempt.
            return try {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                powerManager.isIgnoringBatteryOptimizations(context.packageName)
            } catch (t: Throwable) {
                false
            }
        }

        fun requestIgnoreBatteryOptimizations(context: Context) {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                // The "package:" URI points the system request at this app's own package.
                data = Uri.parse("package:" + context.packageName)
            }
            ControllerHelper.startActivitySafely(context, intent, true)
        }

        fun applyStatusBar(activity: FragmentActivity, statusJson: String) {
            val sharedPreferences = activity.applicationContext.getSharedPreferences("centerController", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("PREF_KEY_STATUS_BAR_APPLY", statusJson)
            // commit writes synchronously, so the stored JSON is in place before the bar is
            // enabled and re-applied.
            editor.commit()
            StatusBarController.setStatusBarEnabled(activity, true)
            // With no status-bar view present, the method returns after enabling and skips both
            // the reset and the re-apply.
            val statusBarView = StatusBarController.statusBarView ?: return
            statusBarView.reset()
            StatusBarController.applyStoredStatusBar()
        }

        fun clearStatusBarApply(activity: FragmentActivity, statusJsonList: Collection<String>) {
            val statusJson = PreferenceHolder.instance.getString(activity, "PREF_KEY_STATUS_BAR_APPLY") ?: ""
            // Clears only when the stored JSON is non-empty and equals one of the given strings,
            // for example when those entries are being removed. Otherwise nothing changes.
            if (statusJson.length == 0 || !statusJsonList.contains(statusJson)) return
            val sharedPreferences = activity.applicationContext.getSharedPreferences("centerController", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("PREF_KEY_STATUS_BAR_APPLY", "")
            editor.commit()
            StatusBarController.setStatusBarEnabled(activity, false)
        }

        fun wrapStatusBar(statusBarView: StatusBarView): DispatchHolder {
            return DispatchHolder(ConnectivityStateMonitor.register(statusBarView.context, StatusBarCallback(statusBarView, 0)), 18)
        }

        fun isApiAtLeast24(sdkInt: Int): Boolean {
            return sdkInt >= 24
        }

        fun hasBatteryActivity(activity: FragmentActivity): Boolean {
            var available = false
            // Returns true at the first entry that resolves through the package manager. The entry
            // must be a flattened component name (it contains "/") and must not mention
            // "BatteryActivity" in any letter case. Entries that fail to resolve are skipped.
            for (component in OemAutoStartRegistry.getDeviceComponents() as List<String>) {
                if (!component.contains("/", false)) continue
                if (component.contains("BatteryActivity", true)) continue
                val componentName = ComponentName.unflattenFromString(component) ?: continue
                try {
                    activity.packageManager.getActivityInfo(componentName, 0)
                    available = true
                    break
                } catch (e: Exception) {
                }
            }
            return available
        }

        fun openFirstAvailableSettings(context: Context) {
            var handled = false
            for (target in OemAutoStartRegistry.getDeviceComponents() as List<String>) {
                // Entries containing "/" are launched as explicit components; all other entries
                // are treated as package names and opened through their launch intent. NEW_TASK
                // lets a non-activity context start them.
                val intent = (if (target.contains("/", false)) {
                    Intent().apply {
                        component = ComponentName.unflattenFromString(target)
                    }
                } else {
                    context.packageManager.getLaunchIntentForPackage(target)
                })?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                // A failed start is swallowed and the next entry is tried. The first start that
                // succeeds ends the loop.
                try {
                    context.startActivity(intent)
                    handled = true
                    break
                } catch (e: Exception) {
                }
            }
            // If no entry could be started, the general system settings screen opens instead.
            if (!handled) {
                ControllerHelper.startActivitySafely(context, Intent(Settings.ACTION_SETTINGS), false)
            }
        }

        fun openAccessibilitySettings(context: Context) {
            ControllerHelper.startActivitySafely(context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), true)
        }

        fun dismissOverlay(context: Context, message: String, showStop: Boolean) {
            // The config change runs asynchronously. The overlay is removed right away on the
            // calling thread, but only when showStop is false and the overlay is showing.
            GlobalScope.launch(Defaults3.DEFAULT_STYLE) { applyControllerConfig(context, showStop, message, false) }
            if (!showStop && ApplyController.isShowing) {
                val overlay = ApplyController.overlayView
                if (overlay != null) {
                    try {
                        ApplyController.viewManager?.removeView(overlay)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        ApplyController.overlayView = null
                        ApplyController.isShowing = false
                    }
                }
            }
        }

        fun launchWallpaper(context: Context, wallpaper: SourceBrief, isAiRecommend: Boolean, canUse: Boolean, successListEntry: Int) {
            context.startActivity(
                Intent(context, WallpaperActivity::class.java).apply {
                    putExtra("EXTRA_WALLPAPER", wallpaper)
                    putExtra("EXTRA_AI", isAiRecommend)
                    putExtra("EXTRA_CAN_USE", canUse)
                    // Zero means there is no entry, and the extra is left out entirely rather than
                    // sent as 0.
                    if (successListEntry != 0) {
                        putExtra("extra_apply_success_list_entry", successListEntry)
                    }
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }

        fun createStatusBarView(activity: DiyStatusBarActivity, isRadiusEnabled: Boolean): StatusBarView {
            return StatusBarView(activity).apply {
                // Cutout avoidance and top-of-screen placement are turned on only for the
                // square-cornered variant.
                setCutoutAvoidanceEnabled(!isRadiusEnabled)
                setCutoutAtScreenTop(!isRadiusEnabled)
                val resources = activity.resources
                // Looks up the platform's status_bar_height dimension by name. An id of 0 means it
                // was not found, and the view then keeps its own content height.
                val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
                val systemStatusBarHeight = if (statusBarHeightId > 0) {
                    resources.getDimensionPixelSize(statusBarHeightId)
                } else {
                    0
                }
                if (systemStatusBarHeight > 0) {
                    setContentHeight(systemStatusBarHeight)
                }
                if (isRadiusEnabled) {
                    // 18 dp is converted to pixels and truncated to a whole pixel; for example,
                    // density 2.75 gives 49.5, which becomes 49. Clipping then applies the rounded
                    // outline.
                    val radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18F, activity.resources.displayMetrics).toInt().toFloat()
                    outlineProvider = RoundRectOutlineProvider(radiusPx, 0)
                    clipToOutline = true
                }
            }
        }
    }

    suspend fun withTransaction(
        database: MetricsDb_Impl,
        readOnly: Boolean,
        block: Callable<*>
    ): Any? {
        // When the database is open and already inside a transaction, the block runs directly in
        // the current call instead of starting another transaction context.
        if (database.isOpenInternal && database.inTransaction()) {
            return block.call()
        }

        val context = database.transactionContext(readOnly)

        // Otherwise the block runs through runInContext, using the database's transaction context
        // for the readOnly flag.
        return runInContext(context, CoroutineTask(block, null, 6))
    }

    override fun createComponent(container: DependencyContainer): Any? {
        when (kind) {
            2 -> {
                // Kind 2 fetches the Executor registered under ExecutorQualifier and wraps it as a
                // coroutine dispatcher. The cast throws if the container returns anything else.
                val executor = container.getQualified(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java))
                return (executor as Executor).asCoroutineDispatcher()
            }
            else -> {
                // The ConfigDependency lookup result is discarded, and a new ComponentImpl is
                // returned every time.
                container.get(ConfigDependency::class.java)
                return ComponentImpl()
            }
        }
    }

    override fun createSeekMap(): SeekTable {
        return SeekTable(LongArray(0), LongArray(0), -9223372036854775807L)
    }

    override fun extract(ktorCallerId: Any?): Any? {
        return ktorCallerId
    }

    override fun filterStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Traces of up to 1024 elements are returned unchanged. Longer traces keep the first 512
        // and the last 512 elements; for example, 1500 elements keep indices 0–511 and 988–1499.
        if (elements.size <= 1024) return elements
        val half = 1024 / 2
        val filtered = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, filtered, 0, half)
        System.arraycopy(elements, elements.size - half, filtered, half, half)
        return filtered
    }

    override fun install(mt: PlayerEngine, iz: ClientPlugin) {
        when (kind) {
            4 -> {
                val interceptor = iz as ExceptionHandler
                val phase = PhaseKey("BeforeReceive", 1)
                val pipeline = mt.pipeline
                val beforePhase = ExecutorPool.receivePhase
                // The "BeforeReceive" phase is inserted just ahead of the receive phase only once;
                // later installs reuse it.
                if (!pipeline.hasPhase(phase)) {
                    val beforeIndex = pipeline.indexOfPhase(beforePhase)
                    // Insertion needs the receive phase to be registered already, so a pipeline
                    // without it throws.
                    if (beforeIndex == -1) {
                        throw InvalidPhaseException("Phase $beforePhase was not registered for this pipeline", 4)
                    }
                    pipeline.phases.add(beforeIndex, PhaseEntry(phase, InterceptorOrder()))
                }
                pipeline.intercept(phase, ResponseInterceptor(interceptor, null, 0))
            }
            else -> {
                val plugin = iz as ResponsePlugin
                // Every other kind intercepts the transform phase, using a ReceiveInterceptor that
                // wraps the plugin.
                mt.pipeline.intercept(ExecutorPool.transformPhase, ReceiveInterceptor(plugin, null, 8))
            }
        }
    }

    override fun logEvent(event: Bundle?) {
        // The event bundle is ignored; at most one debug line is written, and only when that tag
        // is loggable at DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun score(value: Any?): Int {
        val info = value as CodecInfo
        // The match is a case-sensitive prefix check: 1 for codec names starting with
        // "OMX.google", 0 for everything else.
        return if (info.name.startsWith("OMX.google")) 1 else 0
    }

    override fun readPosition(input: ExtractorInputReader): Long {
        return -1L
    }

    override fun mapPosition(position: Long): Long {
        return position
    }

    /**
     * Clears the given list in place, and throws if the argument is not a MutableList.
     */
    override fun reset(targetList: Any?) {
        (targetList as MutableList<*>).clear()
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        val buffer = resource.get().buffer.asReadOnlyBuffer()
        val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
            ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        // When the slice spans the whole backing array from offset 0, that array is returned
        // without copying.
        if (slice != null && slice.offset == 0 && slice.limit == slice.array.size) {
            bytes = buffer.array()
        } else {
            // Copy the whole buffer through a separate read-only view
            val readOnly = buffer.asReadOnlyBuffer()
            bytes = ByteArray(readOnly.limit())
            (readOnly as Buffer).position(0)
            readOnly.get(bytes)
        }
        return BytesResource(bytes)
    }

    override fun shutdown() {
    }

    override fun startSeek(position: Long) {
    }
}
