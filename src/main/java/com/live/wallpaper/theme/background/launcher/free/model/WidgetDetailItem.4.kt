package com.live.wallpaper.theme.background.launcher.free.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.Gravity
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.themekit.widgets.themes.R
import java.io.File
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min
import unnamed.AdHelper
import unnamed.AnalyticsLogger
import unnamed.DiyStorage
import unnamed.ErrorReporter
import unnamed.StringComparisons
import unnamed.StringConcat
import unnamed.StringUtils
import unnamed.SystemEventReceiver
import unnamed.WidgetUtils

/**
 * Serializable data class. Only the primary-constructor fields count in equals, hashCode, copy and
 * toString. position, type and textAlignment are declared in the body, so they are left out of all
 * four, and copy() resets them to 0.
 */
data class WidgetDetailItem(
    var key: String,
    var size: Int,
    var title: WidgetFormat?,
    var time: WidgetFormat?,
    var date: WidgetFormat?,
    var day: WidgetFormat? = null,
    var month: WidgetFormat? = null,
    var weatherSub: WidgetFormat?,
    var other: WidgetFormat?,
    var year: WidgetFormat? = null,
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
    var watermarked: Boolean,
) : Serializable {

    /**
     * Picks the storage root for every image lookup: above -1 uses the theme directory, -1 or
     * below uses the widget directory. It also feeds the file-name builders, and in getWeatherFile
     * it adds a suffix only when above 0.
     */
    private var position: Int = 0

    var type: Int = 0

    private var textAlignment: Int = 0

    constructor(
        key: String,
        size: Int,
        title: WidgetFormat?,
        time: WidgetFormat?,
        date: WidgetFormat?,
        day: WidgetFormat? = null,
        month: WidgetFormat? = null,
        weatherSub: WidgetFormat?,
        other: WidgetFormat?,
        year: WidgetFormat? = null,
        preview: File?,
        previewUrl: String?,
        bg: File?,
        layoutType: Int,
        appLinks: List<Int>?,
        weekday: WidgetFormat?,
        weatherWeekday: WidgetFormat?,
        weatherDate: WidgetFormat?,
        battery: WidgetFormat?,
        player: WidgetFormat?,
        clock: WidgetFormat?,
        isGif: Boolean,
        festivalName: String,
        remainDays: WidgetFormat?,
        days: WidgetFormat?,
        diyColor: String,
        diyName: String?,
        countDownType: Int,
        countDownTime: String,
        watermarked: Boolean,
        position: Int,
    ) : this(
        key = key,
        size = size,
        title = title,
        time = time,
        date = date,
        day = day,
        month = month,
        weatherSub = weatherSub,
        other = other,
        year = year,
        preview = preview,
        previewUrl = previewUrl,
        bg = bg,
        layoutType = layoutType,
        appLinks = appLinks,
        weekday = weekday,
        weatherWeekday = weatherWeekday,
        weatherDate = weatherDate,
        battery = battery,
        player = player,
        clock = clock,
        isGif = isGif,
        festivalName = festivalName,
        remainDays = remainDays,
        days = days,
        diyColor = diyColor,
        diyName = diyName,
        countDownType = countDownType,
        countDownTime = countDownTime,
        watermarked = watermarked,
    ) {
        // The primary constructor leaves position at 0, which resolves to the theme directory with
        // no weather-file suffix.
        this.position = position
    }

    private fun draw3(context: Context, views: RemoteViews) {

        val textColor = getTextColor(context)
        // The AnalogClock dial and hand setters exist only from API 31 (S), so older devices keep
        // the layout's default clock.
        if (this.layoutType == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val dialFile: File? = this.getClockImage(context, "dot")
            val hourFile: File? = this.getClockImage(context, "hour")
            val minuteFile: File? = this.getClockImage(context, "minute")
            val dialBitmap: Bitmap? = BitmapFactory.decodeFile(dialFile?.absolutePath)
            val hourBitmap: Bitmap? = BitmapFactory.decodeFile(hourFile?.absolutePath)
            val minuteBitmap: Bitmap? = BitmapFactory.decodeFile(minuteFile?.absolutePath)
            // The three images are applied only as a complete set, so a missing or undecodable
            // file never leaves a mix of custom and default parts.
            if (dialBitmap != null && minuteBitmap != null && hourBitmap != null) {
                views.setIcon(R.id.clock, "setDial", Icon.createWithBitmap(dialBitmap))
                views.setIcon(R.id.clock, "setHourHand", Icon.createWithBitmap(hourBitmap))
                views.setIcon(R.id.clock, "setMinuteHand", Icon.createWithBitmap(minuteBitmap))
            }
        }

        if (null != this.day) {
            views.setTextColor(R.id.day, textColor)
            Companion.setFormat(views, R.id.day, "EEEE")
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
            views.setTextViewTextSize(R.id.day, 1, getDayTextSize())
        }
        if (null != this.date) {
            views.setTextColor(R.id.date, textColor)
            Companion.setFormat(views, R.id.date, getDateFormat())
            views.setTextViewTextSize(R.id.date, 1, getDateTextSize())
        }

    }

    /**
     * Countdown widget. A non-blank diyColor overrides every per-part colour; otherwise numbers
     * follow remainDays and their labels follow days.
     */
    private fun draw9(context: Context, views: RemoteViews) {
        val diyColorResult = this.diyColor
        if (!StringUtils.isBlank(diyColorResult)) {
            val textColor = getTextColorHaveDefalutValue(context, diyColorResult)
            views.setTextColor(R.id.title, textColor)
            views.setTextColor(R.id.day, textColor)
            views.setTextColor(R.id.day_hint, textColor)
            views.setTextColor(R.id.hour, textColor)
            views.setTextColor(R.id.hour_hint, textColor)
            views.setTextColor(R.id.min, textColor)
            views.setTextColor(R.id.min_hint, textColor)
        } else {
            val hintColor = getTextColorHaveDefalutValue(context, this.days?.textColor)
            val countColor = getTextColorHaveDefalutValue(context, this.remainDays?.textColor)
            views.setTextColor(R.id.title, getTextColorHaveDefalutValue(context, this.title?.textColor))
            views.setTextColor(R.id.day, countColor)
            views.setTextColor(R.id.day_hint, hintColor)
            views.setTextColor(R.id.hour, countColor)
            views.setTextColor(R.id.hour_hint, hintColor)
            views.setTextColor(R.id.min, countColor)
            views.setTextColor(R.id.min_hint, hintColor)
        }
        val diyNameResult = this.diyName
        // A null or blank diyName falls back to festivalName.
        if (diyNameResult == null || StringUtils.isBlank(diyNameResult)) {
            views.setTextViewText(R.id.title, festivalName)
        } else {
            views.setTextViewText(R.id.title, diyName)
        }

        // Defaults in dp when a part has no format: labels 12, numbers 45, title 22.
        val countdownhint = this.days?.textSize ?: 12f
        val countnoth = this.remainDays?.textSize ?: 45f
        val titleTextSize = this.title?.textSize ?: 22f

        views.setTextViewTextSize(R.id.title, 1, titleTextSize)
        views.setTextViewTextSize(R.id.day, 1, countnoth)
        views.setTextViewTextSize(R.id.day_hint, 1, countdownhint)
        views.setTextViewTextSize(R.id.hour, 1, countnoth)
        views.setTextViewTextSize(R.id.hour_hint, 1, countdownhint)
        views.setTextViewTextSize(R.id.min, 1, countnoth)
        views.setTextViewTextSize(R.id.min_hint, 1, countdownhint)

        val countdowns = WidgetUtils.getCountdownParts(size, countDownType, countDownTime)

        views.setTextViewText(R.id.day, countdowns.days)
        views.setTextViewText(R.id.hour, countdowns.hours)
        views.setTextViewText(R.id.min, countdowns.minutes)
    }


    /**
     * Loads a file or bitmap through Glide into an ImageView of the RemoteViews, optionally
     * tinted. When both sources are null it returns without touching the view.
     */
    private fun drawImageView(
        context: Context,
        views: RemoteViews,
        smallLevel: Int,
        imageViewId: Int,
        file: File? = null,
        bitmap: Bitmap? = null,
        tintColor: Int? = null,
    ) {

        if (null == file && null == bitmap) return

        // Target size shrinks by integer division with smallLevel. For example, size 2 with
        // smallLevel 2 gives 318x150. A smallLevel of 0 or below, or a size outside 1..3, loads at
        // the original size.
        val dimens: Pair<Int, Int>? = if (smallLevel > 0) {
            when (size) {
                1 -> 300 / smallLevel to (300 / smallLevel)
                2 -> 637 / smallLevel to (300 / smallLevel)
                3 -> 637 / smallLevel to 667 / smallLevel
                else -> null
            }
        } else {
            null
        }

        // get() blocks until the load finishes, so the caller must not be on the main thread. The
        // copy gives the view its own mutable ARGB_8888 bitmap instead of the instance Glide
        // returned.
        try {
            // Int.MIN_VALUE asks Glide for the original size
            views.setImageViewBitmap(imageViewId,
                Glide.with(context).asBitmap().load(file ?: bitmap)
                    .submit(dimens?.first ?: Int.MIN_VALUE, dimens?.second ?: Int.MIN_VALUE)
                    .get()
                    .copy(Bitmap.Config.ARGB_8888, true))
            // The tint is applied only after the image was set successfully.
            if (null != tintColor)
                views.setInt(imageViewId, "setColorFilter", tintColor)
        } catch (e: Throwable) {
            ErrorReporter.getInstance().report(e)
            e.printStackTrace()
            val params = Bundle().also {
                it.putString("key", key)
                it.putString("type", e.toString())
            }
            AnalyticsLogger.logEvent(params, "Android_Err")
        }


    }

    private fun getBatteryBgFile(context: Context, batteryNumber: Int): File? {

        val categoryDir = if (this.position > -1) {
            DiyStorage.getThemeFileInDir(context, key,
                WidgetUtils.buildWidgetImageName(this.size, this.type, batteryNumber, this.position))
        } else {
            DiyStorage.getWidgetFileInDir(context, key,
                WidgetUtils.buildWidgetImageName(this.size, this.type, batteryNumber, this.position))
        }

        // Returns null unless the path exists and is a regular file. The other image lookups below
        // follow the same rule.
        return if (categoryDir.exists() && categoryDir.isFile)
            categoryDir
        else
            null
    }

    private fun getBatteryBgFileContainCharge(context: Context): File? {

        val categoryDir = if (this.position > -1) {
            AdHelper.getSharedStore()
            DiyStorage.getThemeFileInDir(context,
                key,
                if (SystemEventReceiver.isCharging) WidgetUtils.buildChargeImageName(
                    this.size,
                    this.position,
                    this.isGif
                ) else WidgetUtils.buildSizedImageName(this.size,
                    this.type,
                    this.position,
                    this.layoutType,
                    this.isGif))
        } else {
            AdHelper.getSharedStore()
            DiyStorage.getWidgetFileInDir(context,
                key,
                if (SystemEventReceiver.isCharging) WidgetUtils.buildChargeImageName(
                    this.size,
                    this.position,
                    this.isGif
                ) else WidgetUtils.buildSizedImageName(this.size,
                    this.type,
                    this.position,
                    this.layoutType,
                    this.isGif))
        }

        return if (categoryDir.exists() && categoryDir.isFile)
            categoryDir
        else
            null
    }

    private fun getClockImage(context: Context, configStr: String): File? {

        val categoryDir = if (this.position > -1) {
            DiyStorage.getThemeFileInDir(context, key,
                WidgetUtils.buildClockImageName(this.position, configStr))
        } else {
            DiyStorage.getWidgetFileInDir(context, key,
                WidgetUtils.buildClockImageName(this.position, configStr))
        }

        return if (categoryDir.exists() && categoryDir.isFile)
            categoryDir
        else
            null
    }

    private fun getClockMixBatteryClockFile(context: Context, fileName: String, needSize: Boolean): File? {

        val categoryDir = if (this.position > -1) {
            DiyStorage.getThemeFileInDir(context,
                key,
                WidgetUtils.buildLargeClockImageName(this.position, fileName, needSize))
        } else {
            DiyStorage.getWidgetFileInDir(context,
                key,
                WidgetUtils.buildLargeClockImageName(this.position, fileName, needSize))
        }

        return if (categoryDir.exists() && categoryDir.isFile)
            categoryDir
        else
            null
    }

    private fun getCorrectDateView(): Int {
        // Type 4 with a weekday at size 2 always puts the date on the left, ignoring alignment.
        if (type == 4 && weekday != null && size == 2) {
            return R.id.dateLeft
        }
        // A per-field alignment of 1..3 wins; anything else falls back to the item-level
        // textAlignment. Any value other than 1 or 2 maps to the right-hand view.
        val alignment = this.date?.textAlignment?.takeIf { it in 1..3 } ?: this.textAlignment
        return when (alignment) {
            1 -> R.id.dateLeft
            2 -> R.id.date
            else -> R.id.dateRight
        }
    }

    private fun getCorrectDayView(): Int {
        val alignment = this.day?.textAlignment?.takeIf { it in 1..3 } ?: this.textAlignment
        return when (alignment) {
            1 -> R.id.dayLeft
            2 -> R.id.day
            else -> R.id.dayRight
        }
    }

    private fun getCorrectTimeView(): Int {
        val alignment = this.time?.textAlignment?.takeIf { it in 1..3 } ?: this.textAlignment
        return when (alignment) {
            1 -> R.id.timeLeft
            2 -> R.id.time
            else -> R.id.timeRight
        }
    }

    private fun getDateFormat(): String {
        if (type == 1 || type == 3) {
            return "MMMM dd"
        }
        if (type == 4 && weekday != null) {
            return "yyyy-MM-dd"
        }
        return "dd/MM EEE"
    }

    /**
     * Sizes outside 1..3 get the empty layout.
     */
    private fun layoutBySize(
        item: WidgetDetailItem,
        layoutForOne: Int,
        layoutForTwo: Int,
        layoutForThree: Int,
    ): Int = when (item.size) {
        1 -> layoutForOne
        2 -> layoutForTwo
        3 -> layoutForThree
        else -> R.layout.layout_widget_empty
    }

    private fun getMusicControlFile(context: Context): File? {
        val categoryDir = if (this.position > -1) {
            DiyStorage.getThemeFileInDir(context,
                key,
                WidgetUtils.buildPlayerImageName(this.size,
                    this.type,
                    this.position))
        } else {
            DiyStorage.getWidgetFileInDir(context,
                key,
                WidgetUtils.buildPlayerImageName(this.size,
                    this.type,
                    this.position))
        }

        return if (categoryDir.exists() && categoryDir.isFile)
            categoryDir
        else
            null
    }

    private fun setBatteryNumber(
        context: Context,
        viewId: Int,
        views: RemoteViews,
        batteryNumber: Int,
    ) {
        // At 20% or below the text turns red regardless of the configured colour. The configured
        // alpha still applies.
        val isLowBatt = batteryNumber <= 20

        views.setTextViewText(viewId, "${batteryNumber}%")
        views.setTextViewTextSize(viewId, COMPLEX_UNIT_DIP, this.battery?.textSize ?: 48f)
        if (isLowBatt) {
            views.setTextColor(viewId,
                combineAlphaWithColor(this.battery?.alpha ?: 1f,
                    getTextColorHaveDefalutValue(context, "#FF0000")))
        } else {
            views.setTextColor(viewId,
                combineAlphaWithColor(this.battery?.alpha ?: 1f,
                    getTextColorHaveDefalutValue(context, this.battery?.textColor)))
        }
    }

    /**
     * Unknown values map to END, matching the right-hand default used for the date, day and time
     * views.
     */
    private fun getTextAlignmentHorizontalInt(textAlignment: Int): Int {
        return when (textAlignment) {
            1 -> {
                Gravity.START
            }

            2 -> {
                Gravity.CENTER
            }

            3 -> {
                Gravity.END
            }

            else -> {
                Gravity.END
            }
        }
    }

    /**
     * Unknown values map to BOTTOM.
     */
    private fun getTextAlignmentVerticalInt(textAlignment: Int): Int {
        return when (textAlignment) {
            1 -> {
                Gravity.TOP
            }

            2 -> {
                Gravity.CENTER
            }

            3 -> {
                Gravity.BOTTOM
            }

            else -> {
                Gravity.BOTTOM
            }
        }
    }

    private fun getTimeTextSize(): Float {
        val txt = this.time
        // A size of 5 or below counts as unset. Set sizes are clamped to at least 12 and at most
        // 55, or at most 28 when size is 1. For example, 8 becomes 12, 70 at size 2 becomes 55,
        // and 40 at size 1 becomes 28.
        if (txt != null && txt.textSize > 5f) {
            val x = max(txt.textSize, 12f)
            if (this.size > 1) {
                return min(x, 55f)
            }
            return min(x, 28f)
        }
        // Defaults per widget size: 28 for 1, 33 for 2, 55 for 3 and any other size.
        return when (size) {
            1 -> 28f
            2 -> 33f
            3 -> 55f
            else -> 55f
        }
    }

    /**
     * Replaces the alpha byte of color with the converted alpha. For example, a converted 0x80 on
     * 0xFF123456 gives 0x80123456. Only the low 8 bits of the converted value survive the shift.
     * If conversion throws, the original color is returned unchanged.
     */
    fun combineAlphaWithColor(alpha: Float, color: Int): Int {
        return try {
            val number = alphaConverInt(alpha)
            val rgbPart = color and 0x00FFFFFF
            val alphaMask = number shl 24
            alphaMask or rgbPart
        } catch (e: Exception) {
            e.printStackTrace()
            color
        }
    }

    private fun getWeatherFile(context: Context, weather: String): File? {

        // Position 0 and negative positions use the bare file name; positive positions add "_"
        // plus the position before ".png".
        val positionResult = if (position > 0) {
            "_$position"
        } else {
            ""
        }

        // Checks are in order and first match wins. Drizzle and Rain share the rain image. Any
        // unmatched condition returns null before any file lookup.
        val fileName: String? = if (StringComparisons.startsWith(weather, "Thunderstorm", true)) {
            StringConcat.joinParts("image_thunder", positionResult, ".png")
        } else if (StringComparisons.startsWith(weather, "Drizzle", true)) {
            StringConcat.joinParts("image_rain", positionResult, ".png")
        } else if (StringComparisons.startsWith(weather, "Rain", true)) {
            StringConcat.joinParts("image_rain", positionResult, ".png")
        } else if (StringComparisons.startsWith(weather, "Snow", true)) {
            StringConcat.joinParts("image_snow", positionResult, ".png")
        } else if (StringComparisons.startsWith(weather, "Atmosphere", true)) {
            StringConcat.joinParts("image_wind", positionResult, ".png")
        } else if (StringComparisons.startsWith(weather, "Clear", true)) {
            StringConcat.joinParts("image_sun", positionResult, ".png")
        } else if (StringComparisons.startsWith(weather, "Clouds", true)) {
            StringConcat.joinParts("image_cloud", positionResult, ".png")
        } else {
            null
        }

        if (null == fileName)
            return null

        val categoryDir = if (this.position > -1) {
            DiyStorage.getThemeFileInDir(context,
                this.key,
                fileName)
        } else {
            DiyStorage.getWidgetFileInDir(context,
                this.key,
                fileName)
        }

        return if (categoryDir.exists() && categoryDir.isFile)
            categoryDir
        else
            null

    }
}
