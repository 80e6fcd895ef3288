package unnamed

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import android.animation.ValueAnimator
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elbelix.widget.wallpaper.centercontroller.activity.TransparentOperateActivity
import com.elbelix.widget.wallpaper.centercontroller.models.ControllerVisualLayer
import com.elbelix.widget.wallpaper.centercontroller.models.GridOrderStorageItem
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/** A copy of the drawable tinted with color, so the shared original stays as it is. */
fun Drawable.tint(color: Int): Drawable {
    val copy = DrawableCompat.wrap(constantState?.newDrawable()?.mutate() ?: mutate())
    DrawableCompat.setTint(copy, color)
    return copy
}

/**
 * The control centre's helpers: settings, sound and brightness, permissions, the operations run
 * through TransparentOperateActivity, and loading the tiles' pictures.
 */
object ControllerHelper {

    // Request codes of TransparentOperateActivity: capture, recording, microphone, camera, storage.
    const val REQUEST_CODE_FIRST = 1001
    const val REQUEST_CODE_SECOND = 1002
    const val REQUEST_CODE_THIRD = 1003
    const val REQUEST_CODE_FOURTH = 1004
    const val REQUEST_CODE_FIFTH = 1005

    /** The flashlight state last set from the control centre; null until it is first toggled. */
    @JvmField
    var cachedFlag: Boolean? = null

    /** Whether sound was on at the last ring toggle; null until then. */
    @JvmField
    var cachedEnabled: Boolean? = null

    /** The brightness last set from the slider; null until then. */
    @JvmField
    var cachedBrightness: Int? = null

    /** The app's control centre callback, set once at start. */
    @JvmField
    var callback: Any? = null

    /**
     * The number of the app's own tasks (screens) open now. When the control centre hides with
     * none open, nothing else shows its pictures, so the image memory cache can be cleared.
     */
    @JvmField
    val lazyHolder: () -> Any = {
        val manager = ThemeApplication.appContext.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        manager.appTasks.size
    }

