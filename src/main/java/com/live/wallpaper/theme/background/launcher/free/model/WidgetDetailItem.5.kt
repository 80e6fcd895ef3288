package com.live.wallpaper.theme.background.launcher.free.model

import android.app.PendingIntent
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.themekit.widgets.themes.R

import java.io.File
import java.io.Serializable

import unnamed.AnalyticsLogger
import unnamed.ApiCompat2
import unnamed.AppUtils2
import unnamed.BatteryCapacityUtils
import unnamed.DimensionUtils
import unnamed.ErrorReporter
import unnamed.FrameDecoder
import unnamed.FrameReader
import unnamed.LiveInstallHelper
import unnamed.MappedFiles
import unnamed.MusicSessionSync
import unnamed.MusicWidgetState
import unnamed.WidgetUtils

data class WidgetDetailItem(
    var key: String,
    var size: Int,
    var title: WidgetFormat?,
    var time: WidgetFormat?,
    var date: WidgetFormat?,
    var day: WidgetFormat?,
    var month: WidgetFormat?,
    var calendar: WidgetFormat?,
    var weatherMain: WidgetFormat?,
    var weatherSub: WidgetFormat?,
    var other: WidgetFormat?,
    var year: WidgetFormat?,
    var preview: File?,
    var previewUrl: String?,
    var bg: File?,
    var layoutType: Int,
    var appLinks: List<Int>?,
    var weekday: WidgetFormat?,
    var weatherWeekday: WidgetFormat?,
    var weatherDate: WidgetFormat?,
    var battery: WidgetFormat?,
    var player: WidgetFormat?,
    var clock: WidgetFormat?,
    var isGif: Boolean,
    var festivalName: String,
    var remainDays: WidgetFormat?,
    var days: WidgetFormat?,
    var diyColor: String,
    var diyName: String?,
    var countDownType: Int,
    var countDownTime: String,
    var watermarked: Boolean
) : Serializable {

    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy()
     * ignore it, and a copy() starts again at 0. While it is 0, draw() matches no branch and only
     * the background is drawn.
     */
    private var type = 0

    /**
     * Dispatch to the appropriate widget layout drawer based on `type`.
     *
     * @param context      application context
     * @param views        RemoteViews to populate
     * @param smallLevel   image size scaling level
     * @param widgetId     AppWidget ID
     * @param cls          AppWidgetProvider class, passed on to draw14
     */
    fun draw(context: Context, views: RemoteViews, smallLevel: Int, widgetId: Int, cls: Class<out AppWidgetProvider>?) {
        // The background is drawn for every type before the type-specific content.
        drawBg(context, views, smallLevel)
        when (type) {
            1, 4 -> draw1_4(context, views, widgetId)
            3    -> draw3(context, views)
            9    -> draw9(context, views)
            // Type 12 has two layouts, and layoutType 2 selects the second.
            12   -> if (layoutType == 2) draw12_2(context, views) else draw12(context, views)
            14   -> draw14(context, views, smallLevel, widgetId, cls)
            15   -> draw15(context, views)
            16   -> draw16(context, views)
            18   -> draw18(context, views, smallLevel)
            800  -> draw800(context, views, smallLevel)
        }
    }

    /**
     * Draws the animated background frames.
     * Decodes frames from the background file and shows up to 12 of them
     * in a ViewFlipper, flipping at intervals of at least 100 ms.
     *
     * @param context      application context
     * @param views        RemoteViews to populate
     * @param smallLevel   image size scaling level
     */
    fun draw13(context: Context, views: RemoteViews, smallLevel: Int) {
        try {
            // If there is no background file, or it is missing, the method returns without
            // touching the views.
            val bgFile = bg ?: return
            if (!bgFile.exists()) return

            // Cleared first so a redraw replaces the old frames instead of adding to them. The
            // early returns above skip this, which leaves any previous frames in place.
            views.removeAllViews(R.id.flipper)

            // Target: 300px for widget size 1, 600px for other sizes
            val maxEdgePx = if (size == 1) 300 else 600

            val mapped = MappedFiles.map(bgFile)
            val wf = FrameReader()
            wf.setData(mapped)
            val info = wf.getHeader()
            // With no frames the reader is released and nothing is added, so the flipper stays
            // empty.
            if (info.frameCount <= 0) {
                wf.release()
                return
            }

            // Calculate subsample so decoded size ≤ maxEdgePx
            var sampleSize = 1
            while (info.frameCount / sampleSize > maxEdgePx) {
                sampleSize *= 2
            }
            // The scale level multiplies the power-of-two sample, e.g. 2 becomes 4 at level 1 and
            // 8 at level 2. Level 3 gives ×6, which is no longer a power of two.
            if (smallLevel >= 1) sampleSize *= (smallLevel * 2)

            val animDrawable = LiveInstallHelper(
                19,
                Glide.b(context).c,
                null
            )
            val decoder = FrameDecoder(animDrawable, info, mapped, sampleSize)

            val ms = decoder.getFrameDuration(0)
            // Frame durations under 100 ms are raised to 100, e.g. 40 ms flips every 100 ms.
            Companion.setFlipInterval(views, R.id.flipper, if (ms < 100) 100 else ms)
            decoder.advance()
            var next: Bitmap? = decoder.nextFrame()

            var frameIdx = 0
            while (next != null) {
                val childView = RemoteViews(context.packageName, R.layout.cell_widget_image)
                val rounded = AppUtils2.roundCorners(
                    next,
                    WidgetUtils.computeScaledSize(next.width, size)
                )
                childView.setImageViewBitmap(R.id.frame, rounded)
                views.addView(R.id.flipper, childView)
                frameIdx++
                // Limit to primary frame count or 12 frames, whichever is smaller
                if (frameIdx == decoder.info.primary || frameIdx >= 12) break
                decoder.advance()
                next = decoder.nextFrame()
            }

            decoder.release()
            wf.release()
        } catch (t: Throwable) {
            ErrorReporter.getInstance().recordException(t)
            t.printStackTrace()
            val bundle = Bundle()
            bundle.putString("key", key)
            bundle.putString("type", t.toString())
            AnalyticsLogger.logEvent(bundle, "Android_Err")
        }
    }

    /**
     * Draw type 15: battery percentage + clock with styled text.
     *
     * @param context  application context
     * @param views    RemoteViews to populate
     */
    fun draw15(context: Context, views: RemoteViews) {
        val level = BatteryCapacityUtils.getBatteryLevelPercent(context)
        views.setTextViewText(R.id.battery, level.toString())
        views.setTextColor(
            R.id.battery,
            getTextColorHaveDefalutValue(context, battery?.textColor)
        )
        views.setInt(
            R.id.battery_bg,
            "setColorFilter",
            getTextColorHaveDefalutValue(context, battery?.backgroundColor)
        )

        // Hide all clock layout variants first
        views.setViewVisibility(R.id.minute_layout_small, View.GONE)
        views.setViewVisibility(R.id.hour_layout_small, View.GONE)
        views.setViewVisibility(R.id.minute_layout_medium, View.GONE)
        views.setViewVisibility(R.id.hour_layout_medium, View.GONE)
        views.setViewVisibility(R.id.minute_layout_large, View.GONE)
        views.setViewVisibility(R.id.hour_layout_large, View.GONE)

        val hourId: Int
        val minId: Int
        val hourLayoutId: Int
        val minLayoutId: Int
        when (size) {
            2 -> {
                hourId = R.id.hour_medium; minId = R.id.minute_medium
                hourLayoutId = R.id.hour_layout_medium; minLayoutId = R.id.minute_layout_medium
            }
            3 -> {
                hourId = R.id.hour_large; minId = R.id.minute_large
                hourLayoutId = R.id.hour_layout_large; minLayoutId = R.id.minute_layout_large
            }
            else -> {
                hourId = R.id.hour_small; minId = R.id.minute_small
                hourLayoutId = R.id.hour_layout_small; minLayoutId = R.id.minute_layout_small
            }
        }

        views.setViewVisibility(hourLayoutId, View.VISIBLE)
        views.setViewVisibility(minLayoutId, View.VISIBLE)
        Companion.setFormat(views, hourId, "HH")
        Companion.setFormat(views, minId, "mm")

        views.setInt(
            hourLayoutId,
            "setGravity",
            getTextAlignmentHorizontalInt(time?.topTextAlignment ?: 1)
        )
        views.setInt(
            minLayoutId,
            "setGravity",
            getTextAlignmentHorizontalInt(time?.bottomTextAlignment ?: 1)
        )

        views.setTextColor(
            hourId,
            getTextColorHaveDefalutValue(context, time?.textColor)
        )
        val alpha = time?.alpha ?: 1.0f
        // Only the minutes take the time alpha; the hours above keep the full colour.
        views.setTextColor(
            minId,
            combineAlphaWithColor(alpha, getTextColorHaveDefalutValue(context, time?.textColor))
        )
    }

    /**
     * Draw type 16: time, day, date, and battery level.
     *
     * @param context  application context
     * @param views    RemoteViews to populate
     */
    fun draw16(context: Context, views: RemoteViews) {
        val batteryLevel = BatteryCapacityUtils.getBatteryLevelPercent(context)
        views.setTextViewText(R.id.battery, batteryLevel.toString())
        views.setTextColor(
            R.id.battery,
            getTextColorHaveDefalutValue(context, battery?.textColor)
        )

        // Layout 0 sets everything, including the battery tint, and returns. The code below
        // applies only to the other layouts.
        if (layoutType == 0) {
            views.setViewVisibility(R.id.time, View.VISIBLE)
            views.setViewVisibility(R.id.time1, View.VISIBLE)
            Companion.setFormat(views, R.id.time, "HH")
            Companion.setFormat(views, R.id.time1, "mm")

            views.setTextViewTextSize(R.id.time, TypedValue.COMPLEX_UNIT_DIP, time?.textSize ?: 48f)
            views.setTextViewTextSize(R.id.time1, TypedValue.COMPLEX_UNIT_DIP, time?.textSize ?: 48f)

            views.setTextColor(
                R.id.time,
                combineAlphaWithColor(time?.alpha ?: 1f, getTextColorHaveDefalutValue(context, time?.textColor))
            )
            views.setTextColor(
                R.id.time1,
                combineAlphaWithColor(time?.alpha ?: 1f, getTextColorHaveDefalutValue(context, time?.textColor))
            )

            // Size 2 shows a single "HH:mm" field. It runs after time1 has been styled, so it
            // overrides the earlier "HH" format and hides time1.
            if (size == 2) {
                views.setViewVisibility(R.id.time1, View.GONE)
                Companion.setFormat(views, R.id.time, "HH:mm")
            }

            views.setViewVisibility(R.id.day, View.VISIBLE)
            Companion.setFormat(views, R.id.day, "EEEE")
            views.setTextViewTextSize(R.id.day, TypedValue.COMPLEX_UNIT_DIP, day?.textSize ?: 18f)
            views.setTextColor(
                R.id.day,
                combineAlphaWithColor(day?.alpha ?: 1f, getTextColorHaveDefalutValue(context, day?.textColor))
            )

            views.setViewVisibility(R.id.date, View.VISIBLE)
            Companion.setFormat(views, R.id.date, "MMMM dd")
            views.setTextViewTextSize(R.id.date, TypedValue.COMPLEX_UNIT_DIP, day?.textSize ?: 14f)
            views.setTextColor(
                R.id.date,
                combineAlphaWithColor(date?.alpha ?: 1f, getTextColorHaveDefalutValue(context, date?.textColor))
            )

            views.setInt(
                R.id.battery_bg,
                "setColorFilter",
                getTextColorHaveDefalutValue(context, battery?.backgroundColor)
            )
            return
        }

        // Layout type != 0: time has its own layout
        if (time != null) {
            Companion.setFormat(views, R.id.hour, "HH")
            Companion.setFormat(views, R.id.minute, "mm")

            views.setInt(
                R.id.hour_layout,
                "setGravity",
                getTextAlignmentHorizontalInt(time?.topTextAlignment ?: 1)
            )
            views.setInt(
                R.id.minute_layout,
                "setGravity",
                getTextAlignmentHorizontalInt(time?.bottomTextAlignment ?: 1)
            )

            views.setTextViewTextSize(R.id.hour, TypedValue.COMPLEX_UNIT_DIP, time?.textSize ?: 48f)
            views.setTextViewTextSize(R.id.minute, TypedValue.COMPLEX_UNIT_DIP, time?.textSize ?: 48f)

            // At size 1 the hour uses the full colour. Larger sizes apply the time alpha to the
            // hour as well as the minute.
            val hourColor = if (size == 1) {
                getTextColorHaveDefalutValue(context, time?.textColor)
            } else {
                combineAlphaWithColor(time?.alpha ?: 1f, getTextColorHaveDefalutValue(context, time?.textColor))
            }
            views.setTextColor(R.id.hour, hourColor)
            views.setTextColor(
                R.id.minute,
                combineAlphaWithColor(time?.alpha ?: 1f, getTextColorHaveDefalutValue(context, time?.textColor))
            )

            // Fill level for battery_bg: top padding grows as the battery drains
            views.setInt(R.id.battery_bg, "setColorFilter", getTextColorHaveDefalutValue(context, "#000000"))
            val maxHeight = when (size) {
                1    -> 100
                2    -> 120
                else -> 200
            }
            // The top padding shrinks the visible fill as the battery drains, e.g. 30% at size 2
            // gives 70 / 100 × 120 = 84 dp, and 100% gives 0.
            val paddingTopDp = ((100 - batteryLevel) / 100.0 * maxHeight).toInt()
            val paddingTopPx = DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, paddingTopDp).toInt()
            views.setViewPadding(R.id.battery_bg, 0, paddingTopPx, 0, 0)
        }

        if (day != null) {
            Companion.setFormat(views, R.id.day, "EEEE")
            views.setTextViewTextSize(R.id.day, TypedValue.COMPLEX_UNIT_DIP, day?.textSize ?: 48f)
            views.setTextColor(
                R.id.day,
                combineAlphaWithColor(day?.alpha ?: 1f, getTextColorHaveDefalutValue(context, day?.textColor))
            )
        }

        // Runs after the day block, so size 1 or lower always hides the day even when day is set.
        if (size <= 1) {
            views.setViewVisibility(R.id.day, View.GONE)
        }
    }

    /**
     * Draws the music player widget.
     *
     * @param context      application context
     * @param views        RemoteViews to populate
     * @param smallLevel   image size scaling level
     */
    fun draw17(context: Context, views: RemoteViews, smallLevel: Int) {
        drawImageView(context, views, smallLevel, R.id.image, bg, null)
        val musicSync = MusicSessionSync.instance
        musicSync.refresh()
        val musicState = MusicWidgetState.instance
        val musicModel = MusicWidgetState.instance
        var albumArt = musicModel.albumBitmap
        // When no album art is available, defaults are loaded and the default album image is used.
        if (albumArt == null) {
            musicModel.loadDefaults(context)
            albumArt = musicModel.defaultAlbum
        }
        drawImageView(context, views, smallLevel, R.id.album, null, albumArt)

        views.setInt(
            R.id.music_box,
            "setColorFilter",
            getTextColorHaveDefalutValue(context, player?.borderColor)
        )

        // All four buttons send the same action and differ only in the "type" extra (0 play, 1
        // next, 2 previous, 3 menu). PendingIntent matching ignores extras, so each needs its own
        // request code (0 to 3). With FLAG_UPDATE_CURRENT, a shared code would make every button
        // fire the last extra written.
        val playIntent = Intent("music_widget_onclick")
        playIntent.putExtra("type", 0)
        // The explicit package limits the broadcast to receivers in this app.
        playIntent.setPackage(context.packageName)
        views.setOnClickPendingIntent(
            R.id.play,
            PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT.let { PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT })
        )

        // Size 1 shows only the background, album art and play button. Blur, text, controls and
        // the other buttons are skipped.
        if (size == 1) {
            return
        }

        musicSync.refresh()
        val musicModel2 = MusicWidgetState.instance
        var blurArt = musicModel2.blurBitmap
        if (blurArt == null) {
            musicModel2.loadDefaults(context)
            blurArt = musicModel2.defaultBlur
        }
        drawImageView(context, views, smallLevel, R.id.blur_view, null, blurArt)

        views.setTextViewTextSize(
            R.id.song,
            TypedValue.COMPLEX_UNIT_DIP,
            player?.textSize ?: 12f
        )
        views.setTextViewTextSize(
            R.id.singer,
            TypedValue.COMPLEX_UNIT_DIP,
            player?.intCommonField?.toFloat() ?: 8f
        )
        views.setTextColor(
            R.id.song,
            getTextColorHaveDefalutValue(context, player?.textColor)
        )
        views.setTextColor(
            R.id.singer,
            getTextColorHaveDefalutValue(context, player?.textColor)
        )

        musicSync.refresh()
        val musicState3 = MusicWidgetState.instance
        views.setTextViewText(R.id.song, musicState3.songName)
        musicSync.refresh()
        val musicState4 = MusicWidgetState.instance
        views.setTextViewText(R.id.singer, musicState4.singerName)

        drawImageView(context, views, smallLevel, R.id.control, getMusicControlFile(context))

        val nextIntent = Intent("music_widget_onclick")
        nextIntent.putExtra("type", 1)
        nextIntent.setPackage(context.packageName)
        views.setOnClickPendingIntent(
            R.id.next,
            PendingIntent.getBroadcast(context, 1, nextIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val prevIntent = Intent("music_widget_onclick")
        prevIntent.putExtra("type", 2)
        prevIntent.setPackage(context.packageName)
        views.setOnClickPendingIntent(
            R.id.previous,
            PendingIntent.getBroadcast(context, 2, prevIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val menuIntent = Intent("music_widget_onclick")
        menuIntent.putExtra("type", 3)
        menuIntent.setPackage(context.packageName)
        views.setOnClickPendingIntent(
            R.id.menu,
            PendingIntent.getBroadcast(context, 3, menuIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    /**
     * Draw type 18: analogue clock, with the battery level for sizes 2 and up.
     *
     * On API 31 and above the dial and hand images are set on the analog clock.
     *
     * @param context      application context
     * @param views        RemoteViews to populate
     * @param smallLevel   image size level for clock asset loading
     */
    fun draw18(context: Context, views: RemoteViews, smallLevel: Int) {
        // Dial and hand images are set only on API 31 and above. All four files must exist,
        // otherwise none is applied and the clock keeps what the layout provides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val dotFile    = getClockMixBatteryClockFile(context, "dot", false)
            val hourFile   = getClockMixBatteryClockFile(context, "hour", false)
            val minuteFile = getClockMixBatteryClockFile(context, "minute", false)
            val dialFile   = getClockMixBatteryClockFile(context, "dial", true)

            if (dotFile != null && minuteFile != null && hourFile != null && dialFile != null) {
                val dialBitmap = BitmapFactory.decodeFile(dialFile.absolutePath)
                views.setIcon(R.id.clock, "setDial", Icon.createWithBitmap(dialBitmap))
                ApiCompat2.setDialTint(views, ColorStateList.valueOf(
                    combineAlphaWithColor(clock?.alpha ?: 1f, getTextColorHaveDefalutValue(context, clock?.dialColor))
                ))

                val hourBitmap = BitmapFactory.decodeFile(hourFile.absolutePath)
                views.setIcon(R.id.clock, "setHourHand", Icon.createWithBitmap(hourBitmap))
                ApiCompat2.setHourHandTint(views, ColorStateList.valueOf(
                    getTextColorHaveDefalutValue(context, clock?.tintColor)
                ))

                val minuteBitmap = BitmapFactory.decodeFile(minuteFile.absolutePath)
                views.setIcon(R.id.clock, "setMinuteHand", Icon.createWithBitmap(minuteBitmap))
                ApiCompat2.setMinuteHandTint(views, ColorStateList.valueOf(
                    getTextColorHaveDefalutValue(context, clock?.tintColor)
                ))

                drawImageView(context, views, smallLevel, R.id.dot, dotFile,
                    color = getTextColorHaveDefalutValue(context, clock?.tintColor))
            }
        }

        // The padding applies on every API level; without clock settings it is 0 dp.
        val clockPaddingDp = clock?.clockPadding ?: 0
        val clockPadPx = DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, clockPaddingDp).toInt()
        views.setViewPadding(R.id.analog_layout, clockPadPx, clockPadPx, clockPadPx, clockPadPx)

        // Battery level and fill are drawn only for size 2 and up.
        if (size >= 2) {
            val batteryLevel = BatteryCapacityUtils.getBatteryLevelPercent(context)
            views.setTextViewText(R.id.battery, batteryLevel.toString())
            views.setTextColor(R.id.battery, getTextColorHaveDefalutValue(context, battery?.containerColor))
            views.setInt(R.id.battery_bg, "setColorFilter",
                getTextColorHaveDefalutValue(context, battery?.backgroundColor))
            views.setInt(R.id.battery_bg_default, "setColorFilter",
                getTextColorHaveDefalutValue(context, battery?.containerColor))
            views.setInt(R.id.battery_bg_default, "setImageAlpha",
                alphaConverInt(battery?.alpha ?: 1f))

            val maxH = if (size == 2) 120 else 200
            // The fill works as in draw16 but with 120 dp for size 2 and 200 dp otherwise, e.g.
            // 25% at size 3 gives 150 dp of top padding.
            val fillDp = ((100 - batteryLevel) / 100.0 * maxH).toInt()
            val fillPx = DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, fillDp).toInt()
            views.setViewPadding(R.id.battery_bg, 0, fillPx, 0, 0)
        }
    }

}
