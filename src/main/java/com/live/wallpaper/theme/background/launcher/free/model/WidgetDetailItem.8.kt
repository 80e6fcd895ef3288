package com.live.wallpaper.theme.background.launcher.free.model

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.themekit.widgets.themes.R
import java.io.File
import java.io.Serializable
import unnamed.DebugFlags
import unnamed.DiyStorage
import unnamed.ErrorReporter
import unnamed.WidgetTransformation
import unnamed.WidgetUtils
import unnamed.roundCorners

data class WidgetDetailItem(
    var key: String = "",
    var size: Int = 0,
    var title: WidgetFormat? = null,
    var time: WidgetFormat? = null,
    var date: WidgetFormat? = null,
    var day: WidgetFormat? = null,
    var month: WidgetFormat? = null,
    var calendar: WidgetFormat? = null,
    var weatherMain: WidgetFormat? = null,
    var weatherSub: WidgetFormat? = null,
    var other: WidgetFormat? = null,
    var year: WidgetFormat? = null,
    var preview: File? = null,
    var previewUrl: String? = null,
    var bg: File? = null,
    var layoutType: Int = 0,
    var appLinks: List<Int>? = null,
    var weekday: WidgetFormat? = null,
    var weatherWeekday: WidgetFormat? = null,
    var weatherDate: WidgetFormat? = null,
    var battery: WidgetFormat? = null,
    var player: WidgetFormat? = null,
    var clock: WidgetFormat? = null,
    var isGif: Boolean = false,
    var festivalName: String = "",
    var remainDays: WidgetFormat? = null,
    var days: WidgetFormat? = null,
    var diyColor: String = "",
    var diyName: String? = null,
    var countDownType: Int = 0,
    var countDownTime: String = "",
    var watermarked: Boolean = false,
) : Serializable {
    /**
     * Properties declared in the body are left out of the generated equals and copy and the
     * hand-written hashCode and toString, so two items differing only here compare equal.
     */
    var picList: List<String>? = null
    var textAlignment: Int = 0
    var position: Int = -1
    var type: Int = 8
    var timeMode: TimeMode = TimeMode.Time1m

    private val viewIdList = listOf<Int>(
        R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6,
        R.id.image7, R.id.image8, R.id.image9,
        R.id.image10, R.id.image11, R.id.image12, R.id.image13, R.id.image14, R.id.image15,
        R.id.image16, R.id.image17, R.id.image18, R.id.image19
    )

    /**
     * Mixes every constructor property in declaration order with factor 31, matching the
     * data-class equals. Because preview and bg take part, initPic changes the hash, so don't call
     * it on an item held in a hash-based set or map.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + size
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (day?.hashCode() ?: 0)
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + (weatherMain?.hashCode() ?: 0)
        result = 31 * result + (weatherSub?.hashCode() ?: 0)
        result = 31 * result + (other?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (preview?.hashCode() ?: 0)
        result = 31 * result + (previewUrl?.hashCode() ?: 0)
        result = 31 * result + (bg?.hashCode() ?: 0)
        result = 31 * result + layoutType
        result = 31 * result + (appLinks?.hashCode() ?: 0)
        result = 31 * result + (weekday?.hashCode() ?: 0)
        result = 31 * result + (weatherWeekday?.hashCode() ?: 0)
        result = 31 * result + (weatherDate?.hashCode() ?: 0)
        result = 31 * result + (battery?.hashCode() ?: 0)
        result = 31 * result + (player?.hashCode() ?: 0)
        result = 31 * result + (clock?.hashCode() ?: 0)
        result = 31 * result + isGif.hashCode()
        result = 31 * result + festivalName.hashCode()
        result = 31 * result + (remainDays?.hashCode() ?: 0)
        result = 31 * result + (days?.hashCode() ?: 0)
        result = 31 * result + diyColor.hashCode()
        result = 31 * result + (diyName?.hashCode() ?: 0)
        result = 31 * result + countDownType
        result = 31 * result + countDownTime.hashCode()
        result = 31 * result + watermarked.hashCode()
        return result
    }

    // Resolves the preview and background files; a position above -1 reads from the theme directory.
    fun initPic(context: Context, type: Int, position: Int) {
        this.position = position
        var newImage = if (position > -1) {
            DiyStorage.getThemeFileInDir(
                context, key,
                WidgetUtils.getPreviewImageName(size, type, position, layoutType, isGif)
            )
        } else {
            DiyStorage.getWidgetFileInDir(
                context, key,
                WidgetUtils.getPreviewImageName(size, type, position, layoutType, isGif)
            )
        }

        var newImage2 = if (position > -1) {
            DiyStorage.getThemeFileInDir(
                context, key, WidgetUtils.getBgImageName(size, type, position, layoutType, isGif)
            )
        } else {
            DiyStorage.getWidgetFileInDir(
                context, key,
                WidgetUtils.getBgImageName(size, type, position, layoutType, isGif)
            )
        }
        // Each file is kept only if it exists on disk, so preview or bg can end up null even
        // though a path was built.
        preview = DiyStorage.existingFileOrNull(newImage)
        bg = DiyStorage.existingFileOrNull(newImage2)
    }

    override fun toString() =
        "WidgetDetailItem(key=$key, size=$size, title=$title, time=$time, date=$date, day=$day, month=$month, calendar=$calendar, weatherMain=$weatherMain, weatherSub=$weatherSub, other=$other, year=$year, preview=$preview, previewUrl=$previewUrl, bg=$bg, layoutType=$layoutType, appLinks=$appLinks, weekday=$weekday, weatherWeekday=$weatherWeekday, weatherDate=$weatherDate, battery=$battery, player=$player, clock=$clock, isGif=$isGif, festivalName=$festivalName, remainDays=$remainDays, days=$days, diyColor=$diyColor, diyName=$diyName, countDownType=$countDownType, countDownTime=$countDownTime, watermarked=$watermarked)"

    companion object {
        // Loads "<fileName>.png" (falling back to ".jpg") and shows it with rounded corners.
        fun RemoteViews.draw14Img(
            context: Context,
            viewId: Int,
            fileName: String,
            detail: WidgetDetailItem,
            smallLevel: Int = 0
        ) {
            val newImage = if (detail.position > -1) DiyStorage.getThemeFileInDir(
                context,
                detail.key,
                fileName + ".png"
            )
            else DiyStorage.getWidgetFileInDir(context, detail.key, fileName + ".png")
            // Tries ".png" first, then ".jpg". If neither exists, it returns without touching the
            // view, which keeps whatever image it last had.
            val newImage1 = DiyStorage.existingFileOrNull(newImage)
                ?: DiyStorage.existingFileOrNull(
                    if (detail.position > -1)
                        DiyStorage.getThemeFileInDir(context, detail.key, fileName + ".jpg")
                    else
                        DiyStorage.getWidgetFileInDir(context, detail.key, fileName + ".jpg")
                )
                ?: return
            try {
                // With smallLevel 0 the file is decoded at half width and height, so 1080x1080
                // becomes 540x540, about a quarter of the memory.
                val temp = if (smallLevel == 0) {
                    val option = BitmapFactory.Options()
                    option.inSampleSize = 2
                    val decodeFile = BitmapFactory.decodeFile(newImage1.path, option)
                    decodeFile
                } else {
                    // submit().get() blocks until Glide finishes and Glide refuses it on the main
                    // thread, so this branch must run on a background thread.
                    val get =
                        Glide.with(context).asBitmap().load(newImage1).transform(
                            WidgetTransformation(
                                WidgetUtils.smallPadding
                            )
                        ).submit(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                            .get()
                    // Takes a mutable ARGB_8888 copy, which is a separate bitmap from the one
                    // Glide returned, before rounding the corners.
                    get.copy(Bitmap.Config.ARGB_8888, true)
                }
                val makeBitmap = temp.roundCorners(
                    context.resources.getDimensionPixelSize(R.dimen.widget_14_2_radius)
                )
                this.setImageViewBitmap(viewId, makeBitmap)
            } catch (e: Exception) {
                ErrorReporter.getInstance().report(e)
                e.printStackTrace()
            }
        }

        /**
         * Sets the same pattern for both 12- and 24-hour modes, so the device's clock setting
         * doesn't change the text. The target view must support these setters, as TextClock does.
         */
        fun RemoteViews.setFormat(id: Int, format: String) {
            setCharSequence(id, "setFormat24Hour", format)
            setCharSequence(id, "setFormat12Hour", format)
        }

        fun RemoteViews.setFlipInterval(id: Int, milliseconds: Int) {
            // The interval is in milliseconds and is applied through the view's setFlipInterval.
            setInt(id, "setFlipInterval", milliseconds)
        }

        // Tall size-3 widgets use the third header layout.
        fun resolveRowHeaderLayout(context: Context, widgetSize: Int, widgetId: Int): Int {
            // A widgetId of 0 or below can't be looked up, so it falls through to the default
            // header.
            if (widgetSize == 3 && widgetId > 0) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val options = appWidgetManager.getAppWidgetOptions(widgetId)
                // The minimum height is in dp, and a missing option reads as 0. For example, 419
                // keeps the default header and 420 switches to header 3.
                val minHeight = options.getInt("appWidgetMinHeight", 0)
                val h3 = minHeight >= 420
                val msg =
                    "resolveRowHeaderLayout size=" + widgetSize + " minHeight=" + minHeight + " useHeader3=" + h3
                if (DebugFlags.enabled) Log.d("WidgetDetailItem", msg)
                if (h3) {
                    return R.layout.layout_widget_2_row_header_3
                }
            }
            return R.layout.layout_widget_2_row_header
        }
    }
}
