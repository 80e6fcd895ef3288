/*
 * Chooses the drawables, colours and layers that the control centre and the DIY status bar draw.
 * Every getter reads the single useDiyConfig switch at call time and picks either
 * DiyControllerConfigModel or MyControllerConfigModel. In DIY mode, backgrounds are copied and
 * whole layers are copied again, so callers can change drawable state without touching the model's
 * shared instances. The object also holds a package-to-icon cache, a bitmask of pending states
 * that a coroutine can wait on, and readers that turn saved DIY folders into preview or status bar
 * settings. Image writing and density-scaled decoding serve those same folders.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.gson.Gson
import com.elbelix.plugin.model.DiyControlPreviewConfig
import com.elbelix.plugin.model.DiyControlStorageConfig
import com.elbelix.plugin.model.DiyStatusBarStorageConfig
import com.elbelix.widget.wallpaper.centercontroller.models.ControllerVisualLayer
import com.elbelix.widget.wallpaper.centercontroller.models.DiyControllerConfigModel
import com.elbelix.widget.wallpaper.centercontroller.models.MusicInfoModel
import com.elbelix.widget.wallpaper.centercontroller.models.MyControllerConfigModel
import com.elbelix.widget.wallpaper.centercontroller.models.MyControllerJsonConfig
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView
import com.themekit.widgets.themes.R
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * As a Kotlin object, every field below is one process-wide instance shared by all callers. The
 * mutable fields that several threads touch are each guarded by their own lock.
 */
object DiyControllerThemeHelper {

    @JvmField
    var useDiyConfig = false

    /**
     * Stays null until loadConfigList finishes its scan while its coroutine is still active; a
     * cancelled load never assigns it.
     */
    var loadedConfigs: List<*>? = null

    @Volatile
    var pendingFlags = 0

    /**
     * Keyed by package name. LinkedHashMap is not thread-safe, so every access in this object
     * synchronizes on the map itself.
     */
    val iconCache = LinkedHashMap<String, Drawable>()

    var musicInfo = MusicInfoModel()

    /** Guards musicInfo, which the control centre and its session callbacks both write. */
    val musicInfoLock = Any()

    val flagLock = Any()

    // ==================== 状态栏图标注册（key -> drawable 资源） ====================
    /** 状态栏功能图标 key */
    val systemIconKeys = listOf(
        "airplane", "silent", "vibrate", "hotspot", "charging", "wifi", "cellular", "mobile_data"
    )

    /**
     * Keys "1" to "10" follow argument order, so "3" maps to status_bar_battery_3.
     * applyStatusBarState looks up config.batteryIconKey here.
     */
    val batteryIcons = buildIndexedMap(
        R.drawable.status_bar_battery_1,
        R.drawable.status_bar_battery_2,
        R.drawable.status_bar_battery_3,
        R.drawable.status_bar_battery_4,
        R.drawable.status_bar_battery_5,
        R.drawable.status_bar_battery_6,
        R.drawable.status_bar_battery_7,
        R.drawable.status_bar_battery_8,
        R.drawable.status_bar_battery_9,
        R.drawable.status_bar_battery_10,
    )

    /**
     * Same "1".."10" scheme for battery emoji, read through batteryEmojiRes for
     * config.batteryEmojiKey.
     */
    val batteryEmojiIcons = buildIndexedMap(
        R.drawable.status_bar_battery_emoji_1,
        R.drawable.status_bar_battery_emoji_2,
        R.drawable.status_bar_battery_emoji_3,
        R.drawable.status_bar_battery_emoji_4,
        R.drawable.status_bar_battery_emoji_5,
        R.drawable.status_bar_battery_emoji_6,
        R.drawable.status_bar_battery_emoji_7,
        R.drawable.status_bar_battery_emoji_8,
        R.drawable.status_bar_battery_emoji_9,
        R.drawable.status_bar_battery_emoji_10,
    )
    /**
     * Same "1".."10" scheme for the plain emoji, read through emojiRes for config.emojiKey.
     */
    val emojiIcons = buildIndexedMap(
        R.drawable.status_bar_emoji_1,
        R.drawable.status_bar_emoji_2,
        R.drawable.status_bar_emoji_3,
        R.drawable.status_bar_emoji_4,
        R.drawable.status_bar_emoji_5,
        R.drawable.status_bar_emoji_6,
        R.drawable.status_bar_emoji_7,
        R.drawable.status_bar_emoji_8,
        R.drawable.status_bar_emoji_9,
        R.drawable.status_bar_emoji_10,
    )

