/*
 * Holds one shared, process-wide DIY controller customisation: a key, two colour strings, a shape
 * index, a home background and a JSON config, plus drawables built from them. Callers set
 * svgColor, fontColor and shape first, then call renderingSvg to rebuild every derived drawable
 * and the two-bitmap list; until it runs, those fields stay null. reset puts the same defaults as
 * the initialisers back and clears every derived field, so renderingSvg must run again afterwards.
 * The constants and vals at the end are fixed asset paths and resource ids that neither method
 * touches. All fields are plain vars with no synchronisation.
 */
package com.elbelix.widget.wallpaper.centercontroller.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import com.themekit.widgets.themes.R
import unnamed.ControllerHelper
import unnamed.DiyColors
import unnamed.tint

object DiyControllerConfigModel {

    const val controlSpecAssetPath: String = "diy/diy_control_spec.json"

    /**
     * Config
     */
    var key: String = ""

    /**
     * Parsed by toColorInt as #AARRGGBB: alpha 0x4D is 77 of 255, so this is white at roughly 30%
     * opacity. reset writes the same literal, so change both together.
     */
    var svgColor: String = "#4DFFFFFF"

    /**
     * Must be a string toColorInt accepts; otherwise renderingSvg throws IllegalArgumentException
     * partway through, leaving some fields rebuilt and others stale.
     */
    var fontColor: String = "#FFFFFF"

    /**
     * Only read by renderingSvg, which passes it to getDiyControlDrawable for the five
     * commonControlBg* fields.
     */
    var shape: Int = 0

    /**
     * Typed Any? so it can hold more than the default Int resource id.
     */
    var homeBg: Any? = R.drawable.diy_home_bg

    var myControllerJsonConfig: MyControllerJsonConfig = MyControllerJsonConfig()

    var commonControlBg: Drawable? = null

    /**
     * The four select variants differ only in tint, taken from DiyColors.selectedColor1 to
     * selectedColor4.
     */
    var commonControlBgSelect1: Drawable? = null

    var commonControlBgSelect2: Drawable? = null

    var commonControlBgSelect3: Drawable? = null

    var commonControlBgSelect4: Drawable? = null

    var commonControl2Bg: Drawable? = null

    var commonControl2Select: Drawable? = null

    var commonControl3Bg: Drawable? = null

    var commonControl4Bg: Drawable? = null

    var commonControl5Bg: Drawable? = null

    var commonControl6Bg: Drawable? = null

    var homeSecondTxtFocusSelect: Drawable? = null

    var homeSecondTxtFocus: Drawable? = null

    /**
     * Either null or exactly two bitmaps, ordered select first, then normal.
     */
    var diyDoNotDisturbModeBitmaps: List<Bitmap>? = null

    /**
     * Draws the drawable at its intrinsic size into a fresh ARGB_8888 bitmap. It first tries a
     * copy from constantState; without one it mutates the receiver itself, and setBounds then
     * changes the receiver's own bounds.
     */
    private fun Drawable.toBitmapSafely(): Bitmap? {
        return runCatching {
            val safeDrawable = constantState?.newDrawable()?.mutate() ?: mutate()
            val width = safeDrawable.intrinsicWidth
            val height = safeDrawable.intrinsicHeight
            // Drawables with no intrinsic size report -1 (a ColorDrawable, for instance) and yield
            // null. Because runCatching is inline, this return leaves toBitmapSafely directly.
            if (width <= 0 || height <= 0) {
                return null
            }
            safeDrawable.setBounds(0, 0, width, height)
            createBitmap(width, height).also { bitmap ->
                safeDrawable.draw(Canvas(bitmap))
            }
        }.getOrElse {
            null
        }
    }