    /**
     * Starts intent from any context (the control centre runs in a window, not an activity).
     * When toastOnFailure is set, a start that fails says so.
     */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent, toastOnFailure: Boolean) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            if (toastOnFailure) launchTransparentOperate(context, 0, e.message ?: "")
        }
    }

    /** type 1 capture, 2 recording, 3 camera permission, 4 storage permission, else a toast of message. */
    @JvmStatic
    fun launchTransparentOperate(context: Context, type: Int, message: String) {
        val intent = Intent(context, TransparentOperateActivity::class.java)
            .putExtra("operate_type", type)
            .putExtra("toast_msg", message)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            if (message.isNotEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun hasStoragePermissions(context: Context): Boolean {
        // From Android 10 the app's own files need no storage permission.
        if (Build.VERSION.SDK_INT >= 29) return true
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /** Whether one of this app's accessibility services (the control centre's) is switched on. */
    @JvmStatic
    fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
        return enabled.split(':').any { it.startsWith(context.packageName + "/") }
    }

    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    /** The key of the applied control pack, "" when none. */
    @JvmStatic
    fun readApplyPreference(context: Context): String =
        context.applicationContext.getSharedPreferences("centerController", 0)
            .getString("PREF_KEY_CENTER_CONTROL_APPLY", "") ?: ""

    @JvmStatic
    fun getScreenBrightness(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 125)

    @JvmStatic
    fun setScreenBrightness(contentResolver: ContentResolver, value: Int) {
        try {
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, value.coerceIn(0, 255))
            cachedBrightness = value
        } catch (e: SecurityException) {
            // Without the write-settings permission the brightness stays as it is.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun isAutoBrightnessEnabled(context: Context): Boolean =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0) ==
            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC

    fun setAutoBrightness(context: Context, enabled: Boolean) {
        try {
            Settings.System.putInt(
                context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                if (enabled) Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC else Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
            )
        } catch (e: SecurityException) {
            openWriteSettingsPermission(context)
        }
    }

    /** The system page where the user lets this app draw over other apps. */
    fun openOverlayPermissionSettings(context: Context) {
        startActivitySafely(context, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)), true)
    }

    fun openWriteSettingsPermission(context: Context) {
        startActivitySafely(context, Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.packageName)), true)
    }

    /** Ringer set to silent or vibrate. */
    @JvmStatic
    fun isSilentMode(context: Context): Boolean {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audio.ringerMode != AudioManager.RINGER_MODE_NORMAL
    }

    /** The stream's volume and its maximum. */
    @JvmStatic
    fun getVolumeInfo(stream: Int, context: Context): AppCandidateEntry {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return AppCandidateEntry(audio.getStreamVolume(stream), audio.getStreamMaxVolume(stream))
    }

    @JvmStatic
    fun setStreamVolume2(stream: Int, context: Context, value: Int) {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        try {
            audio.setStreamVolume(stream, value.coerceIn(0, audio.getStreamMaxVolume(stream)), 0)
        } catch (e: SecurityException) {
            // Do-not-disturb refuses volume changes from apps without its access.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openCameraApp(context: Context) {
        startActivitySafely(context, Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA), true)
    }

    /** A fresh copy of a drawable resource, free to be tinted. */
    @JvmStatic
    fun getMutableDrawable(resId: Int, context: Context): Drawable? =
        AppCompatResources.getDrawable(context, resId)?.constantState?.newDrawable()?.mutate()

    /** The tile shape a DIY control uses: 0 rounded square, 1 circle, 2 square. */
    @JvmStatic
    fun getDiyControlDrawable(shape: Int, context: Context): Drawable? {
        val density = context.resources.displayMetrics.density
        return GradientDrawable().apply {
            setColor(android.graphics.Color.WHITE)
            when (shape) {
                1 -> this.shape = GradientDrawable.OVAL
                2 -> cornerRadius = 0f
                else -> cornerRadius = 16 * density
            }
        }
    }

    /** Shows a layer's icon in view, over the layer's background. */
    fun bindVisualLayer(view: ImageView, layer: ControllerVisualLayer?) {
        loadImageInto(layer?.icon, view)
        loadBackground(view, layer?.background)
    }

    fun loadBackground(view: View, background: Any?) {
        when (background) {
            null -> view.background = null
            is Drawable -> view.background = background.constantState?.newDrawable()?.mutate() ?: background
            is Int -> view.setBackgroundResource(background)
            else -> {
                val path = background.toString()
                view.background = Drawable.createFromPath(path)
            }
        }
    }

    fun loadImageInto(source: Any?, view: ImageView) {
        when (source) {
            null -> view.setImageDrawable(null)
            is Drawable -> view.setImageDrawable(source)
            else -> Glide.with(view).load(source).into(view)
        }
    }

    /** Loads source into view; a watermarked one gets the app's watermark drawn over it. */
    @JvmStatic
    fun loadImageWithWatermark(view: ImageView, source: Any?, watermarked: Boolean) {
        loadImageInto(source, view)
        if (Build.VERSION.SDK_INT >= 23) {
            val mark = DiyColors.config.watermarkImageId
            view.foreground = if (watermarked && mark != 0) AppCompatResources.getDrawable(view.context, mark) else null
        }
    }

    fun loadRoundedImage(view: ImageView, source: Any?, cornerDp: Float) {
        if (source == null || source is Drawable) {
            loadImageInto(source, view)
            return
        }
        val radius = (cornerDp * view.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        Glide.with(view).load(source).transform(RoundedCorners(radius)).into(view)
    }

    /**
     * The stored grid order of the control centre's tiles, parsed from json, or from the DIY
     * order saved under PREF_KEY_GRID_ORDER_DIY when json is null; null when there is none.
     */
    fun loadGridOrder(context: Context, json: String?): List<GridOrderStorageItem>? {
        val text = json ?: PreferenceHolder.instance.getString(context, "PREF_KEY_GRID_ORDER_DIY")
        if (text.isNullOrBlank()) return null
        return try {
            Gson().fromJson(text, Array<GridOrderStorageItem>::class.java)?.toList()
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * The apps the launcher shows, one launch-app tile each, sorted by name. The list found so
     * far goes to onBatch after the first firstBatch apps and then after every batchSize more,
     * with a pause of pauseMs between hand-overs, so the panel can draw while the scan goes on.
     */
    suspend fun loadLauncherAppItems(
        context: Context,
        firstBatch: Int,
        batchSize: Int,
        pauseMs: Long,
        onBatch: (List<HomeCenterControllerModel>, Continuation<Unit>) -> Any?
    ): List<HomeCenterControllerModel> {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val seen = HashSet<String>()
        val items = ArrayList<HomeCenterControllerModel>()
        var next = firstBatch
        for (info in pm.queryIntentActivities(intent, 0)) {
            coroutineContext.ensureActive()
            val pkg = info.activityInfo?.packageName ?: continue
            if (pkg == context.packageName || !seen.add(pkg)) continue
            items.add(HomeCenterControllerModel(HomeCenterControllerType.DIY_LAUNCH_APP,
                appName = info.loadLabel(pm).toString(), appPackageName = pkg))
            if (items.size >= next) {
                next += batchSize
                val batch = items.toList()
                suspendCoroutineUninterceptedOrReturn<Unit> { onBatch(batch, it) }
                delay(pauseMs)
            }
        }
        items.sortBy { it.appName?.lowercase() }
        val all = items.toList()
        suspendCoroutineUninterceptedOrReturn<Unit> { onBatch(all, it) }
        return all
    }

    /** Stops a tile's press animation and puts the tile back to its resting size. */
    fun resetViewTransform(view: View, animator: ValueAnimator?) {
        animator?.cancel()
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
    }
}