    /**
     * Uses the same key scheme as the icon maps, so "4" maps to the asset path ending in
     * diy_status_bar_animation_4.pag. A key outside "1".."10" finds nothing, and
     * applyStatusBarState then leaves the animation as reset left it.
     */
    val animationPaths = (1..10).associate { i ->
        i.toString() to "assets://pag/diy_status_bar_animation_$i.pag"
    }

    /**
     * In DIY mode the getters below return backgrounds and sliders through copyDrawable, so each
     * caller gets its own state. Plain icons, and every value from the built-in model, are
     * returned as stored.
     */
    @JvmStatic
    val homeLightIcon: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.homeLightIcon else MyControllerConfigModel.homeLightIcon
    @JvmStatic
    val commonLightSlide: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.commonControl2Select.copyDrawable() else MyControllerConfigModel.commonLightSlide
    /**
     * commonLightBg and homeSoundBackground both come from commonControl2Bg in DIY mode; each call
     * makes a separate copy, so the two views never share one instance.
     */
    @JvmStatic
    val commonLightBg: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.commonControl2Bg.copyDrawable() else MyControllerConfigModel.commonLightBg
    @JvmStatic
    val homeSoundBackground: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.commonControl2Bg.copyDrawable() else MyControllerConfigModel.commonHomeSoundBg
    @JvmStatic
    val homeSoundBig: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.commonHomeSoundBig else MyControllerConfigModel.commonHomeSoundBig
    /**
     * Shares commonControl2Select with commonLightSlide in DIY mode, again as a fresh copy per
     * call.
     */
    @JvmStatic
    val homeSoundSlide: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.commonControl2Select.copyDrawable() else MyControllerConfigModel.commonHomeSoundSlide
    @JvmStatic
    val homeSoundMute: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.commonHomeSoundMute else MyControllerConfigModel.commonHomeSoundMute
    /**
     * In DIY mode the music card takes the commonControl4Bg background rather than the control2
     * one.
     */
    @JvmStatic
    val homeMusicBackground: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.commonControl4Bg.copyDrawable() else MyControllerConfigModel.homeMusicBg
    @JvmStatic
    val musicNextIcon: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.commonMusicIcNext else MyControllerConfigModel.commonMusicIcNext
    @JvmStatic
    val musicPauseIcon: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.commonMusicIcPause else MyControllerConfigModel.commonMusicIcPause
    @JvmStatic
    val musicPlayIcon: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.commonMusicIcPlay else MyControllerConfigModel.commonMusicIcPlay
    @JvmStatic
    val musicPreviousIcon: Any?
        get() = if (useDiyConfig) DiyControllerConfigModel.commonMusicIcPrevious else MyControllerConfigModel.commonMusicIcPrevious
    /**
     * Returned as the model's own instance with no copy, so changes to it are seen by every
     * holder.
     */
    @JvmStatic
    val myControllerJsonConfig: MyControllerJsonConfig
        get() = if (useDiyConfig) DiyControllerConfigModel.myControllerJsonConfig else MyControllerConfigModel.myControllerJsonConfig