    /**
     * Every assignment makes a new helper call, so each field gets its own result.
     * homeSecondTxtFocusSelect and homeSecondTxtFocus must be assigned before the bitmap list,
     * which reads them.
     */
    fun renderingSvg(context: Context) {
        // The safe call leaves a field null when the helper returns null.
        commonControlBg = ControllerHelper.getDiyControlDrawable(shape, context)?.tint(
            svgColor.toColorInt()
        )
        commonControlBgSelect1 =
            ControllerHelper.getDiyControlDrawable(shape, context)?.tint(DiyColors.selectedColor1.toColorInt())
        commonControlBgSelect2 =
            ControllerHelper.getDiyControlDrawable(shape, context)?.tint(DiyColors.selectedColor2.toColorInt())
        commonControlBgSelect3 =
            ControllerHelper.getDiyControlDrawable(shape, context)?.tint(DiyColors.selectedColor3.toColorInt())
        commonControlBgSelect4 =
            ControllerHelper.getDiyControlDrawable(shape, context)?.tint(DiyColors.selectedColor4.toColorInt())

        commonControl2Bg = ControllerHelper.getMutableDrawable(R.drawable.diy_common_home_sound_slide,context)?.tint(
            svgColor.toColorInt()
        )
        // Shares selectedColor3 with commonControlBgSelect3 but not the shape-based drawable.
        commonControl2Select = ControllerHelper.getMutableDrawable(R.drawable.diy_common_home_sound_slide,context)?.tint(DiyColors.selectedColor3.toColorInt())

        commonControl3Bg = ControllerHelper.getMutableDrawable(R.drawable.diy_home_second_bg_focus,context)?.tint(
            svgColor.toColorInt()
        )

        commonControl4Bg = ControllerHelper.getMutableDrawable(R.drawable.diy_home_control_bg,context)?.tint(
            svgColor.toColorInt()
        )

        commonControl5Bg = ControllerHelper.getMutableDrawable(R.drawable.diy_control_bg,context)?.tint(
            svgColor.toColorInt()
        )

        commonControl6Bg = ControllerHelper.getMutableDrawable(R.drawable.diy_music_bg,context)?.tint(
            svgColor.toColorInt()
        )

        // These two are tinted with fontColor, not svgColor.
        homeSecondTxtFocusSelect = ControllerHelper.getMutableDrawable(R.drawable.diy_home_second_txt_focus_select,context)?.tint(
            fontColor.toColorInt()
        )

        homeSecondTxtFocus = ControllerHelper.getMutableDrawable(R.drawable.diy_home_second_txt_focus,context)?.tint(
            fontColor.toColorInt()
        )

        // If one conversion fails, the list has one element, takeIf rejects it, and the field
        // becomes null instead of a partial list.
        diyDoNotDisturbModeBitmaps = listOfNotNull(
            homeSecondTxtFocusSelect?.toBitmapSafely(),
            homeSecondTxtFocus?.toBitmapSafely()
        ).takeIf { it.size == 2 } // only use if both bitmaps were successfully created
    }

    /**
     * Mirrors the initialisers field for field; a new mutable field added above needs a matching
     * line here or it outlives a reset.
     */
    fun reset(){
        key = ""
        svgColor = "#4DFFFFFF"
        fontColor = "#FFFFFF"
        shape = 0
        homeBg = R.drawable.diy_home_bg
        myControllerJsonConfig = MyControllerJsonConfig()
        commonControlBg = null
        commonControlBgSelect1= null
        commonControlBgSelect2= null
        commonControlBgSelect3= null
        commonControlBgSelect4= null
        commonControl2Bg= null
        commonControl2Select= null
        commonControl3Bg= null
        commonControl4Bg= null
        commonControl5Bg= null
        commonControl6Bg= null
        homeSecondTxtFocusSelect= null
        homeSecondTxtFocus= null
        diyDoNotDisturbModeBitmaps= null
    }

    const val homeSecondIcFocusOpenAnimationAssetPath: String = "assets://diy/diy_home_second_ic_focus_open.pag"

    const val homeSecondIcFocusCloseAnimationAssetPath: String = "assets://diy/diy_home_second_ic_focus_close.pag"

    const val homeSecondIcRingOpenAnimationAssetPath: String = "assets://diy/diy_home_second_ic_ring_open.pag"

    const val homeSecondIcRingCloseAnimationAssetPath: String = "assets://diy/diy_home_second_ic_ring_close.pag"

    const val homeSecondIcLockingOpenAnimationAssetPath: String = "assets://diy/diy_home_second_ic_locking_open.pag"

    const val homeSecondIcLockingCloseAnimationAssetPath: String = "assets://diy/diy_home_second_ic_locking_close.pag"

    const val homeBottomIcFlashlightOpenAnimationAssetPath: String = "assets://diy/diy_home_bottom_ic_flashlight_open.pag"

