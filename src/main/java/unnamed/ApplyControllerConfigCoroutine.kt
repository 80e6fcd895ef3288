/*
 * Applies a center-controller skin chosen by a string key, stores the choice, and then starts the
 * accessibility service. The enabled flag is always written first. A non-blank key then takes one
 * of two branches. A key starting with "diy_" fills DiyControllerConfigModel from a preview config
 * and a bundled spec. Any other key maps the files of a theme folder onto MyControllerConfigModel
 * and clears the DIY model. Both models and DiyControllerThemeHelper are shared singletons changed
 * on the caller's dispatcher. Only the service start switches to Main.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.elbelix.widget.wallpaper.centercontroller.models.DiyControllerConfigModel
import com.elbelix.widget.wallpaper.centercontroller.services.CenterControllerAccessibilityService
import com.elbelix.widget.wallpaper.centercontroller.models.MyControllerConfigModel
import com.elbelix.widget.wallpaper.centercontroller.models.MyControllerJsonConfig
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 如果传入type为Diy则更改联动至Diy，反之改回Default默认
suspend fun applyControllerConfig(
    context: Context,
    enabled: Boolean,
    stringKey: String,
    keepGridOrder: Boolean,
) {
    // This is written before the key is checked, so a blank key still updates the enabled flag and
    // still reaches the service start at the end.
    PreferenceHolder.prefs.putBoolean(context, "PREF_KEY_CENTER_CONTROL", enabled)
    // An empty or whitespace-only key skips every model change and leaves the saved key as it was.
    // The call then only toggles the flag and starts the service.
    if (stringKey.isNotBlank()) {
        // The prefix alone picks the branch. For example, "diy_7" goes to DIY, while "7" or
        // "theme_7" is treated as a theme folder key and passed to DiyStorage.getControlFile.
        if (stringKey.startsWith("diy_")) {
            //=================================使用diy穿搭============================================
            //0是主题，1是diy
            PreferenceHolder.prefs.putInt(context, 1, "PREF_KEY_CENTER_CONTROL_SOURCE_TYPE")
            // The DIY flag is raised before the icon cache and models are touched, so helper calls
            // made below already see DIY mode.
            DiyControllerThemeHelper.useDiyConfig = true
            // With keepGridOrder, the stored DIY grid order is left alone. The cache is refreshed
            // here and then refreshed again inside the try block below.
            if (keepGridOrder) {
                DiyControllerThemeHelper.refreshIconCache(context)
            } else {
                // An empty string is stored, rather than the key being removed, to discard the
                // saved DIY grid order.
                PreferenceHolder.prefs.putString(context, "PREF_KEY_GRID_ORDER_DIY", "")
                // The clear runs inside a lock on the cache object itself. Other code that
                // synchronizes on the same cache cannot observe it half-cleared.
                synchronized(DiyControllerThemeHelper.iconCache) {
                    DiyControllerThemeHelper.iconCache.clear()
                }
            }
            // Both models are reset so that no theme files and no values from an earlier DIY skin
            // carry into the new one.
            MyControllerConfigModel.reset()
            DiyControllerConfigModel.reset()
            // The key is assigned after both reset calls, so it keeps the new value whatever those
            // resets do.
            DiyControllerConfigModel.key = stringKey
            // This try covers the refresh, preview load, rendering and spec parsing. The first
            // exception skips every later step in that list. It does not undo the preference, flag
            // or key already set, and the key is still saved and the service still started.
            try {
                DiyControllerThemeHelper.refreshIconCache(context)
                val loadDiyPreviewConfig =
                    DiyControllerThemeHelper.loadDiyPreviewConfig(context, stringKey)
                // When no preview config is found, this block is skipped. The model keeps whatever
                // values the reset above left in place.
                loadDiyPreviewConfig?.run {
                    DiyControllerConfigModel.shape = shape
                    // svgColor is called as a function on the preview config, while the shape and
                    // font color are copied as properties.
                    DiyControllerConfigModel.svgColor = svgColor()
                    DiyControllerConfigModel.fontColor = fontColor
                    // A null background keeps the model's current homeBg instead of overwriting it
                    // with null.
                    DiyControllerConfigModel.homeBg = background ?: DiyControllerConfigModel.homeBg
                }
                // Rendering is called only after the preview values have been copied into the
                // model.
                DiyControllerConfigModel.renderingSvg(context)
                // Every DIY key reads this same bundled asset. The spec does not vary with the
                // key, unlike the theme path, which reads control_spec.json from each theme
                // folder.
                val open = context.assets.open("diy/diy_control_spec.json")
                val bufferedReader = BufferedReader(InputStreamReader(open, Charsets.UTF_8), 8192)
                // use closes the reader, and with it the asset stream, even when Gson throws. The
                // exception then reaches the catch below.
                bufferedReader.use {
                    DiyControllerConfigModel.myControllerJsonConfig =
                        Gson().fromJson(
                            it,
                            MyControllerJsonConfig::class.java
                        )
                }
            } catch (e: java.lang.Exception) {
                // Failures are only printed. The function carries on as if the DIY skin had been
                // applied.
                e.printStackTrace()
            }
        } else {
            //=================================使用主题穿搭============================================
            PreferenceHolder.prefs.putInt(context, 0, "PREF_KEY_CENTER_CONTROL_SOURCE_TYPE")
            // The theme branch stores source type 0 and drops the DIY flag, so helpers switch back
            // to theme resources.
            DiyControllerThemeHelper.useDiyConfig = false
            // The DIY model is reset on every theme apply, even when the theme key is unchanged
            // and its files are not reloaded.
            DiyControllerConfigModel.reset()
            // The files are reloaded only when the key differs from the one already loaded.
            // Re-applying the current theme keeps every file reference assigned before.
            if (MyControllerConfigModel.key != stringKey && stringKey.isNotEmpty()) {
                MyControllerConfigModel.reset()
                // The model is reset and the key set before the folder is listed. A missing folder
                // therefore still leaves the new key on an empty model.
                val controlFile = DiyStorage.getControlFile(context, stringKey)
                MyControllerConfigModel.key = stringKey
                // File.listFiles returns null when the path is not a readable directory. The loop
                // is then skipped, and every field stays at its reset value.
                controlFile.listFiles()?.let {
                    for (item in it) {
                        // Matching is by exact file name with no else branch, so unknown files are
                        // ignored. The .pag entries store path strings, while the other entries
                        // store the File itself.
                        when (item.name) {
                            "common_home_sound_bg.png" -> MyControllerConfigModel.commonHomeSoundBg =
                                item
                            "common_home_sound_slide.png" -> MyControllerConfigModel.commonHomeSoundSlide =
                                item
                            "common_home_sound_big.png" -> MyControllerConfigModel.commonHomeSoundBig =
                                item
                            "common_home_sound_mute.png" -> MyControllerConfigModel.commonHomeSoundMute =
                                item
                            "music_bg_sound_progress.png" -> MyControllerConfigModel.musicBgSoundProgress =
                                item
                            "music_ic_sound_progress.png" -> MyControllerConfigModel.musicIcSoundProgress =
                                item
                            "home_bg.jpg" -> MyControllerConfigModel.homeBg = item
                            "home_bottom_ic_camera.png" -> MyControllerConfigModel.homeBottomIcCamera =
                                item
                            "home_bottom_ic_flashlight_close.pag" -> MyControllerConfigModel.homeBottomIcFlashlightCloseAnimationPath =
                                item.path
                            "home_bottom_ic_flashlight_open.pag" -> MyControllerConfigModel.homeBottomIcFlashlightOpenAnimationPath =
                                item.path
                            "home_bottom_ic_record.png" -> MyControllerConfigModel.homeBottomIcRecord =
                                item
                            "home_bottom_ic_record_close.pag" -> MyControllerConfigModel.homeBottomIcRecordCloseAnimationPath =
                                item.path
                            "home_bottom_ic_record_open.pag" -> MyControllerConfigModel.homeBottomIcRecordOpenAnimationPath =
                                item.path
                            "music_ic_music_progress.png" -> MyControllerConfigModel.musicIcMusicProgress =
                                item
                            "music_bg_music_progress.png" -> MyControllerConfigModel.musicBgMusicProgress =
                                item
                            "music_im_music_progress.png" -> MyControllerConfigModel.musicImMusicProgress =
                                item
                            "common_music_ic_previous.png" -> MyControllerConfigModel.commonMusicIcPrevious =
                                item
                            "common_music_ic_play.png" -> MyControllerConfigModel.commonMusicIcPlay =
                                item
                            "common_music_ic_pause.png" -> MyControllerConfigModel.commonMusicIcPause =
                                item
                            "common_music_ic_next.png" -> MyControllerConfigModel.commonMusicIcNext =
                                item
                            "common_light_bg.png" -> MyControllerConfigModel.commonLightBg = item
                            "common_light_slide.png" -> MyControllerConfigModel.commonLightSlide =
                                item
                            "common_control_ic_bluetooth.png" -> MyControllerConfigModel.commonControlIcBluetooth =
                                item
                            "common_control_wifi.png" -> MyControllerConfigModel.commonControlWifi =
                                item
                            "home_music_bg.png" -> MyControllerConfigModel.homeMusicBg = item
                            "music_bg.png" -> MyControllerConfigModel.musicBg = item
                            "common_control_ic_airplane.png" -> MyControllerConfigModel.commonControlIcAirplaneMode =
                                item
                            "common_control_ic_data.png" -> MyControllerConfigModel.commonControlIcData =
                                item
                            "home_control_bg.png" -> MyControllerConfigModel.homeControlBg = item
                            "control_ic_hotspot.png" -> MyControllerConfigModel.controlIcHotspot =
                                item
                            "control_ic_sync.png" -> MyControllerConfigModel.controlIcSync = item
                            "light_ic_auto_bright.png" -> MyControllerConfigModel.lightIcAutoBright =
                                item
                            "light_ic_light.png" -> MyControllerConfigModel.lightIcLight = item
                            "light_ic_night_shift.png" -> MyControllerConfigModel.lightIcNightShift =
                                item
                            "control_spec.json" -> try {
                                // Parse failures are only printed, and the loop moves on to the
                                // remaining files. The JSON config then keeps whatever value the
                                // reset gave it.
                                MyControllerConfigModel.myControllerJsonConfig =
                                    Gson().fromJson(
                                        FileTextReader.readText(item),
                                        MyControllerJsonConfig::class.java
                                    )
                            } catch (e: java.lang.Exception) {
                                // A broken control_spec.json is only logged, so a theme can still
                                // apply its images without a parsed spec.
                                e.printStackTrace()
                            }
                            "preview.jpg" -> MyControllerConfigModel.preview = item
                            "home_bottom_ic_battery.png" -> MyControllerConfigModel.homeBottomIcBattery =
                                item
                            "home_bottom_ic_recording.png" -> MyControllerConfigModel.homeBottomIcRecording =
                                item
                            "home_bottom_ic_setup.png" -> MyControllerConfigModel.homeBottomIcSetup =
                                item
                            "home_bottom_ic_timing.png" -> MyControllerConfigModel.homeBottomIcTiming =
                                item
                            "control_bg.png" -> MyControllerConfigModel.controlBg = item
                            "common_control_wifi_select.png" -> MyControllerConfigModel.commonControlWifiSelect =
                                item
                            "common_control_ic_bluetooth_select.png" -> MyControllerConfigModel.commonControlIcBluetoothSelect =
                                item
                            "common_control_ic_data_select.png" -> MyControllerConfigModel.commonControlIcDataSelect =
                                item
                            "common_control_ic_airplane_select.png" -> MyControllerConfigModel.commonControlIcAirplaneModeSelect =
                                item
                            "control_ic_sync_select.png" -> MyControllerConfigModel.controlIcSyncSelect =
                                item
                            "control_ic_hotspot_select.png" -> MyControllerConfigModel.controlIcHotspotSelect =
                                item
                            "light_ic_auto_bright_select.png" -> MyControllerConfigModel.lightIcAutoBrightSelect =
                                item
                            "light_ic_night_shift_select.png" -> MyControllerConfigModel.lightIcNightShiftSelect =
                                item
                            "home_second_ic_focus.png" -> MyControllerConfigModel.homeSecondIcFocus =
                                item
                            "home_second_ic_focus_select.png" -> MyControllerConfigModel.homeSecondIcFocusSelect =
                                item
                            "home_second_ic_focus_close.pag" -> MyControllerConfigModel.homeSecondIcFocusCloseAnimationPath =
                                item.path
                            "home_second_ic_focus_open.pag" -> MyControllerConfigModel.homeSecondIcFocusOpenAnimationPath =
                                item.path
                            "home_second_ic_ring.png" -> MyControllerConfigModel.homeSecondIcRing =
                                item
                            "home_second_ic_ring_select.png" -> MyControllerConfigModel.homeSecondIcRingSelect =
                                item
                            "home_second_ic_ring_close.pag" -> MyControllerConfigModel.homeSecondIcRingCloseAnimationPath =
                                item.path
                            "home_second_ic_ring_open.pag" -> MyControllerConfigModel.homeSecondIcRingOpenAnimationPath =
                                item.path
                            "home_second_ic_locking.png" -> MyControllerConfigModel.homeSecondIcLocking =
                                item
                            "home_second_ic_locking_select.png" -> MyControllerConfigModel.homeSecondIcLockingSelect =
                                item
                            "home_second_ic_locking_close.pag" -> MyControllerConfigModel.homeSecondIcLockingCloseAnimationPath =
                                item.path
                            "home_second_ic_locking_open.pag" -> MyControllerConfigModel.homeSecondIcLockingOpenAnimationPath =
                                item.path
                            "home_light_icon.png" -> MyControllerConfigModel.homeLightIcon = item
                            "home_bottom_ic_screenshot.png" -> MyControllerConfigModel.homeBottomIcScreenshot =
                                item
                            "home_bottom_diy_bg.png" -> MyControllerConfigModel.homeBottomDiyBg =
                                item
                            "music_im_default.png" -> MyControllerConfigModel.musicImDefault = item
                            "home_bottom_ic_calculator.png" -> MyControllerConfigModel.homeBottomIcCalculator =
                                item
                            "home_bottom_ic_flashlight.png" -> MyControllerConfigModel.homeBottomIcFlashlight =
                                item
                            "home_bottom_ic_flashlight_select.png" -> MyControllerConfigModel.homeBottomIcFlashlightSelect =
                                item
                            "home_bottom_ic_record_select.png" -> MyControllerConfigModel.homeBottomIcRecordSelect =
                                item
                            "music_im_sound_progress.png" -> MyControllerConfigModel.musicImSoundProgress =
                                item
                        }
                    }
                }
            }
            // The icon cache is refreshed on the theme path whether or not the folder was reloaded
            // above.
            DiyControllerThemeHelper.refreshIconCache(context)
        }
        //保存当前穿搭的key
        val sharedPreferences =
            context.applicationContext.getSharedPreferences("centerController", 0)
        // Mode 0 opens the private "centerController" file. This is a separate store from the
        // PreferenceHolder values written above.
        val edit = sharedPreferences.edit()
        edit.putString("PREF_KEY_CENTER_CONTROL_APPLY", stringKey)
        // commit writes synchronously on the current thread, and its boolean result is ignored.
        // The key is saved even if the DIY or theme loading above failed.
        edit.commit()
    }
    // The service is started on the main thread on every path. That includes a blank key, a DIY
    // failure and a theme folder that could not be read.
    withContext(Dispatchers.Main) {
        CenterControllerAccessibilityService.start()
    }
}