    // ==================== 控制中心图标（ControllerVisualLayer） ====================
    val autoBrightVisual: ControllerVisualLayer
        get() {
            // DIY layers combine the model icon with a background copy, then
            // copyLayerWithDrawables copies both again, so the icon is not shared either. Built-in
            // mode passes only the icon, which already includes its state.
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.lightIcAutoBright, m.commonControlBg.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.lightIcAutoBright)
        }
    val autoBrightSelectedVisual: ControllerVisualLayer
        get() {
            // The DIY selected look keeps the same icon and only switches the background to
            // commonControlBgSelect1. Built-in mode switches to a separate lightIcAutoBrightSelect
            // drawable instead.
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.lightIcAutoBright, m.commonControlBgSelect1.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.lightIcAutoBrightSelect)
        }
    val nightShiftVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.lightIcNightShift, m.commonControlBg.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.lightIcNightShift)
        }
    val nightShiftSelectedVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.lightIcNightShift, m.commonControlBgSelect1.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.lightIcNightShiftSelect)
        }
    val timingVisual: ControllerVisualLayer
        get() {
            // Timing, recording, camera, calculator, screenshot, battery and setup have only this
            // unselected form; in DIY mode each uses commonControlBg.
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.homeBottomIcTiming, m.commonControlBg.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.homeBottomIcTiming)
        }
    val recordingVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.homeBottomIcRecording, m.commonControlBg.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.homeBottomIcRecording)
        }
    val cameraVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.homeBottomIcCamera, m.commonControlBg.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.homeBottomIcCamera)
        }
    val calculatorVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.homeBottomIcCalculator, m.commonControlBg.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.homeBottomIcCalculator)
        }
    val screenshotVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.homeBottomIcScreenshot, m.commonControlBg.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.homeBottomIcScreenshot)
        }
    val batteryVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.homeBottomIcBattery, m.commonControlBg.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.homeBottomIcBattery)
        }
    val setupVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.homeBottomIcSetup, m.commonControlBg.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.homeBottomIcSetup)
        }

    /**
     * In DIY mode, highlighted picks the background through diyControlBackground (select4 when
     * true, common background when false). Built-in mode ignores the argument.
     */
    fun wifiVisual(highlighted: Boolean): ControllerVisualLayer {
        if (useDiyConfig) {
            val m = DiyControllerConfigModel
            return ControllerVisualLayer(m.commonControlWifi, diyControlBackground(highlighted).copyDrawable())
                .copyLayerWithDrawables()
        }
        return ControllerVisualLayer(MyControllerConfigModel.commonControlWifi)
    }

    /**
     * The selected form uses commonControlBgSelect1, not the select4 background that highlighted
     * wifiVisual uses.
     */
    val wifiSelectedVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.commonControlWifi, m.commonControlBgSelect1.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.commonControlWifiSelect)
        }

    fun airplaneVisual(highlighted: Boolean): ControllerVisualLayer {
        if (useDiyConfig) {
            val m = DiyControllerConfigModel
            return ControllerVisualLayer(m.commonControlIcAirplaneMode, diyControlBackground(highlighted).copyDrawable())
                .copyLayerWithDrawables()
        }
        return ControllerVisualLayer(MyControllerConfigModel.commonControlIcAirplaneMode)
    }

    val airplaneSelectedVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                // Airplane mode is the one selected visual here that uses commonControlBgSelect2;
                // the other selected visuals use commonControlBgSelect1.
                return ControllerVisualLayer(m.commonControlIcAirplaneMode, m.commonControlBgSelect2.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.commonControlIcAirplaneModeSelect)
        }

    fun bluetoothVisual(highlighted: Boolean): ControllerVisualLayer {
        if (useDiyConfig) {
            val m = DiyControllerConfigModel
            return ControllerVisualLayer(m.commonControlIcBluetooth, diyControlBackground(highlighted).copyDrawable())
                .copyLayerWithDrawables()
        }
        return ControllerVisualLayer(MyControllerConfigModel.commonControlIcBluetooth)
    }

    val bluetoothSelectedVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.commonControlIcBluetooth, m.commonControlBgSelect1.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.commonControlIcBluetoothSelect)
        }

    fun dataVisual(highlighted: Boolean): ControllerVisualLayer {
        if (useDiyConfig) {
            val m = DiyControllerConfigModel
            return ControllerVisualLayer(m.commonControlIcData, diyControlBackground(highlighted).copyDrawable())
                .copyLayerWithDrawables()
        }
        return ControllerVisualLayer(MyControllerConfigModel.commonControlIcData)
    }

    val dataSelectedVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.commonControlIcData, m.commonControlBgSelect1.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.commonControlIcDataSelect)
        }

    fun syncVisual(highlighted: Boolean): ControllerVisualLayer {
        if (useDiyConfig) {
            val m = DiyControllerConfigModel
            return ControllerVisualLayer(m.controlIcSync, diyControlBackground(highlighted).copyDrawable())
                .copyLayerWithDrawables()
        }
        return ControllerVisualLayer(MyControllerConfigModel.controlIcSync)
    }

    val syncSelectedVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.controlIcSync, m.commonControlBgSelect1.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.controlIcSyncSelect)
        }

    fun hotspotVisual(highlighted: Boolean): ControllerVisualLayer {
        if (useDiyConfig) {
            val m = DiyControllerConfigModel
            return ControllerVisualLayer(m.controlIcHotspot, diyControlBackground(highlighted).copyDrawable())
                .copyLayerWithDrawables()
        }
        return ControllerVisualLayer(MyControllerConfigModel.controlIcHotspot)
    }

    val hotspotSelectedVisual: ControllerVisualLayer
        get() {
            if (useDiyConfig) {
                val m = DiyControllerConfigModel
                return ControllerVisualLayer(m.controlIcHotspot, m.commonControlBgSelect1.copyDrawable())
                    .copyLayerWithDrawables()
            }
            return ControllerVisualLayer(MyControllerConfigModel.controlIcHotspotSelect)
        }

    /** DIY 模式下控制按钮背景：高亮时用 select4，否则用通用背景 */
    fun diyControlBackground(highlighted: Boolean): Drawable? {
        // Returns the model's shared instance without copying; each caller copies it before
        // putting it in a layer.
        if (highlighted) {
            return DiyControllerConfigModel.commonControlBgSelect4
        }
        return DiyControllerConfigModel.commonControlBg
    }

    @JvmStatic
    fun setStateFlag(flag: Int, on: Boolean) {
        // Sets or clears every bit in flag at once. Example: pendingFlags 0b0101 with
        // setStateFlag(0b0100, false) becomes 0b0001; setStateFlag(0b0010, true) then gives
        // 0b0011.
        synchronized(flagLock) { pendingFlags = if (on) pendingFlags or flag else pendingFlags and flag.inv() }
    }

    /** 等待所有状态标志清除，每 30ms 检查一次 */
    suspend fun waitForFlagsClear() {
        // Returns at once when no flag is set, and has no timeout. delay is cancellable, so
        // cancelling the calling coroutine ends the wait with a CancellationException.
        while (pendingFlags != 0) {
            delay(30.milliseconds)
        }
    }

    suspend fun loadConfigList(ctx: Context, callback: (Any?, Any?) -> Any?) {
        // The callback is forwarded unchanged to ControllerHelper.loadLauncherAppItems, together
        // with fixed numeric arguments.
        val items = ControllerHelper.loadLauncherAppItems(ctx, 24, 4, 16L) { info, result ->
            callback(info, result)
        }
        // If the coroutine was cancelled during the scan, this throws CancellationException before
        // the assignment, so a stale result never replaces loadedConfigs.
        coroutineContext.ensureActive()
        loadedConfigs = items
    }

    /**
     * loadConfigList for a caller that passes its own continuation: COROUTINE_SUSPENDED while the
     * scan waits, else its result.
     */
    @Suppress("UNCHECKED_CAST")
    fun collectItems(ctx: Context, callback: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { loadConfigList(ctx, callback) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /**
     * Brings the cache in line with the current grid order: it drops icons for packages no longer
     * listed, then loads only the ones missing. A null or empty order empties the cache.
     */
    fun refreshIconCache(context: Context) {
        val list = ControllerHelper.loadGridOrder(context, null).orEmpty()
        // Entries without a package name are skipped, and toSet removes duplicates so each package
        // is looked up once.
        val pkgs = list.asSequence().filter { it.appPackageName != null }.map { it.appPackageName!! }.toSet()
        synchronized(iconCache) { iconCache.keys.retainAll(pkgs) }
        // Runs outside the lock. loadAppIcon returns early for packages that are already cached,
        // so only new packages reach PackageManager.
        pkgs.forEach { loadAppIcon(context, it) }
    }

    /**
     * Ignores anything that is not a Drawable, and any null or blank package. An existing entry
     * for the same package is overwritten.
     */
    fun cacheIcon(d: Any?, pkg: String?) {
        val drawable = d as? Drawable ?: return
        if (pkg.isNullOrBlank()) return
        synchronized(iconCache) {
            // Stores a copy so later state changes on the caller's drawable do not reach the
            // cached one.
            iconCache[pkg] = d.copyDrawable() as? Drawable ?: drawable
        }
    }

    @JvmStatic
    fun parseColorOr(defaultColor: Int, colorStr: String?): Int {
        // In DIY mode both arguments are ignored and the DIY model's fontColor decides.
        if (useDiyConfig) {
            return Color.parseColor(DiyControllerConfigModel.fontColor)
        } else {
            // Example: "#FF0000" gives 0xFFFF0000. An unparseable string logs the stack trace and
            // returns defaultColor. Null or blank returns defaultColor without parsing.
            if (!colorStr.isNullOrBlank()) {
                return try {
                    Color.parseColor(colorStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                    defaultColor
                }
            } else {
                return defaultColor
            }
        }
    }

    /** 复制一份独立状态的 Drawable，避免多处共享同一实例；非 Drawable 原样返回 */
    fun Any?.copyDrawable(): Any? {
        // Non-Drawables, including null, pass through unchanged.
        val d = this as? Drawable ?: return this
        return runCatching {
            // newDrawable builds a new instance from the shared constant state, and mutate gives
            // it a private copy of that state. Without a constant state, the original itself is
            // mutated and returned. Any exception returns the original.
            d.constantState?.newDrawable()?.mutate() ?: d.mutate()
        }.getOrDefault(d)
    }

    /**
     * Replaces icon and background with their own copies; any other properties keep the receiver's
     * values.
     */
    fun ControllerVisualLayer.copyLayerWithDrawables(): ControllerVisualLayer =
        copy(icon.copyDrawable(), background.copyDrawable())

    fun loadAppIcon(context: Context, pkg: String?) {
        if (pkg.isNullOrBlank()) return
        // The lock is released before the PackageManager call, so a slow lookup does not block
        // other cache users.
        synchronized(iconCache) {
            if (iconCache.containsKey(pkg)) return
        }
        val drawable = runCatching {
            // getApplicationIcon throws for an unknown package. That is caught as null, nothing is
            // cached, and a later call tries again.
            context.packageManager.getApplicationIcon(pkg)
        }.getOrNull()
        if (drawable != null) {
            cacheIcon(drawable, pkg)
        }
    }

    /**
     * Reads diy_user_config.json from the folder that DiyStorage gives for configName. Returns
     * null for a blank name, a missing file or any read or parse exception.
     */
    fun loadDiyPreviewConfig(context: Context, configName: String): DiyControlPreviewConfig? {
        if (configName.isBlank()) return null
        try {
            val d = DiyStorage.getControlDiyFile(context, configName)
            val f = File(d, "diy_user_config.json")
            if (f.exists() && f.isFile) {
                val c = Gson().fromJson(f.readText(), DiyControlStorageConfig::class.java)
                val bg = File(d, "home_bg.jpg")
                // home_bg.jpg is passed only if it exists as a file; otherwise the preview config
                // gets null.
                return c.toPreviewConfig(bg.takeIf { it.exists() && it.isFile })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return null
    }

    @JvmStatic
    fun isStatusBarDiyFile(context: Context, configName: String): DiyStatusBarStorageConfig? {
        if (configName.isBlank()) return null
        return try {
            val d = DiyStorage.getStatusBarDiyFile(context, configName)
            val f = File(d, "config.json")
            if (f.exists()) {
                Gson().fromJson(f.readText(), DiyStatusBarStorageConfig::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun resolveIconRes(key: String?, lookup: (String) -> Int?): Int? {
        // Null or blank keys return null without calling lookup. Example: ("3", batteryIconRes)
        // gives status_bar_battery_3, and ("11", batteryIconRes) gives null.
        if (key.isNullOrBlank()) return null
        return lookup(key)
    }

    fun buildIndexedMap(vararg resIds: Int): Map<String, Int> {
        // Keys are 1-based and follow argument order. toMap keeps insertion order, so iterating
        // the result goes "1".."10", and repeated ids still get separate keys.
        return resIds.mapIndexed { index, resId -> (index + 1).toString() to resId }.toMap()
    }

    /**
     * These private wrappers let applyStatusBarState pass bound function references to
     * resolveIconRes.
     */
    private fun batteryIconRes(key: String): Int? = batteryIcons[key]

    private fun batteryEmojiRes(key: String): Int? = batteryEmojiIcons[key]

    private fun emojiRes(key: String): Int? = emojiIcons[key]

    fun toIconItems(map: Map<String, Int>): ArrayList<IconResItem> {
        // Keeps the map's iteration order, so a map from buildIndexedMap yields items "1" to "10".
        val list = ArrayList<IconResItem>(map.size)
        for ((key, resId) in map) {
            list.add(IconResItem(key, resId))
        }
        return list
    }

    fun parseColorOrNull(colorStr: String?): Int? {
        // Unlike parseColorOr, this ignores useDiyConfig, logs nothing and returns null for null,
        // blank or unparseable input.
        if (colorStr.isNullOrBlank()) return null
        return runCatching { Color.parseColor(colorStr) }.getOrNull()
    }

    /** 把已保存的 DIY 状态栏配置应用到 StatusBarView */
    fun applyStatusBarState(
        context: Context, statusBar: StatusBarView, config: DiyStatusBarStorageConfig, configName: String
    ) {
        // Resetting first matters because many settings below apply only when the config supplies
        // a value. Without the reset, a colour or icon from an earlier config would stay.
        statusBar.reset()
        val d = DiyStorage.getStatusBarDiyFile(context, configName)

        // Height is clamped to at least 1 dp, so 0 becomes 1. The paddings are not clamped.
        val h = config.heightDp.coerceAtLeast(1)
        statusBar.setContentHeight(context.dipToPx(h))
        statusBar.setContentStartPadding(context.dipToPx(config.startPaddingDp))
        statusBar.setContentEndPadding(context.dipToPx(config.endPaddingDp))
        // Clears any earlier image first. The new one is set only when hasBackgroundImage is true
        // and background.jpg exists in the folder. The colour is still applied before it.
        statusBar.setBarBackgroundImage(null)

        val color = config.backgroundColor
        if (color != null) statusBar.setBarBackgroundColor(color)
        if (config.hasBackgroundImage) {
            val bgImg = File(d, "background.jpg")
            if (bgImg.exists()) {
                statusBar.setBarBackgroundImage(bgImg)
            }
        }
        val iconColor = config.iconColor
        if (iconColor != null) statusBar.setIconColor(iconColor)

        config.batteryPercentColor?.let { statusBar.setBatteryPercentColor(it) }
        statusBar.setBatteryPercentTextSize(context.dipToPx(config.batteryPercentSizeDp))

        // An unknown or missing battery key leaves the icon as reset left it; only the size is
        // always applied.
        resolveIconRes(config.batteryIconKey, this::batteryIconRes)?.let { statusBar.setBatteryIcon(it) }
        statusBar.setBatteryIconSize(context.dipToPx(config.batteryIconSizeDp))

        val batteryEmojiKey = config.batteryEmojiKey
        // "remove" clears the emoji explicitly. Null or unknown keys leave it unchanged.
        if (batteryEmojiKey == "remove") statusBar.setBatteryEmoji(null)
        else resolveIconRes(batteryEmojiKey, this::batteryEmojiRes)?.let { statusBar.setBatteryEmoji(it) }
        statusBar.setBatteryEmojiSize(context.dipToPx(config.batteryEmojiSizeDp))

        val emojiKey = config.emojiKey
        if (emojiKey == "remove") statusBar.setEmoji(null)
        else resolveIconRes(emojiKey, this::emojiRes)?.let { statusBar.setEmoji(it) }
        statusBar.setEmojiSize(context.dipToPx(config.emojiSizeDp))

        val animationKey = config.animationKey
        if (animationKey == "remove") {
            statusBar.setEmojiAnimation(null)
        } else {
            // The animation key maps through animationPaths; an unknown key sets nothing.
            val path = animationKey?.let { animationPaths[it] }
            if (path != null) statusBar.setEmojiAnimation(path)
        }
        statusBar.setEmojiAnimationSize(context.dipToPx(config.animationSizeDp))

        // Per-function colours and sizes are applied only for keys present in the config's maps; a
        // null map applies none.
        config.functionIconColors.orEmpty().forEach { (key, color) -> statusBar.setItemColor(color, key) }
        config.functionIconSizes.orEmpty().forEach { (key, dpSize) ->
            // unit 1 = dp
            statusBar.setItemSize(DimensionUtils.applyDimension(context, 1, dpSize.toFloat()).toInt(), key)
        }
    }

    /**
     * Writes source to outputDir/fileName. Returns false for null or an unsupported type.
     * Exceptions from opening or writing streams are not caught here.
     */
    fun saveImageSource(context: Context, source: Any?, outputDir: File, fileName: String): Boolean {
        source ?: return false
        val target = File(outputDir, fileName)
        when (source) {
            is Bitmap -> {
                // Bitmaps and decoded resources are written as JPEG at quality 100, and true is
                // returned without checking what compress returned.
                FileOutputStream(target).use { source.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                return true
            }
            is Int -> {
                // An Int is treated as a resource id; if it does not decode to a bitmap, nothing
                // is written and the result is false.
                val bitmap = BitmapFactory.decodeResource(context.resources, source) ?: return false
                FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                return true
            }
            is File -> {
                // File, Uri and String sources count as saved when the target exists after the
                // copy.
                DiyStorage.copyFile(source, target)
                return target.exists()
            }
            is Uri -> {
                context.contentResolver.openInputStream(source)?.use { DiyStorage.copyStreamToFile(target, it) }
                return target.exists()
            }
            is String -> {
                val uri = Uri.parse(source)
                if (!source.startsWith("content://") && !source.startsWith("file://")) {
                    DiyStorage.copyFile(File(source), target)
                } else {
                    context.contentResolver.openInputStream(uri)?.use { DiyStorage.copyStreamToFile(target, it) }
                }
                return target.exists()
            }
        }
        return false
    }

    fun savePreviewBitmap(bitmap: Bitmap?, outputDir: File) {
        // A null bitmap is ignored. Otherwise preview.jpg in outputDir is overwritten at JPEG
        // quality 100.
        bitmap ?: return
        val target = File(outputDir, "preview.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /** 按 480dpi 源密度解码并缩放到当前屏幕密度 */
    fun decodeScaledBitmap(context: Context, file: File): Bitmap? {
        // Returns null for a missing path or a directory. decodeFile also returns null for data it
        // cannot decode.
        if (!file.exists() || !file.isFile) return null
        val options = BitmapFactory.Options().apply {
            inScaled = true
            inDensity = 480
            // BitmapFactory scales by target/480. On a 320 dpi screen a 1080 px wide image decodes
            // to 720 px; on a 480 dpi screen it keeps its size.
            inTargetDensity = context.resources.displayMetrics.densityDpi
        }
        return BitmapFactory.decodeFile(file.absolutePath, options)
    }

}