    const val homeBottomIcFlashlightCloseAnimationAssetPath: String = "assets://diy/diy_home_bottom_ic_flashlight_close.pag"

    const val homeBottomIcRecordOpenAnimationAssetPath: String = "assets://diy/diy_home_bottom_ic_record_open.pag"

    const val homeBottomIcRecordCloseAnimationAssetPath: String = "assets://diy/diy_home_bottom_ic_record_close.pag"

    /**
     * Light
     */
    val lightIcAutoBright: Int = R.drawable.diy_light_ic_auto_bright

    val lightIcNightShift: Int = R.drawable.diy_light_ic_night_shift

    val lightIcLight: Int = R.drawable.diy_light_ic_light


    /**
     * Music
     */
    val musicIcMusicProgress: Int = R.drawable.diy_music_ic_music_progress

    val musicIcSoundProgress: Int = R.drawable.diy_music_ic_sound_progress

    val musicBgMusicProgress: Int = R.drawable.diy_music_bg_music_progress

    val musicBgSoundProgress: Int = R.drawable.diy_music_bg_sound_progress

    val musicImMusicProgress: Int = R.drawable.diy_music_im_music_progress

    val musicImSoundProgress: Int = R.drawable.diy_music_im_sound_progress

    val musicImDefault: Int = R.drawable.diy_music_im_default



    /**
     * Control
     */
    val controlIcHotspot: Int = R.drawable.diy_control_ic_hotspot

    val controlIcSync: Int = R.drawable.diy_control_ic_sync


    /**
     * Common home sound
     */
    val commonHomeSoundBig: Int = R.drawable.diy_common_home_sound_big

    val commonHomeSoundMute: Int = R.drawable.diy_common_home_sound_mute


    /**
     * Common control
     */
    val commonControlWifi: Int = R.drawable.diy_common_control_wifi

    val commonControlIcData: Int = R.drawable.diy_common_control_ic_data

    val commonControlIcAirplaneMode: Int = R.drawable.diy_common_control_ic_airplane

    val commonControlIcBluetooth: Int = R.drawable.diy_common_control_ic_bluetooth


    /**
     * Common music
     */
    val commonMusicIcPrevious: Int = R.drawable.diy_common_music_ic_previous

    val commonMusicIcPause: Int = R.drawable.diy_common_music_ic_pause

    val commonMusicIcNext: Int = R.drawable.diy_common_music_ic_next

    val commonMusicIcPlay: Int = R.drawable.diy_common_music_ic_play

    val homeBottomIcBattery: Int = R.drawable.diy_home_bottom_ic_battery

    /**
     * Home
     */
    val homeSecondIcFocus: Int = R.drawable.diy_home_second_ic_focus

    val homeSecondIcFocusSelect: Int = R.drawable.diy_home_second_ic_focus_select

    val homeSecondIcLocking: Int = R.drawable.diy_home_second_ic_locking

    val homeSecondIcLockingSelect: Int = R.drawable.diy_home_second_ic_locking_select

    val homeSecondIcRing: Int = R.drawable.diy_home_second_ic_ring

    val homeSecondIcRingSelect: Int = R.drawable.diy_home_second_ic_ring_select

    val homeBottomIcFlashlight: Int = R.drawable.diy_home_bottom_ic_flashlight

    val homeBottomIcFlashlightSelect: Int = R.drawable.diy_home_bottom_ic_flashlight_select

    val homeBottomIcRecordSelect: Int = R.drawable.diy_home_bottom_ic_record_select

    val homeBottomIcRecord: Int = R.drawable.diy_home_bottom_ic_record

    val homeBottomIcRecording: Int = R.drawable.diy_home_bottom_ic_recording

    val homeBottomIcSetup: Int = R.drawable.diy_home_bottom_ic_setup

    val homeBottomIcTiming: Int = R.drawable.diy_home_bottom_ic_timing

    val homeBottomIcCalculator: Int = R.drawable.diy_home_bottom_ic_calculator

    val homeBottomIcScreenshot: Int = R.drawable.diy_home_bottom_ic_screenshot

    val homeBottomIcCamera: Int = R.drawable.diy_home_bottom_ic_camera

    val homeLightIcon: Int = R.drawable.diy_home_light_icon

}
