/*
 * Holds one home-screen widget's configuration and renders it into RemoteViews. getLayout picks a
 * layout resource from type, layoutType and size, and draw fills it: drawBg places the static or
 * GIF background first, then a type-specific drawer sets clock formats, text sizes, colors, images
 * and click PendingIntents. Colors resolve through getTextColor's fallback chain over the
 * WidgetFormat parts. Image files come from DiyStorage's theme directory when position is above
 * -1, otherwise from its widget directory. Images load with Glide's blocking get(), so drawing
 * must run off the main thread; draw12 and draw12_2 let load errors propagate, while the other
 * drawers that load through Glide catch, report and log them.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.Gravity
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetStatusEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetUserInfoEntity
import com.themekit.widgets.themes.R
import java.io.File
import java.nio.ByteBuffer
import java.io.Serializable
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.AdHelper
import unnamed.AnalyticsLogger
import unnamed.ApiCompat2
import unnamed.AppUtils2
import unnamed.BatteryCapacityUtils
import unnamed.DebugFlags
import unnamed.DimensionUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.DiyStorage
import unnamed.ErrorReporter
import unnamed.FlowCollectHelper
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import unnamed.ListFactory
import unnamed.MusicManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.StringUtils
import unnamed.SystemEventReceiver
import unnamed.WeatherManager
import unnamed.WidgetUtils

/**
 * The constructor properties are the configuration that equals, hashCode and toString cover. The
 * properties declared in the body (picList, textAlignment, position, type, timeMode) are left out
 * of all three, so two items that differ only in type or position compare equal and hash alike.
 * Each WidgetFormat part is optional; depending on the drawer, a null part is either not drawn or
 * replaced by a default size or color.
 */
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
     * Per-type payload list. draw666 reads it as [package name, app name, image file path] and
     * needs at least three entries. draw901 uses the first entry as an image file path. draw800
     * loads up to six non-empty entries as image URIs.
     */
    var picList: List<String>? = null

    /**
     * Item-wide alignment code: 1, 2 or 3, and the gravity helpers and getCorrect*View methods
     * treat any other value like 3. A per-part alignment overrides it when that alignment is
     * within 1..3. getLayout also uses it to pick the type 12 layoutType 2 variants.
     */
    var textAlignment: Int = 0

    /**
     * -1 makes image lookups use DiyStorage.getWidgetFileInDir. Any value above -1 switches every
     * file lookup in this class to getThemeFileInDir, and the value is also passed into the
     * WidgetUtils name builders. It is set by initPic or by the secondary constructor.
     */
    var position: Int = -1

    /**
     * Widget kind that getLayout and draw dispatch on. The default 8 maps to layout_widget_8 and
     * has no branch in draw, so such an item only gets its background drawn.
     */
    var type: Int = 8

    /**
     * Its time value becomes draw800's ViewFlipper interval and is passed straight to
     * setFlipInterval, which takes milliseconds.
     */
    var timeMode: TimeMode = TimeMode.Time1m

    /**
     * Click-target image views for draw14, indexed by each entry's position in appLinks. There are
     * 19 ids, so an appLinks list longer than 19 makes viewIdList[index] throw
     * IndexOutOfBoundsException.
     */
    private val viewIdList = listOf<Int>(
        R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6,
        R.id.image7, R.id.image8, R.id.image9,
        R.id.image10, R.id.image11, R.id.image12, R.id.image13, R.id.image14, R.id.image15,
        R.id.image16, R.id.image17, R.id.image18, R.id.image19
    )

    /**
     * Combines the constructor properties in declaration order with the usual 31 multiplier, over
     * the same fields that equals compares. bg and preview take part, and draw5 and initPic
     * reassign them, which changes the hash. Do not mutate an item while it is a key in a hashed
     * collection.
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
        // Stored first so that the later file helpers (battery, clock, player, draw14 images)
        // choose the same theme-or-widget directory as these two lookups.
        this.position = position
        // The type argument, not the type property, feeds the file names, and this method does not
        // update the property. Callers that later draw must keep the two consistent.
        var newImage = if (position > -1) {
            DiyStorage.getThemeFileInDir(
                context, key,
                WidgetUtils.buildPreviewImageName(size, type, position, layoutType, isGif)
            )
        } else {
            DiyStorage.getWidgetFileInDir(
                context, key,
                WidgetUtils.buildPreviewImageName(size, type, position, layoutType, isGif)
            )
        }

        // The second lookup uses the sized image name and its result becomes bg; the result built
        // from the preview name becomes preview.
        var newImage2 = if (position > -1) {
            DiyStorage.getThemeFileInDir(
                context, key, WidgetUtils.buildSizedImageName(size, type, position, layoutType, isGif)
            )
        } else {
            DiyStorage.getWidgetFileInDir(
                context, key,
                WidgetUtils.buildSizedImageName(size, type, position, layoutType, isGif)
            )
        }
        // existingFileOrNull turns a missing file into null, so drawBg later skips drawing instead
        // of failing on an absent path.
        preview = DiyStorage.existingFileOrNull(newImage)
        bg = DiyStorage.existingFileOrNull(newImage2)
    }

    /**
     * Lists only the constructor properties, the same set as equals and hashCode; body properties
     * such as type and position do not appear.
     */
    override fun toString() =
        "WidgetDetailItem(key=$key, size=$size, title=$title, time=$time, date=$date, day=$day, month=$month, calendar=$calendar, weatherMain=$weatherMain, weatherSub=$weatherSub, other=$other, year=$year, preview=$preview, previewUrl=$previewUrl, bg=$bg, layoutType=$layoutType, appLinks=$appLinks, weekday=$weekday, weatherWeekday=$weatherWeekday, weatherDate=$weatherDate, battery=$battery, player=$player, clock=$clock, isGif=$isGif, festivalName=$festivalName, remainDays=$remainDays, days=$days, diyColor=$diyColor, diyName=$diyName, countDownType=$countDownType, countDownTime=$countDownTime, watermarked=$watermarked)"

    /**
     * Compares every constructor property field by field. Nullable parts compare with ==, so two
     * null parts count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetDetailItem) return false
        if (key != other.key) return false
        if (size != other.size) return false
        if (title != other.title) return false
        if (time != other.time) return false
        if (date != other.date) return false
        if (day != other.day) return false
        if (month != other.month) return false
        if (calendar != other.calendar) return false
        if (weatherMain != other.weatherMain) return false
        if (weatherSub != other.weatherSub) return false
        // The property named other is shadowed by the parameter, hence this.other on the left.
        if (this.other != other.other) return false
        if (year != other.year) return false
        if (preview != other.preview) return false
        if (previewUrl != other.previewUrl) return false
        if (bg != other.bg) return false
        if (layoutType != other.layoutType) return false
        if (appLinks != other.appLinks) return false
        if (weekday != other.weekday) return false
        if (weatherWeekday != other.weatherWeekday) return false
        if (weatherDate != other.weatherDate) return false
        if (battery != other.battery) return false
        if (player != other.player) return false
        if (clock != other.clock) return false
        if (isGif != other.isGif) return false
        if (festivalName != other.festivalName) return false
        if (remainDays != other.remainDays) return false
        if (days != other.days) return false
        if (diyColor != other.diyColor) return false
        if (diyName != other.diyName) return false
        if (countDownType != other.countDownType) return false
        if (countDownTime != other.countDownTime) return false
        if (watermarked != other.watermarked) return false
        return true
    }

    /**
     * Truncates opacity to a whole percent and buckets it into one of eleven header background
     * drawables in steps of ten: 0 picks alpha00, 1..10 alpha10, 11..20 alpha20, and so on.
     * Example: 0.35f gives 35, which falls in 31..40 and returns alpha40.
     */
    fun getAlphaBackgroundDrawableID(opacity: Float): Int {
        val percent = (100.0f * opacity).toInt()
        if (percent >= 0 && percent < 1) {
            return R.drawable.bg_calendar_header_bg_alpha00
        }
        if (1 <= percent && percent < 11) {
            return R.drawable.bg_calendar_header_bg_alpha10
        }
        if (11 <= percent && percent < 21) {
            return R.drawable.bg_calendar_header_bg_alpha20
        }
        if (21 <= percent && percent < 31) {
            return R.drawable.bg_calendar_header_bg_alpha30
        }
        if (31 <= percent && percent < 41) {
            return R.drawable.bg_calendar_header_bg_alpha40
        }
        if (41 <= percent && percent < 51) {
            return R.drawable.bg_calendar_header_bg_alpha50
        }
        if (51 <= percent && percent < 61) {
            return R.drawable.bg_calendar_header_bg_alpha60
        }
        if (61 <= percent && percent < 71) {
            return R.drawable.bg_calendar_header_bg_alpha70
        }
        if (71 <= percent && percent < 81) {
            return R.drawable.bg_calendar_header_bg_alpha80
        }
        // Everything not matched above lands here. 81..90 gives alpha90, while 91 and above return
        // alpha100, and so do negative percents from a negative opacity.
        return if (81 <= percent && percent < 91) {
            R.drawable.bg_calendar_header_bg_alpha90
        } else R.drawable.bg_calendar_header_bg_alpha100
    }

    /**
     * A configured date size counts only when it is above 5, and it is then raised to at least 12:
     * 8 becomes 12, 20 stays 20. Without one, sizes 1 and 2 get 14 and any other size gets 25.
     */
    fun getDateTextSize(): Float {
        val f: Float
        if (this.date != null && this.date!!.textSize > 5.0f) {
            f = Math.max(this.date!!.textSize, 12.0f)
        } else if (size != 1 && size != 2) {
            f = 25.0f
        } else {
            f = 14.0f
        }
        return f
    }

    /**
     * Same rule as getDateTextSize, applied to the day part: a configured size above 5 is floored
     * at 12. The defaults are 25 for size 1, 36 for size 2 and 56 for any other size.
     */
    fun getDayTextSize(): Float {
        val f: Float
        if (this.day != null && this.day!!.textSize > 5.0f) {
            f = Math.max(this.day!!.textSize, 12.0f)
        } else if (size != 1) {
            f = if (size != 2) 56.0f else 36.0f
        } else {
            f = 25.0f
        }
        return f
    }

    /**
     * Inverts each RGB channel and drops the alpha, because Color.rgb returns an opaque color;
     * e.g. 0x80102030 gives 0xFFEFDFCF. draw1_4 uses it for today's number in the week row.
     */
    fun getInverseColor(color: Int): Int {
        return Color.rgb(255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color))
    }

    /**
     * 获取布局资源id
     *
     * @param context context
     * @return 布局resource id
     */
    fun getLayout(context: Context): Int {
        // Maps type, then layoutType, then size (through the three-argument layoutBySize) to a
        // layout resource. Unknown types and unsupported layoutType combinations fall back to
        // layout_widget_empty. getLayout and draw read the same type, layoutType and size, so
        // change them together.
        val id: Int
        if (this.type == 8) {
            id = R.layout.layout_widget_8
        } else if (this.type == 9) {
            val i = this.layoutType
            if (i == 0) {
                id = this.layoutBySize(R.layout.layout_widget_9_0_1, R.layout.layout_widget_9_0_2, R.layout.layout_widget_9_0_3)
            } else {
                id = R.layout.layout_widget_empty
            }
        } else if (this.type == 666) {
            id = R.layout.layout_widget_666
        } else if (this.type == 800) {
            id = R.layout.layout_widget_13
        } else if (this.type == 900) {
            id = R.layout.layout_widget_900
        } else if(this.type == 901) {
            id = R.layout.layout_widget_901
        } else if (type == 1) {
            id = when (layoutType) {
                1 -> this.layoutBySize(R.layout.layout_widget_1_1_1, R.layout.layout_widget_1_1_2, R.layout.layout_widget_1_1_3)
                2 -> this.layoutBySize(
                    R.layout.layout_widget_1_2_1,
                    R.layout.layout_widget_1_2_2,
                    R.layout.layout_widget_1_2_3
                )
                3 -> R.layout.layout_widget_1_3
                4 -> R.layout.layout_widget_1_4
                5 -> this.layoutBySize(R.layout.layout_widget_1_5_1, R.layout.layout_widget_1_5_2, R.layout.layout_widget_1_5_3)
                6 -> this.layoutBySize(R.layout.layout_widget_1_6_1, R.layout.layout_widget_1_6_2, R.layout.layout_widget_1_6_3)
                else -> R.layout.layout_widget_1
            }
        } else if (this.type == 2 || this.type == 3) {
            // The checks run in order, so layoutType is tested before date. Type 2 with layoutType
            // 1 or 2 never reaches the date == null case. Only type 2 at size 2, with no date part
            // and a layoutType other than 1 or 2, uses layout_widget_2_2_2_new. Type 3 with any
            // layoutType other than 1 falls to the last branch.
            id = if (this.type == 3 && layoutType == 1) {
                R.layout.layout_widget_3_2_layout_1
            } else if (this.type == 2 && layoutType == 1) {
                R.layout.layout_widget_2_2_layout_1
            } else if (this.type == 2 && layoutType == 2) {
                this.layoutBySize(
                    R.layout.layout_widget_2_2_2_1,
                    R.layout.layout_widget_2_2_2_2,
                    R.layout.layout_widget_2_2_2_3
                )
            } else if (this.type == 2 && this.date == null && this.size == 2) {
                R.layout.layout_widget_2_2_2_new
            } else if (this.type == 2) {
                this.layoutBySize(
                    R.layout.layout_widget_2_2_1,
                    R.layout.layout_widget_2_2_2,
                    R.layout.layout_widget_2_2_3
                )
            } else {
                this.layoutBySize(
                    R.layout.layout_widget_3_2_1,
                    R.layout.layout_widget_3_2_2,
                    R.layout.layout_widget_3_2_3
                )
            }
        } else if (this.type == 4) {
            // Type 4 has a size-dependent layout only when a weekday part is configured; otherwise
            // one layout covers every size.
            id = if (this.weekday != null) {
                this.layoutBySize(
                    R.layout.layout_widget_4_1_1,
                    R.layout.layout_widget_4_1_2,
                    R.layout.layout_widget_4_1_3
                )
            } else {
                R.layout.layout_widget_4
            }
        } else if (this.type == 5) {
            // Type 5: layoutType 0 varies by size, layoutType 2 has one layout, and every other
            // layoutType (1 included) uses layout_widget_5_1.
            id = if (layoutType == 0) {
                this.layoutBySize(
                    R.layout.layout_widget_5_0_1,
                    R.layout.layout_widget_5_0_2,
                    R.layout.layout_widget_5_0_3
                )
            } else if (layoutType == 2) {
                R.layout.layout_widget_5_2
            } else {
                R.layout.layout_widget_5_1
            }
        } else if (this.type == 6) {
            // Type 6 shares type 8's layout. For this type, drawBg shows the preview file instead
            // of bg.
            id = R.layout.layout_widget_8
        } else if (this.type == 12) {
            // Type 12: layoutType 2 chooses a layout family by textAlignment (1, 2 or 3) and size,
            // and any other textAlignment gives layout_widget_empty. All other layoutTypes use the
            // 12_2 family.
            id = if (this.layoutType == 2) {
                when (textAlignment) {
                    1 -> layoutBySize(R.layout.layout_widget_12_1_1_2, R.layout.layout_widget_12_1_2_2, R.layout.layout_widget_12_1_3_2)
                    2 -> layoutBySize(R.layout.layout_widget_12_2_1_2, R.layout.layout_widget_12_2_2_2, R.layout.layout_widget_12_2_3_2)
                    3 -> layoutBySize(R.layout.layout_widget_12_3_1_2, R.layout.layout_widget_12_3_2_2, R.layout.layout_widget_12_3_3_2)
                    else -> R.layout.layout_widget_empty
                }
            } else {
                this.layoutBySize(
                    R.layout.layout_widget_12_2_1,
                    R.layout.layout_widget_12_2_2,
                    R.layout.layout_widget_12_2_3
                )
            }
        } else if (this.type == 13) {
            id = R.layout.layout_widget_13
        } else if (this.type == 14) {
            val i2 = this.layoutType
            // Size-1 type-14 widgets with layoutType 5 or above take this single small layout
            // before the per-layoutType branches. As a result, the layout_widget_empty first slot
            // in the 5..9 branches below is never reached. A layoutType above 9 at any other size
            // is empty.
            id = if (i2 >= 5 && this.size == 1) {
                R.layout.layout_widget_14_small_normal
            } else if (i2 == 0) {
                this.layoutBySize(
                    R.layout.layout_widget_14_0_1,
                    R.layout.layout_widget_14_0_2,
                    R.layout.layout_widget_14_0_3
                )
            } else if (i2 == 1) {
                this.layoutBySize(
                    R.layout.layout_widget_14_1_1,
                    R.layout.layout_widget_14_1_2,
                    R.layout.layout_widget_14_1_3
                )
            } else if (i2 == 2) {
                this.layoutBySize(
                    R.layout.layout_widget_14_2_1,
                    R.layout.layout_widget_14_2_2,
                    R.layout.layout_widget_14_2_3
                )
            } else if (i2 == 3) {
                this.layoutBySize(
                    R.layout.layout_widget_14_3_1,
                    R.layout.layout_widget_14_3_2,
                    R.layout.layout_widget_14_3_3
                )
            } else if (i2 == 4) {
                this.layoutBySize(
                    R.layout.layout_widget_14_4_1,
                    R.layout.layout_widget_14_4_2,
                    R.layout.layout_widget_14_4_3
                )
            } else if (i2 == 5) {
                this.layoutBySize(
                    R.layout.layout_widget_empty,
                    R.layout.layout_widget_14_5_2,
                    R.layout.layout_widget_14_5_3
                )
            } else if (i2 == 6) {
                this.layoutBySize(
                    R.layout.layout_widget_empty,
                    R.layout.layout_widget_14_6_2,
                    R.layout.layout_widget_14_6_3
                )
            } else if (i2 == 7) {
                this.layoutBySize(
                    R.layout.layout_widget_empty,
                    R.layout.layout_widget_14_7_2,
                    R.layout.layout_widget_14_7_3
                )
            } else if (i2 == 8) {
                this.layoutBySize(
                    R.layout.layout_widget_empty,
                    R.layout.layout_widget_14_8_2,
                    R.layout.layout_widget_14_8_3
                )
            } else if (i2 == 9) {
                this.layoutBySize(
                    R.layout.layout_widget_empty,
                    R.layout.layout_widget_14_9_2,
                    R.layout.layout_widget_14_9_3
                )
            } else {
                R.layout.layout_widget_empty
            }
        } else if (this.type == 15) {
            id = R.layout.layout_widget_15
        } else if (this.type == 16) {
            // Type 16 layoutType 0 reuses the size layouts of type 1 layoutType 2. draw16's
            // layoutType 0 branch fills the time, time1, day, date and battery ids.
            val i3 = this.layoutType
            if (i3 == 0) {
                id = this.layoutBySize(
                    R.layout.layout_widget_1_2_1,
                    R.layout.layout_widget_1_2_2,
                    R.layout.layout_widget_1_2_3
                )
            } else if (i3 == 1) {
                id = this.layoutBySize(
                    R.layout.layout_widget_16_1_1,
                    R.layout.layout_widget_16_1_2,
                    R.layout.layout_widget_16_1_3
                )
            } else {
                id = R.layout.layout_widget_empty
            }
        } else if (this.type == 17) {
            id = if (this.layoutType == 0) {
                this.layoutBySize(
                    R.layout.layout_widget_17_0_1,
                    R.layout.layout_widget_17_0_2,
                    R.layout.layout_widget_17_0_3
                )
            } else {
                R.layout.layout_widget_empty
            }
        } else if (this.type == 18) {
            id = if (this.layoutType == 0) {
                this.layoutBySize(
                    R.layout.layout_widget_18_0_1,
                    R.layout.layout_widget_18_0_2,
                    R.layout.layout_widget_18_0_3
                )
            } else {
                R.layout.layout_widget_empty
            }
        } else {
            id = R.layout.layout_widget_empty
        }
        // A resource id of 0 is never returned; it is replaced by the empty layout.
        return if (id == 0) R.layout.layout_widget_empty else id
    }

    /**
     * Starts from the widget_text resource color and returns the first parseable textColor among
     * first, calendar, time, date, day, month, weatherMain and weatherSub, in that order. Passing
     * a part as first lets that part's color win: getTextColor(context, weatherSub) uses
     * weatherSub's color when it is set, otherwise calendar's, and so on down the list.
     */
    fun getTextColor(context: Context, first: WidgetFormat? = null): Int {
        var i = context.resources.getColor(R.color.widget_text);

        for (w in listOf(first, calendar, time, date, day, month, weatherMain, weatherSub)) {
            // Null parts and empty strings are skipped. A string that Color.parseColor rejects is
            // logged, and the search continues with the next part instead of stopping at the
            // default.
            if (w != null && w.textColor.length > 0) {
                try {
                    i = Color.parseColor(w.textColor)
                    break
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        return i
    }

    /**
     * Uses colorStr when it parses. A null, blank or unparseable string falls back to the whole
     * getTextColor chain, not to a fixed color. The drawers also pass literals such as "#FF0000"
     * or "#000000" through here to get a parsed color.
     */
    fun getTextColorHaveDefalutValue(context: Context, colorStr: String? = ""): Int {
        if (colorStr.isNullOrBlank()) {
            return getTextColor(context)
        } else {
            try {
                return Color.parseColor(colorStr)
            } catch (e: Exception) {
                e.printStackTrace()
                return getTextColor(context)
            }
        }
    }

    /**
     * 获取周选中的背景颜色
     */
    fun getWeekDaySelectedBgColor(context: Context): Int {
        // Returns 0 (fully transparent) when there is no weekday part, when selectedBgColor is
        // empty, or when it fails to parse. draw1_4 draws no selected background for that value.
        var i = 0
        if (weekday == null) {
            return i
        }
        try {
            if (weekday!!.selectedBgColor.length > 0) {
                i = Color.parseColor(weekday!!.selectedBgColor)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return i
    }

    /**
     * 获取周选中的字体颜色
     */
    fun getWeekDaySelectedTextColor(context: Context): Int {
        // Falls back to getTextColor when the weekday part is missing, when its selectedTextColor
        // is empty, or when parsing fails.
        if (weekday == null) {
            return getTextColor(context)
        }
        try {
            if (weekday!!.selectedTextColor.length > 0) {
                return Color.parseColor(weekday!!.selectedTextColor)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return getTextColor(context)
    }

    /**
     * 获取周未选中的字体颜色
     */
    fun getWeekDayUnselectedTextColor(context: Context): Int {
        // Same fallback as the selected color, applied to unSelectedTextColor for the six other
        // days of the week row.
        if (weekday == null) {
            return getTextColor(context)
        }
        try {
            if (weekday!!.unSelectedTextColor.length > 0) {
                return Color.parseColor(weekday!!.unSelectedTextColor)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return getTextColor(context)
    }

    /**
     * Picks one of three layouts by the widget size.
     */
    private fun layoutBySize(layout1: Int, layout2: Int, layout3: Int): Int {
        // Any size other than 1 or 2, including 0 or a negative value, gets the third layout.
        return if (size == 1) {
            layout1
        } else if (size == 2) {
            layout2
        } else {
            layout3
        }
    }

    /**
     * Clamps alpha into 0..1 and scales it to 0..255, truncating: 0.5 gives 127, 1.5 gives 255 and
     * -0.2 gives 0.
     */
    private fun alphaConverInt(alpha: Float): Int {
        val f = alpha.coerceIn(0f, 1f)
        return (f * 255f).toInt()
    }

    /**
     * Maps the condition name to a fixed icon file under filesDir/weather. Unknown names return
     * null, and the callers then skip setting an icon. Matching is case-sensitive, so "rain"
     * returns null.
     */
    private fun getWeatherFile(context: Context, weather: String): File? {
        val dir = File(context.filesDir, "weather")
        val file = when (weather) {
            "Thunderstorm" -> {
                File(
                    dir, "11d.png"
                )
            }

            "Drizzle" -> {
                File(
                    dir, "10d.png"
                )
            }

            "Rain" -> {
                File(
                    dir, "09d.png"
                )
            }

            "Snow" -> {
                File(
                    dir, "13d.png"
                )
            }

            "Clear" -> {
                File(
                    dir, "01d.png"
                )
            }

            "Clouds" -> {
                File(
                    dir, "03d.png"
                )
            }

            "Mist", "Smoke", "Fog", "Haze", "Smoke", "Dust", "Sand", "Ash", "Squall", "Tornado" -> {
                File(
                    dir,
                    "50d.png"
                )
            }

            else -> null
        }
        // The icons ship in assets/weather; the first read of one copies it to where the draws load it.
        if (file != null && !file.exists()) {
            // mkdirs must run before the first copy, because outputStream() fails when the weather
            // directory does not exist yet.
            dir.mkdirs()
            // An asset that cannot be opened, or a write that fails, throws out of this method;
            // draw12 and draw12_2 do not catch it.
            context.assets.open("weather/" + file.name).use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        return file
    }

    /**
     * Fills the type-12 weather layout from WeatherManager's cached data. Every size gets the
     * current temperature, min/max, city, condition and icon; size 2 and up add a row of hourly
     * cells, and size 3 adds a row of daily cells. Icons load with a blocking Glide get(), and
     * nothing here catches errors.
     */
    private fun draw12(context: Context, views: RemoteViews) {
        // weatherMain's color goes only to the main temperature. Every other text and the city
        // icon use weatherSub's color, each resolved through getTextColor's fallback chain.
        val firstTextColor = getTextColor(context, weatherMain)
        val color = getTextColor(context, weatherSub)
        views.setTextColor(R.id.weather, color)
        views.setTextColor(R.id.tmp_min_max, color)
        views.setTextColor(R.id.tmp, firstTextColor)
        views.setTextColor(R.id.city, color)
        val fusedClient = WeatherManager.fusedClient
        val curWeather = WeatherManager.getCurrentWeather()
        // With no current weather the temperature argument is null, and formatTemperature decides
        // what to show. The min/max line is two such values joined by "/".
        views.setTextViewText(R.id.tmp, FlowCollectHelper.formatTemperature(context, curWeather?.main?.temp))
        views.setTextViewText(
            R.id.tmp_min_max,
            FlowCollectHelper.formatTemperature(
                context, curWeather?.main?.temp_min
            ) + "/" + FlowCollectHelper.formatTemperature(context, curWeather?.main?.temp_max)
        )
        views.setInt(R.id.iv_city, "setColorFilter", color)
        views.setTextViewText(
            R.id.city, WeatherManager.weatherList?.city?.name ?: "--"
        )
        // -1 means there is no current weather or no condition list, which sends the method to the
        // "--" branch.
        val size = curWeather?.weather?.size ?: -1
        if (size > 0) {
            val weather = curWeather?.weather?.get(0)?.main ?: "--"
            views.setTextViewText(R.id.weather, weather)
            val file = curWeather?.weather?.get(0)?.main?.let { getWeatherFile(context, it) }
            if (file != null) {
                // The icon is requested at 55 converted by DimensionUtils with unit code 1. The
                // copy gives RemoteViews a bitmap separate from the instance Glide returned.
                val dp = DimensionUtils.applyDimension(context, 1, 55f).toInt()
                val bitmap = Glide.with(context).asBitmap().load(file).submit(dp, dp).get() as Bitmap
                views.setImageViewBitmap(
                    R.id.iv_weather, bitmap.copy(Bitmap.Config.ARGB_8888, true)
                )
            }
        } else {
            views.setTextViewText(R.id.weather, "--")
        }
        // Edge size used for every hourly and daily cell icon below.
        val dp = DimensionUtils.applyDimension(context, 1, 20f).toInt()
        if (this.size >= 2) {
            // Clearing first stops repeated draws of the same RemoteViews from stacking another
            // set of cells.
            views.removeAllViews(R.id.w_hour)
            val weathers = ArrayList<Weather>()
            var curDt = System.currentTimeMillis() / 1000L
            // weatherList must be non-null here, or the !! throws. index starts six entries from
            // the end of the forecast list. A list shorter than six makes index negative, both
            // loops are skipped, and no hourly cell is added.
            var index = (WeatherManager.weatherList!!.list?.size ?: 0) - 6
            // step back to the last forecast entry that is already in the past
            while (index > 0 && index < WeatherManager.weatherList!!.list?.size ?: 0
            ) {
                // Walks backwards while the entry is at or after now, stopping at the latest entry
                // before now or at index 0. Example: with 40 entries and now falling between
                // entries 2 and 3, index starts at 34 and stops at 2.
                if ((WeatherManager.weatherList!!.list?.get(index)?.dt ?: 0L) >= curDt) {
                    index -= 1
                } else {
                    break
                }
            }
            // Collects up to six consecutive entries forward from that index. In the example,
            // entries 2..7 become the cells, and the first cell is the slot that has already
            // begun.
            while (index > -1 && index < WeatherManager.weatherList!!.list?.size ?: 0 && weathers.size < 6) {
                WeatherManager.weatherList!!.list?.get(index)?.let { weathers.add(it) }
                index++
            }

            weathers.forEach {
                val cellView = RemoteViews(context.packageName, R.layout.cell_widget_12_hour)
                cellView.setTextColor(R.id.tmp, color)
                cellView.setTextColor(R.id.time, color)
                // The label is only the hour of dt in the device time zone followed by ":00", so
                // an entry at 15:30 would read 15:00. dt is in seconds, hence the * 1000.
                cellView.setTextViewText(
                    R.id.time, SimpleDateFormat("HH").format(Date(it.dt * 1000L)) + ":00"
                )
                cellView.setTextViewText(R.id.tmp, FlowCollectHelper.formatTemperature(context, it.main?.temp))
                val weather = it.weather
                if ((weather?.size ?: -1) > 0) {
                    val file = it.weather?.get(0)?.main?.let { main -> getWeatherFile(context, main) }
                    if (file != null) {
                        val bitmap = Glide.with(context).asBitmap().load(file).submit(dp, dp).get() as Bitmap
                        cellView.setImageViewBitmap(
                            R.id.iv, bitmap.copy(Bitmap.Config.ARGB_8888, true)
                        )
                    }
                }
                views.addView(R.id.w_hour, cellView)
            }
        }
        if (this.size == 3) {
            // ANDs the alpha byte with 0x88 and keeps the RGB bytes for the two dividers. Opaque
            // white 0xFFFFFFFF becomes 0x88FFFFFF, while a color with alpha 0x40 ends at alpha 0
            // because 0x40 & 0x88 = 0.
            val draw = color and 0x88FFFFFF.toInt()
            views.setInt(R.id.divide_top, "setBackgroundColor", draw)
            views.setInt(R.id.divide_bottom, "setBackgroundColor", draw)
            views.removeAllViews(R.id.w_day)
            val fusedClient1 = WeatherManager.fusedClient
            val weathers1 = ArrayList<Weather>()
            val calendar = Calendar.getInstance()
            // The indexed assignment calls Calendar.set(year, month, date, 8, 0, 0), moving the
            // calendar to 08:00:00 today. The milliseconds keep their old value, and the later
            // division by 1000 discards them.
            calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], 8, 0] =
                0
            // The first daily slot searched for is 08:00 tomorrow. Each match moves the target on
            // by 86400000 ms, which is one day.
            var nextDtInMillis = calendar.timeInMillis + 86400000
            val allWeather = WeatherManager.weatherList!!.list
            if (allWeather != null) {
                for (weather in allWeather) {
                    // An entry matches when its dt is within 600 seconds (ten minutes) of the
                    // target. Entries are read in list order, so if one day has no matching entry,
                    // the target stays on that day and the later days cannot match either.
                    val dt = weather.dt
                    //数据和日期对的上
                    if (abs(dt - nextDtInMillis / 1000L) < 600L) {
                        weathers1.add(weather)
                        // The break comes after the fourth match, so at most four matched days are
                        // kept.
                        if (weathers1.size > 3) {
                            break
                        }
                        nextDtInMillis += 86400000
                    }
                }

                // The last forecast entry is appended when its day of month differs from the last
                // matched one, or it is added alone when nothing matched, so up to five cells
                // appear. Example: matches for the next three mornings plus a final entry on the
                // fourth day give four cells. Only Calendar.DATE is compared, not month or year.
                if (allWeather.isNotEmpty()) {
                    val lastWeather = allWeather.last()

                    if (weathers1.isNotEmpty()) {
                        val calendar1 = Calendar.getInstance()
                        calendar1.timeInMillis = weathers1.last().dt * 1000L

                        calendar.timeInMillis = lastWeather.dt * 1000L

                        if (calendar1[Calendar.DATE] != calendar[Calendar.DATE]) {
                            weathers1.add(lastWeather)
                        }
                    } else {
                        weathers1.add(lastWeather)
                    }
                }
            }

            weathers1.forEach {
                val cellView1 = RemoteViews(context.packageName, R.layout.cell_widget_12_day)
                cellView1.setTextColor(R.id.day, color)
                cellView1.setTextColor(R.id.weather, color)
                cellView1.setTextColor(R.id.tmp_min_max, color)
                // Shows the full weekday name in the default locale and time zone. The condition
                // text falls back to "--" when the entry has no condition list.
                cellView1.setTextViewText(
                    R.id.day, SimpleDateFormat("EEEE").format(Date(it.dt * 1000L))
                )
                val weather =
                    it.weather?.takeIf { it.isNotEmpty() }?.get(0)?.main ?: "--"
                cellView1.setTextViewText(R.id.weather, weather)
                cellView1.setTextViewText(
                    R.id.tmp_min_max,
                    FlowCollectHelper.formatTemperature(context, it.main?.temp_min) + " ~ " + FlowCollectHelper.formatTemperature(
                        context, it.main?.temp_max
                    )
                )
                val weather1 = it.weather
                if (weather1 != null && weather1.isNotEmpty()) {
                    val file = it.weather?.get(0)?.main?.let { main -> getWeatherFile(context, main) }
                    if (file != null) {
                        val bitmap = Glide.with(context).asBitmap().load(file).submit(dp, dp).get() as Bitmap
                        cellView1.setImageViewBitmap(
                            R.id.iv, bitmap.copy(Bitmap.Config.ARGB_8888, true)
                        )
                    }
                }
                views.addView(R.id.w_day, cellView1)
            }
        }
    }

    /**
     * Secondary constructor that omits calendar and weatherMain, which stay null, and also sets
     * position. equals and hashCode ignore that extra argument.
     */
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
        // Runs after the primary constructor and overwrites the -1 default.
        this.position = position
    }

    /**
     * Type-3 drawer. It sets the analog clock images for layoutType 1 on API 31 and up, then
     * styles the day and date clocks with the generic text color. Unlike draw1_4, it always
     * targets R.id.day and R.id.date, not their Left/Right variants.
     */
    private fun draw3(context: Context, views: RemoteViews) {

        val textColor = getTextColor(context)
        // setDial, setHourHand and setMinuteHand are called by name on the clock view and exist
        // only from Build.VERSION_CODES.S (API 31). On older devices no images are set here.
        if (this.layoutType == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val dialFile: File? = this.getClockImage(context, "dot")
            val hourFile: File? = this.getClockImage(context, "hour")
            val minuteFile: File? = this.getClockImage(context, "minute")
            val dialBitmap: Bitmap? = BitmapFactory.decodeFile(dialFile?.absolutePath)
            val hourBitmap: Bitmap? = BitmapFactory.decodeFile(hourFile?.absolutePath)
            val minuteBitmap: Bitmap? = BitmapFactory.decodeFile(minuteFile?.absolutePath)
            // If decoding yields null for any of the three images, all three are skipped, so the
            // clock never receives a partial set.
            if (dialBitmap != null && minuteBitmap != null && hourBitmap != null) {
                views.setIcon(R.id.clock, "setDial", Icon.createWithBitmap(dialBitmap))
                views.setIcon(R.id.clock, "setHourHand", Icon.createWithBitmap(hourBitmap))
                views.setIcon(R.id.clock, "setMinuteHand", Icon.createWithBitmap(minuteBitmap))
            }
        }

        if (null != this.day) {
            views.setTextColor(R.id.day, textColor)
            // The day shows the full weekday name; getDayTextSize supplies the configured size or
            // the size-based default.
            Companion.setFormat(views, R.id.day, "EEEE")
            views.setTextViewTextSize(R.id.day, 1, getDayTextSize())
        }
        if (null != this.date) {
            views.setTextColor(R.id.date, textColor)
            // type is 3 here, so getDateFormat returns "MMMM dd".
            Companion.setFormat(views, R.id.date, getDateFormat())
            views.setTextViewTextSize(R.id.date, 1, getDateTextSize())
        }

    }

    /**
     * Countdown drawer for type 9. It sets the colors, the title, the text sizes, and then the
     * three number fields from WidgetUtils.getCountdownParts.
     */
    private fun draw9(context: Context, views: RemoteViews) {
        val diyColorResult = this.diyColor
        // A non-blank diyColor colors all seven texts alike. It still goes through
        // getTextColorHaveDefalutValue, so an unparseable diyColor falls back to getTextColor, not
        // to the per-part colors below.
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
            // Without diyColor, the number fields share remainDays's color and the unit hints
            // share days's color, and each falls back separately.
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
        // A user name that is null or blank gives way to festivalName.
        if (diyNameResult == null || StringUtils.isBlank(diyNameResult)) {
            views.setTextViewText(R.id.title, festivalName)
        } else {
            views.setTextViewText(R.id.title, diyName)
        }

        // Defaults when a part is missing: 12 for the hints, 45 for the numbers and 22 for the
        // title, all set with unit code 1.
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

        // first, second and third fill the day, hour and minute fields, in that order. How size,
        // countDownType and countDownTime turn into those values is up to WidgetUtils.
        val countdowns = WidgetUtils.getCountdownParts(size, countDownType, countDownTime)

        views.setTextViewText(R.id.day, countdowns.first)
        views.setTextViewText(R.id.hour, countdowns.second)
        views.setTextViewText(R.id.min, countdowns.third)
    }

    /**
     * Loads file, or bitmap when file is null, into imageViewId at a size set by the widget size
     * and smallLevel, then optionally tints it. Failures are reported and logged with the item key
     * and never thrown.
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

        // When both sources are null nothing is drawn or cleared, so the view keeps whatever the
        // layout or an earlier draw set.
        if (null == file && null == bitmap) return

        // The base sizes are 300x300, 637x300 and 637x667 for sizes 1, 2 and 3, divided by
        // smallLevel; smallLevel 2 at size 2 asks for 318x150. A smallLevel of 0 or less, or any
        // other size, requests the original size.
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

        try {
            // Int.MIN_VALUE asks Glide for the original size
            views.setImageViewBitmap(imageViewId,
                Glide.with(context).asBitmap().load(file ?: bitmap)
                    .submit(dimens?.first ?: Int.MIN_VALUE, dimens?.second ?: Int.MIN_VALUE)
                    .get()
                    .copy(Bitmap.Config.ARGB_8888, true))
            // The tint is applied only after the bitmap is set, and it is skipped on failure
            // because the exception jumps past it.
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

    /**
     * Per-battery-level background: the level goes into the image name, so each percentage can
     * have its own file. Returns null unless the resolved path is an existing regular file.
     */
    private fun getBatteryBgFile(context: Context, batteryNumber: Int): File? {

        val categoryDir = if (this.position > -1) {
            DiyStorage.getThemeFileInDir(context, key,
                WidgetUtils.buildWidgetImageName(this.size, this.type, batteryNumber, this.position))
        } else {
            DiyStorage.getWidgetFileInDir(context, key,
                WidgetUtils.buildWidgetImageName(this.size, this.type, batteryNumber, this.position))
        }

        return if (categoryDir.exists() && categoryDir.isFile)
            categoryDir
        else
            null
    }

    /**
     * Picks the charging image name while SystemEventReceiver reports power connected, otherwise
     * the usual sized image. The choice reflects the power state at the moment draw5 calls this.
     */
    private fun getBatteryBgFileContainCharge(context: Context): File? {

        val categoryDir = if (this.position > -1) {
            AdHelper.FOUR_TYPE.getSharedStore()
            DiyStorage.getThemeFileInDir(context,
                key,
                if (SystemEventReceiver.powerConnected) WidgetUtils.buildChargeImageName(
                    this.size,
                    this.position,
                    this.isGif
                ) else WidgetUtils.buildSizedImageName(this.size,
                    this.type,
                    this.position,
                    this.layoutType,
                    this.isGif))
        } else {
            AdHelper.FOUR_TYPE.getSharedStore()
            DiyStorage.getWidgetFileInDir(context,
                key,
                if (SystemEventReceiver.powerConnected) WidgetUtils.buildChargeImageName(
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

    /**
     * Returns the clock part image ("dot", "hour" or "minute") for draw3, or null unless it is an
     * existing regular file.
     */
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

    /**
     * Like getClockImage, but built with the large-clock name builder. needSize is passed through,
     * and draw18 sets it only for the dial.
     */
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
        // Type 4 with a weekday row at size 2 always uses the left date view, whatever the
        // alignment.
        if (type == 4 && weekday != null && size == 2) {
            return R.id.dateLeft
        }
        // The date part's own alignment wins when it is within 1..3; otherwise the item's
        // textAlignment applies. 1 gives dateLeft, 2 the plain date view, and any other value
        // dateRight. Example: date alignment 0 with textAlignment 2 selects R.id.date.
        val alignment = this.date?.textAlignment?.takeIf { it in 1..3 } ?: this.textAlignment
        return when (alignment) {
            1 -> R.id.dateLeft
            2 -> R.id.date
            else -> R.id.dateRight
        }
    }

    /**
     * Same alignment rule as the date view, without the type-4 exception.
     */
    private fun getCorrectDayView(): Int {
        val alignment = this.day?.textAlignment?.takeIf { it in 1..3 } ?: this.textAlignment
        return when (alignment) {
            1 -> R.id.dayLeft
            2 -> R.id.day
            else -> R.id.dayRight
        }
    }

    /**
     * Same rule for the time view. draw1_4 calls this several times in a row and relies on it
     * returning the same id each time.
     */
    private fun getCorrectTimeView(): Int {
        val alignment = this.time?.textAlignment?.takeIf { it in 1..3 } ?: this.textAlignment
        return when (alignment) {
            1 -> R.id.timeLeft
            2 -> R.id.time
            else -> R.id.timeRight
        }
    }

    /**
     * Types 1 and 3 get the full month name and day, type 4 with a weekday row gets an ISO-style
     * date, and everything else gets day/month with a short weekday, e.g. "05/03 Tue".
     */
    private fun getDateFormat(): String {
        if (type == 1 || type == 3) {
            return "MMMM dd"
        }
        if (type == 4 && weekday != null) {
            return "yyyy-MM-dd"
        }
        return "dd/MM EEE"
    }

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

    /**
     * Image for the player controls. draw17 passes the result to drawImageView, which draws
     * nothing when it is null.
     */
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

    /**
     * Writes the level as "N%" using the battery part's size (48 by default) and the battery
     * part's color combined with its alpha.
     */
    private fun setBatteryNumber(
        context: Context,
        viewId: Int,
        views: RemoteViews,
        batteryNumber: Int,
    ) {
        // A level of 20 or below counts as low and switches to red: level 20 with alpha 0.5 gives
        // 0x7FFF0000, while level 21 uses battery.textColor.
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
     * Maps alignment codes to horizontal gravity: 1 is start, 2 is center, and 3 or any other
     * value is end.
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
     * Vertical counterpart: 1 is top, 2 is center, and 3 or any other value is bottom.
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

    /**
     * A configured size above 5 is floored at 12, then capped at 55 for sizes above 1 or at 28 for
     * size 1. For example, 40 at size 1 gives 28, and 70 at size 3 gives 55. Without one, the
     * defaults are 28, 33 and 55.
     */
    private fun getTimeTextSize(): Float {
        val txt = this.time
        if (txt != null && txt.textSize > 5f) {
            val x = max(txt.textSize, 12f)
            if (this.size > 1) {
                return min(x, 55f)
            }
            return min(x, 28f)
        }
        return when (size) {
            1 -> 28f
            2 -> 33f
            3 -> 55f
            else -> 55f
        }
    }

    /**
     * Replaces the color's alpha byte with alpha scaled to 0..255: alpha 0.5 with 0xFF123456 gives
     * 127 << 24 | 0x123456 = 0x7F123456. The color's own alpha is discarded, so a transparent
     * input becomes fully visible at alpha 1.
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

    /**
     * Dispatch to the appropriate widget layout drawer based on `type`.
     *
     * @param context      application context
     * @param views        RemoteViews to populate
     * @param smallLevel   image size scaling level
     * @param widgetId     AppWidget ID
     * @param cls          AppWidgetProvider class, passed on to draw14
     */
    fun draw(context: Context, views: RemoteViews, smallLevel: Int, widgetId: Int, cls: Class<*>? = null) {
        // drawBg runs first for every type; for type 800 it returns at once.
        drawBg(context, views, smallLevel)
        // Types without a branch here (for example 2, 5, 6, 8, 13, 17, 666, 900 and 901) get only
        // the background from draw. Their drawers are public, and draw itself does not call them.
        // Type 4 shares draw1_4 with type 1.
        when (type) {
            1, 4 -> draw1_4(context, views, widgetId)
            3    -> draw3(context, views)
            9    -> draw9(context, views)
            // Type 12 layoutType 2 uses the compact draw12_2; every other layoutType uses the full
            // forecast drawer.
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
        // File reading and decoding sit inside the try, so a corrupt file is reported and logged,
        // leaving the flipper with whatever frames were added before the failure.
        try {
            val bgFile = bg ?: return
            if (!bgFile.exists()) return

            // Clears frames from an earlier draw before adding new ones.
            views.removeAllViews(R.id.flipper)

            // Target: 300px for widget size 1, 600px for other sizes
            val maxEdgePx = if (size == 1) 300 else 600

            // The whole file is read into memory, and the header parser and the decoder share the
            // same buffer.
            val mapped = ByteBuffer.wrap(bgFile.readBytes())
            val wf = GifHeaderParser()
            wf.setData(mapped)
            val info = wf.parseHeader()
            // A header with no frames ends the draw with the flipper left empty.
            if (info.numFrames <= 0) {
                wf.clear()
                return
            }

            // Calculate subsample so decoded size ≤ maxEdgePx
            var sampleSize = 1
            // Doubles the subsample until the decoded width fits within maxEdgePx. Example: width
            // 1000 at size 1 tries 1000, then 500, then 250, ending with 4.
            while (info.width / sampleSize > maxEdgePx) {
                sampleSize *= 2
            }
            // smallLevel multiplies the subsample by a further 2 * smallLevel: the example above
            // becomes 8 at smallLevel 1 and 16 at smallLevel 2.
            if (smallLevel >= 1) sampleSize *= (smallLevel * 2)

            val animDrawable = GifBitmapProvider(Glide.get(context).bitmapPool, null)
            val decoder = StandardGifDecoder(animDrawable, info, mapped, sampleSize)

            // Frame 0's delay alone sets the flip interval for all frames, raised to at least 100
            // ms.
            val ms = decoder.getDelay(0)
            Companion.setFlipInterval(views, R.id.flipper, if (ms < 100) 100 else ms)
            // The decoder starts before the first frame, so advance() must come before the first
            // getNextFrame().
            decoder.advance()
            var next: Bitmap? = decoder.getNextFrame()

            var frameIdx = 0
            while (next != null) {
                val childView = RemoteViews(context.packageName, R.layout.cell_widget_image)
                // Each frame is rounded with a value that WidgetUtils.computeScaledSize derives
                // from the frame width and size, then wrapped in its own cell_widget_image child.
                val rounded = AppUtils2.roundCorners(
                    next,
                    WidgetUtils.computeScaledSize(next.width, size)
                )
                childView.setImageViewBitmap(R.id.frame, rounded)
                views.addView(R.id.flipper, childView)
                frameIdx++
                // Limit to primary frame count or 12 frames, whichever is smaller
                if (frameIdx == decoder.frameCount || frameIdx >= 12) break
                decoder.advance()
                next = decoder.getNextFrame()
            }

            // Releases the decoder and the parser once the frames are in the RemoteViews.
            decoder.clear()
            wf.clear()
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
        // Type-15 drawer. It sets the battery level text and badge tint, then an hour and minute
        // clock pair chosen by size.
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
        // Size 2 uses the medium pair, size 3 the large pair, and any other size the small pair;
        // only that pair is made visible again below.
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
        // Hour and minute are separate clocks formatted "HH" and "mm", so the hour is always
        // 24-hour, whatever the device setting.
        Companion.setFormat(views, hourId, "HH")
        Companion.setFormat(views, minId, "mm")

        // The top and bottom alignments position the hour and minute rows independently, and both
        // default to 1 (start) when there is no time part.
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
        // Only the minute gets the time alpha; the hour keeps the parsed color's full alpha. For
        // example, alpha 0.5 turns white minutes into 0x7FFFFFFF.
        val alpha = time?.alpha ?: 1.0f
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
        // Type-16 drawer. layoutType 0 fills a time/day/date/battery layout and returns. Other
        // layoutTypes fill hour and minute clocks with a battery fill gauge and an optional day.
        val batteryLevel = BatteryCapacityUtils.getBatteryLevelPercent(context)
        views.setTextViewText(R.id.battery, batteryLevel.toString())
        views.setTextColor(
            R.id.battery,
            getTextColorHaveDefalutValue(context, battery?.textColor)
        )

        // The time is split into an hour clock and a minute clock. Each gets the time part's size
        // (48 by default) and its alpha-combined color.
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

            // Size 2 hides the minute clock and puts "HH:mm" on the hour clock instead.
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
            views.setTextViewTextSize(R.id.date, TypedValue.COMPLEX_UNIT_DIP, date?.textSize ?: 14f)
            views.setTextColor(
                R.id.date,
                combineAlphaWithColor(date?.alpha ?: 1f, getTextColorHaveDefalutValue(context, date?.textColor))
            )

            views.setInt(
                R.id.battery_bg,
                "setColorFilter",
                getTextColorHaveDefalutValue(context, battery?.backgroundColor)
            )
            // Returning here keeps the layoutType-0 path from also running the hour/minute and
            // gauge code below.
            return
        }

        // Layout type != 0: time has its own layout
        if (time != null) {
            // This whole block, gauge included, runs only when there is a time part. Without one,
            // the battery fill padding stays as the layout or a previous draw left it.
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

            // At size 1 the hour ignores the time alpha while the minute still uses it; larger
            // sizes apply the alpha to both.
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
            // Maximum fill height in dp by size: 100 for size 1, 120 for size 2, and 200 for any
            // other size.
            val maxHeight = when (size) {
                1    -> 100
                2    -> 120
                else -> 200
            }
            // The top padding grows with the drained share: level 75 at size 2 gives 25 / 100 *
            // 120 = 30 dp, which is then converted to pixels. Level 100 gives no padding, and
            // level 0 gives the full height.
            val paddingTopDp = ((100 - batteryLevel) / 100.0 * maxHeight).toInt()
            val paddingTopPx = DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, paddingTopDp.toFloat()).toInt()
            views.setViewPadding(R.id.battery_bg, 0, paddingTopPx, 0, 0)
        }

        // The day text size defaults to 48 here, larger than the 18 used in layoutType 0.
        if (day != null) {
            Companion.setFormat(views, R.id.day, "EEEE")
            views.setTextViewTextSize(R.id.day, TypedValue.COMPLEX_UNIT_DIP, day?.textSize ?: 48f)
            views.setTextColor(
                R.id.day,
                combineAlphaWithColor(day?.alpha ?: 1f, getTextColorHaveDefalutValue(context, day?.textColor))
            )
        }

        // Size 1 and below hides the day view, even though it was just formatted.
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
        // Music widget drawer. Every size gets the background in R.id.image, the album art, the
        // border tint and the play button. Larger sizes add the blurred art, song and singer text,
        // the control image, and the next, previous and menu buttons.
        drawImageView(context, views, smallLevel, R.id.image, bg, null)
        val musicSync = MusicManager.Companion
        musicSync.refresh()
        val musicState = MusicManager.musicInfo
        val musicModel = MusicManager.musicInfo
        // When there is no current cover, initBitmapDefalut runs before defalutCover is read and
        // used in its place.
        var albumArt = musicModel.currentCover
        if (albumArt == null) {
            musicModel.initBitmapDefalut(context)
            albumArt = musicModel.defalutCover
        }
        drawImageView(context, views, smallLevel, R.id.album, null, albumArt)

        // The border color comes from the player part and falls back to getTextColor.
        views.setInt(
            R.id.music_box,
            "setColorFilter",
            getTextColorHaveDefalutValue(context, player?.borderColor)
        )

        // All four buttons send the same action, restricted to this package, and differ only in
        // the "type" extra (0 play, 1 next, 2 previous, 3 menu). Extras do not make PendingIntents
        // distinct, so each button uses its own request code 0..3. Sharing one code would let
        // FLAG_UPDATE_CURRENT overwrite the other buttons' extras.
        val playIntent = Intent("music_widget_onclick")
        playIntent.putExtra("type", 0)
        playIntent.setPackage(context.packageName)
        views.setOnClickPendingIntent(
            R.id.play,
            PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT.let { PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT })
        )

        // Size 1 shows only the background, the cover, the border and the play button.
        if (size == 1) {
            return
        }

        musicSync.refresh()
        val musicModel2 = MusicManager.musicInfo
        // Same default-fallback pattern, applied to the blurred cover.
        var blurArt = musicModel2.blurCover
        if (blurArt == null) {
            musicModel2.initBitmapDefalut(context)
            blurArt = musicModel2.defalutBlurCoverCover
        }
        drawImageView(context, views, smallLevel, R.id.blur_view, null, blurArt)

        // The song size comes from player.textSize (12 by default) and the singer size from
        // intCommonField (8 by default).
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

        // refresh() runs again before each read, so the title and singer come from the state
        // current at that call.
        musicSync.refresh()
        val musicState3 = MusicManager.musicInfo
        views.setTextViewText(R.id.song, musicState3.title)
        musicSync.refresh()
        val musicState4 = MusicManager.musicInfo
        views.setTextViewText(R.id.singer, musicState4.singer)

        // A missing control file means no image is set, because drawImageView returns on a null
        // source.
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
        // Type-18 drawer. It draws a tinted analog clock from four images on API 31 and up,
        // applies the clock padding, and adds a battery gauge for size 2 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val dotFile    = getClockMixBatteryClockFile(context, "dot", false)
            val hourFile   = getClockMixBatteryClockFile(context, "hour", false)
            val minuteFile = getClockMixBatteryClockFile(context, "minute", false)
            val dialFile   = getClockMixBatteryClockFile(context, "dial", true)

            // All four files must exist; otherwise none of the clock images or tints are set.
            if (dotFile != null && minuteFile != null && hourFile != null && dialFile != null) {
                val dialBitmap = BitmapFactory.decodeFile(dialFile.absolutePath)
                views.setIcon(R.id.clock, "setDial", Icon.createWithBitmap(dialBitmap))
                // The dial tint combines clock.alpha with dialColor, while the hand and dot tints
                // use tintColor at its parsed alpha.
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
                    tintColor = getTextColorHaveDefalutValue(context, clock?.tintColor))
            }
        }

        // clockPadding is in dp; it is converted to pixels and applied on all four sides, and it
        // is 0 when there is no clock part.
        val clockPaddingDp = clock?.clockPadding ?: 0
        val clockPadPx = DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, clockPaddingDp.toFloat()).toInt()
        views.setViewPadding(R.id.analog_layout, clockPadPx, clockPadPx, clockPadPx, clockPadPx)

        // The battery text uses containerColor, not textColor. battery_bg is tinted with
        // backgroundColor, and battery_bg_default with containerColor at the battery alpha.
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

            // The fill padding uses 120 dp for size 2 and 200 for larger sizes: level 40 at size 3
            // gives 60 / 100 * 200 = 120 dp.
            val maxH = if (size == 2) 120 else 200
            val fillDp = ((100 - batteryLevel) / 100.0 * maxH).toInt()
            val fillPx = DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, fillDp.toFloat()).toInt()
            views.setViewPadding(R.id.battery_bg, 0, fillPx, 0, 0)
        }
    }

    /**
     * Battery drawer for type 5. The level is always written to R.id.battery first. layoutType 0
     * then uses a per-level background, layoutType 2 a charge-aware background with a
     * size-specific layout, and any other layoutType plays the bg file as GIF frames.
     */
    fun draw5(context: Context, views: RemoteViews, smallLevel: Int) {
        val b = BatteryCapacityUtils.getBatteryLevelPercent(context)
        setBatteryNumber(context, R.id.battery, views, b)
        if (layoutType == 0) {
            // Reassigns the bg property itself, so the per-level file persists on this item and
            // changes equals and hashCode; drawBg then draws it. A missing file sets bg to null,
            // and drawBg then draws nothing.
            bg = getBatteryBgFile(context, b)
            drawBg(context, views, smallLevel)

            // The bottom padding comes from intCommonField in dp, 20 by default.
            val bottomPadding = AppUtils2.dipToPx(context, battery?.intCommonField ?:20)

            var d = AppUtils2.dipToPx(context, battery?.padding ?:0)
            // A padding of 0 or less counts as unstyled and is replaced by a per-size default: 16
            // dp for size 1, 20 dp for size 2, and 60 dp for other sizes.
            val noStyle = d <= 0
            when (size) {
                1 -> {
                    d = if (noStyle) AppUtils2.dipToPx(context, 16) else d
                    views.setViewPadding(R.id.battery_layout, d, 0, d, bottomPadding)
                    views.setInt(
                        R.id.battery_layout, "setGravity", getTextAlignmentHorizontalInt(textAlignment)
                    )
                }

                2 -> {
                    d = if (noStyle) AppUtils2.dipToPx(context, 20) else d
                    // Size 2 pads the top and bottom with bottomPadding and only the end side with
                    // d. It then centers horizontally, while textAlignment picks the vertical
                    // gravity.
                    views.setViewPadding(R.id.battery_layout, 0, bottomPadding, d, bottomPadding)
                    views.setInt(
                        R.id.battery_layout, "setGravity",
                        getTextAlignmentVerticalInt(textAlignment) or Gravity.CENTER_HORIZONTAL
                    )
                }

                else -> {
                    d = if (noStyle) AppUtils2.dipToPx(context, 60) else d
                      views.setViewPadding(R.id.battery_layout, d, 0, d, bottomPadding)
                    views.setInt(
                        R.id.battery_layout, "setGravity", getTextAlignmentHorizontalInt(textAlignment)
                    )
                }
            }
        } else if (layoutType == 2) {
            // Chooses the charging image while power is connected, otherwise the sized image, and
            // stores it in bg just as layoutType 0 does.
            bg = getBatteryBgFileContainCharge(context)
            drawBg(context, views, smallLevel)
            var tid = 0
            var batteryId = 0
            when (size) {
                1 -> {
                    views.setViewVisibility(R.id.small_layout, View.VISIBLE)
                    views.setViewVisibility(R.id.medium_layout, View.GONE)
                    views.setViewVisibility(R.id.large_layout, View.GONE)
                    tid = R.id.small_title
                    batteryId = R.id.small_battery
                }
                2 -> {
                    views.setViewVisibility(R.id.small_layout, View.GONE)
                    views.setViewVisibility(R.id.medium_layout, View.VISIBLE)
                    views.setViewVisibility(R.id.large_layout, View.GONE)
                    tid = R.id.medium_title
                    batteryId = R.id.medium_battery
                }
                else -> {
                    views.setViewVisibility(R.id.small_layout, View.GONE)
                    views.setViewVisibility(R.id.medium_layout, View.GONE)
                    views.setViewVisibility(R.id.large_layout, View.VISIBLE)
                    tid = R.id.large_title
                    batteryId = R.id.large_battery
                }
            }
            // The level is written a second time, into the size-specific view, with the same
            // low-battery red rule.
            setBatteryNumber(context, batteryId, views, b)

            views.setTextViewTextSize(
                tid, TypedValue.COMPLEX_UNIT_DIP, title?.textSize?:48F
            )
            // A missing title part leaves the title empty, and its size defaults to 48.
            views.setTextViewText(tid, title?.content ?: "")
            views.setTextColor(
                tid, combineAlphaWithColor(
                    title?.alpha?:1F,
                    getTextColorHaveDefalutValue(context, title?.textColor)
                )
            )
        } else {
            // Same frame-sampling GIF code as drawGifBg. It reads bg, caps the width per size,
            // picks a subsample, and fills R.id.flipper with up to twelve evenly spaced frames.
            try {
                val gifFile = bg?.takeIf { it.exists() }?: return
                views.removeAllViews(R.id.flipper)
                var vst = if (size == 1) 300 else 600
                //加载gif
                val buffer = ByteBuffer.wrap(gifFile.readBytes())
                val parser = GifHeaderParser()
                parser.setData(buffer)
                val header = parser.parseHeader()
                // A header width of 0 or less leaves the flipper empty.
                if (header.width <= 0) {
                    parser.clear()
                    return
                }
                //按宽度计算采样率
                var sst = 1
                // Example: width 800 at size 2 stops at 2, because 800 / 2 = 400, which is at most
                // 600.
                while (header.width / sst > vst) {
                    sst *= 2
                }
                // A smallLevel of 1 or more multiplies the subsample by 2 * smallLevel, so 2
                // becomes 4 at smallLevel 1.
                sst = if (smallLevel<1) sst else sst*2*smallLevel
                val decoder = StandardGifDecoder(
                    GifBitmapProvider(Glide.get(context).bitmapPool, null),
                    header,
                    buffer,
                    sst
                )
                var delay = decoder.getDelay(0)//GIF 两帧之间的时间间隔 ms
                if (delay < 100) {
                    //有些Gif的Frame delay=0
                    delay = 100
                }
                Companion.setFlipInterval(views, R.id.flipper, delay)

                decoder.advance()
                var bitmap = decoder.nextFrame
                var i = 0
                //最多取12帧，按步长均匀抽取
                val frameCount = decoder.frameCount
                // step spreads the twelve frames over longer animations. 30 frames give step 2 and
                // frames 0, 2, ... 22; 12 or fewer frames give step 1 and every frame.
                val step = if (frameCount > 12) frameCount / 12 else 1
                while (bitmap != null) {
                    val image = RemoteViews(context.packageName, R.layout.cell_widget_image)
                    val tbmp = AppUtils2.roundCorners(bitmap, WidgetUtils.computeScaledSize(bitmap.width, size))
                    image.setImageViewBitmap(R.id.frame, tbmp)
                    //add
                    views.addView(R.id.flipper, image)
                    // The loop stops once every frame has been added, which only happens with 12
                    // or fewer frames, or after the twelfth frame. Otherwise it skips step frames
                    // ahead.
                    if (++i == decoder.frameCount) break
                    if (i < 12) {
                        //跳多少帧抽取
                        for (ss in 0 until step) {
                            decoder.advance()
                            bitmap = decoder.nextFrame
                        }
                    } else {
                        break
                    }
                }
                decoder.clear()
                parser.clear()
            } catch (e: Throwable) {
                ErrorReporter.getInstance().report(e)
                e.printStackTrace()
                val bundle = Bundle().apply {
                    putString("key",key)
                    putString("type",e.toString())
                }
                unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
            }
        }
    }

    /**
     * App-shortcut drawer. It takes the title from picList[1], decodes the icon from the path in
     * picList[2] and rounds it with Glide, and points the caller's intentClick at the package in
     * picList[0].
     */
    fun draw666(context: Context, views: RemoteViews, smallLevel: Int, intentClick: Intent) {
        //packageName app名 + 图片路径
        picList?.takeIf { it.isNotEmpty() } ?: return
        // All three entries are needed; an empty or shorter list leaves the views and intentClick
        // untouched.
        if (picList!!.size < 3) return
        val packageName = picList!![0]
        val appName = picList!![1]
        val bp = picList!![2]
        views.setTextViewText(R.id.title, appName)
        // On Samsung devices the title is limited to two lines; the manufacturer comparison
        // ignores case.
        if (Build.MANUFACTURER.equals("samsung", true)) {
            //三星机型标题最多两行
            views.setInt(R.id.title, "setMaxLines", 2)
        }
        val bitmap = BitmapFactory.decodeFile(bp)
        // The icon edge is 150 / smallLevel (75 at smallLevel 2), or the original size when
        // smallLevel is 0 or less.
        val tb = if (smallLevel > 0) 150 / smallLevel else Int.MIN_VALUE
        try {
            var bmp = Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .transform(RoundedCorners(WidgetUtils.largePadding))
                .submit(tb, tb)
                .get()
                        as Bitmap
            bmp = bmp.copy(Bitmap.Config.ARGB_8888, true)
            views.setImageViewBitmap(R.id.image, bmp)
            // intentClick gets its action and package extra only after the icon has loaded; on
            // failure the caller's intent keeps whatever it held.
            intentClick.action = "com.themekit.widgets.themes.open1.pkg"
            intentClick.putExtra("EXTRA_PKG", packageName)
        } catch (e: Throwable) {
            ErrorReporter.getInstance().report(e)
            e.printStackTrace()
            val bundle = Bundle().apply {
                putString("key",key)
                putString("type",e.toString())
            }
            unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
        }
    }

    /**
     * Single-image drawer: loads the first picList entry, used as a file path, into R.id.image. A
     * null list or an empty first entry returns without drawing.
     */
    fun draw901(context: Context, views: RemoteViews, smallLevel: Int) {
        val list = picList ?: return
        val picListFirstBP = list.firstOrNull()?.takeIf { it.isNotEmpty() } ?: return
        val bp: String = picListFirstBP
        try {
            // The target is 561x906 divided by smallLevel, e.g. 187x302 at smallLevel 3, or the
            // original size when smallLevel is 0 or less.
            val sst = if (smallLevel > 0) 561 / smallLevel else Int.MIN_VALUE
            val tst = if (smallLevel > 0) 906 / smallLevel else Int.MIN_VALUE
            val bitmap = Glide.with(context).asBitmap().load(File(bp)).submit(sst, tst).get() as Bitmap
            views.setImageViewBitmap(R.id.image, bitmap)
        } catch (e: Throwable) {
            ErrorReporter.getInstance().report(e)
            e.printStackTrace()
            val bundle = Bundle().apply {
                putString("key",key)
                putString("type",e.toString())
            }
            unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
        }
    }

    /**
     * Photo-slideshow drawer. It fills R.id.flipper with rounded images loaded from picList URIs
     * at the size-table dimensions, flipping every timeMode.time milliseconds.
     */
    fun draw800(context: Context, views: RemoteViews, smallLevel: Int) {
        //多图类型
        try {
            views.removeAllViews(R.id.flipper)
            val sst: Int
            val tst: Int
            if (smallLevel > 0) {
                when (size) {
                    1 -> { sst = 300 / smallLevel;tst = 300 / smallLevel }
                    2 -> { sst = 637 / smallLevel;tst = 300 / smallLevel }
                    3 -> { sst = 637 / smallLevel;tst = 667 / smallLevel }
                    else -> { sst = Int.MIN_VALUE;tst = Int.MIN_VALUE }
                }
            } else {
                sst = Int.MIN_VALUE
                tst = Int.MIN_VALUE
            }
            Companion.setFlipInterval(views, R.id.flipper, timeMode.time)
            // Only the first six list positions are considered, and empty strings among them are
            // skipped, so a list whose second entry is empty shows at most five images. One failed
            // load ends the loop, keeping the images added before it.
            picList?.forEachIndexed { index, url ->
                if (url.isNotEmpty() && index + 1 <= 6) { // user add image
                    val image = RemoteViews(context.packageName, R.layout.cell_widget_image)
                    val bitmap = Glide.with(context).asBitmap().load(Uri.parse(url)).submit(sst, tst).get()
                        .copy(Bitmap.Config.ARGB_8888, true)
                    image.setImageViewBitmap(R.id.frame, AppUtils2.roundCorners(bitmap, WidgetUtils.computeScaledSize(bitmap.width, size)))
                    views.addView(R.id.flipper, image)
                }
            }
        } catch (e: Throwable) {
            ErrorReporter.getInstance().report(e)
            e.printStackTrace()
            val bundle = Bundle().apply {
                putString("key",key)
                putString("type",e.toString())
            }
            unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
        }
    }

    /**
     * GIF background. It uses the same frame-sampling logic as draw5's last branch, reading bg and
     * filling R.id.flipper with up to twelve evenly spaced frames.
     */
    fun drawGifBg(context: Context, views: RemoteViews, smallLevel: Int) {
        try {
            val gifFile = bg?.takeIf { it.exists() }?: return
            views.removeAllViews(R.id.flipper)
            var vst = if (size == 1) 300 else 600
            //加载gif
            val buffer = ByteBuffer.wrap(gifFile.readBytes())
            val parser = GifHeaderParser()
            parser.setData(buffer)
            val header = parser.parseHeader()
            if (header.width <= 0) {
                parser.clear()
                return
            }
            //按宽度计算采样率
            var sst = 1
            while (header.width / sst > vst) {
                sst *= 2
            }
            sst = if (smallLevel<1) sst else sst*2*smallLevel
            val decoder = StandardGifDecoder(
                GifBitmapProvider(Glide.get(context).bitmapPool, null),
                header,
                buffer,
                sst
            )
            var delay = decoder.getDelay(0)//GIF 两帧之间的时间间隔 ms
            if (delay < 100) {
                //有些Gif的Frame delay=0
                delay = 100
            }
            Companion.setFlipInterval(views, R.id.flipper, delay)

            decoder.advance()
            var bitmap = decoder.nextFrame
            var i = 0
            //最多取12帧，按步长均匀抽取
            val frameCount = decoder.frameCount
            val step = if (frameCount > 12) frameCount / 12 else 1
            while (bitmap != null) {
                val image = RemoteViews(context.packageName, R.layout.cell_widget_image)
                val tbmp = AppUtils2.roundCorners(bitmap, WidgetUtils.computeScaledSize(bitmap.width, size))
                image.setImageViewBitmap(R.id.frame, tbmp)
                //add
                views.addView(R.id.flipper, image)
                if (++i == decoder.frameCount) break
                if (i < 12) {
                    //跳多少帧抽取
                    for (ss in 0 until step) {
                        decoder.advance()
                        bitmap = decoder.nextFrame
                    }
                } else {
                    break
                }
            }
            decoder.clear()
            parser.clear()
        } catch (e: Throwable) {
            ErrorReporter.getInstance().report(e)
            e.printStackTrace()
            val bundle = Bundle().apply {
                putString("key",key)
                putString("type",e.toString())
            }
            unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
        }
    }

    /**
     * Static or animated background. Type 800 draws none, type 6 uses preview instead of bg, and a
     * null file draws nothing.
     */
    fun drawBg(context: Context, views: RemoteViews, smallLevel: Int) {
        if (type == 800) return
        val tbp = if(type == 6) {
            preview
        }else bg
        tbp?.let {
            // GIF items go to drawGifBg, which reads bg rather than the file chosen above.
            if (isGif) {
                drawGifBg(context, views, smallLevel)
                return
            }
            val sst: Int
            val tst: Int
            // Same size table as drawImageView: smallLevel 3 at size 3 requests 212x222, and
            // smallLevel 0 requests the original size.
            if (smallLevel > 0) {
                when (size) {
                    1 -> { sst = 300 / smallLevel;tst = 300 / smallLevel }
                    2 -> { sst = 637 / smallLevel;tst = 300 / smallLevel }
                    3 -> { sst = 637 / smallLevel;tst = 667 / smallLevel }
                    else -> { sst = Int.MIN_VALUE;tst = Int.MIN_VALUE }
                }
            } else {
                sst = Int.MIN_VALUE
                tst = Int.MIN_VALUE
            }
            try {
                // The copy is rounded by AppUtils2.roundCorners before it goes to R.id.image. Any
                // failure is reported and logged, and the previous image stays.
                var bitmap = Glide.with(context).asBitmap().load(it).submit(sst, tst).get()
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

                val roundBitmap = AppUtils2.roundCorners(bitmap,WidgetUtils.computeScaledSize(bitmap.width,size))
                views.setImageViewBitmap(R.id.image, roundBitmap)
            } catch (e: Throwable) {
                ErrorReporter.getInstance().report(e)
                e.printStackTrace()
                val bundle = Bundle().apply {
                    putString("key",key)
                    putString("type",e.toString())
                }
                unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
            }
        }

    }

    /**
     * Suspend function for the pet widget; it parses key as parts separated by "__".
     */
    suspend fun draw900(context: Context, views: RemoteViews, smallLevel: Int) {
        //宠物类型
        val arrays = key.split("__")
        // Fewer than four parts returns before either flipper is touched.
        if (arrays.size < 4) return
        // Both flippers are cleared before anything else happens to the views.
        views.removeAllViews(R.id.flipper1)
        views.removeAllViews(R.id.flipper2)

        val widgetId = arrays[1]
        val widgetEntityList = ArrayList<PetUserInfoEntity>()
        ListFactory.of(arrayOf(arrays[2]))
        val userInfoEntityList = ArrayList<PetStatusEntity>()
        if (userInfoEntityList.isEmpty()) return
        if (widgetEntityList.isEmpty()) return
        val userInfoEntity = userInfoEntityList.first() //宠物状态信息
        val widgetEntity = widgetEntityList.first()
        val petId = userInfoEntity
            .petType //宠物type
        val petList = ArrayList<PetEntity>()

        if (petList.isEmpty()) return

        val petEntity = petList.first() // 宠物具体信息
        val widgetStyle: String
        val widgetBg: String
        val hintId: Int

        when (size) {
            1 -> {
                views.setViewVisibility(R.id.flipper1, View.VISIBLE)
                views.setViewVisibility(R.id.flipper2, View.GONE)
                widgetStyle = userInfoEntity.smallWidgetStyle
                widgetBg = userInfoEntity.smallWidgetBackground
                hintId = R.id.hint1
            }
            2 -> {
                views.setViewVisibility(R.id.flipper1, View.VISIBLE)
                views.setViewVisibility(R.id.flipper2, View.GONE)
                widgetStyle = userInfoEntity.mediumWidgetStyle
                widgetBg = userInfoEntity.mediumWidgetBackground
                hintId = R.id.hint2
            }
            3 -> {
                views.setViewVisibility(R.id.flipper1, View.GONE)
                views.setViewVisibility(R.id.flipper2, View.VISIBLE)
                widgetStyle = userInfoEntity.largeWidgetStyle
                widgetBg = userInfoEntity.largeWidgetBackground
                hintId = R.id.hint3
            }
            else -> {
                widgetStyle = ""
                widgetBg = ""
                hintId = 0
            }
        }
        ListFactory.of(arrayOf(widgetStyle))
        val styleList = ArrayList<String>()
        ListFactory.of(arrayOf(widgetBg))
        val bgList = ArrayList<String>()
        if (userInfoEntity.installWidget == 0 && userInfoEntity.incubationSuccessful == 0) {
            userInfoEntity.installWidget = 1
            userInfoEntity.reducedTime += 24 * 60 * 60 * 1000
        }
        if (userInfoEntity.widgetGift == 0) {
            userInfoEntity.widgetGift = 1
        }
        if (userInfoEntity.incubationSuccessful == 0) {
            //孵育中
            val reTime = System.currentTimeMillis() - userInfoEntity.id.toLong()
            val time = 24 * 60 * 60 * 1000 - reTime - userInfoEntity.reducedTime
            val triggerTime = time <= 0
            views.setViewVisibility(hintId, if (triggerTime) View.VISIBLE else View.GONE)
            return
        }
        views.setViewVisibility(hintId, View.GONE)
    }

    /**
     * Draws types 1 and 4. Type 1 with layoutType 1..6 gets a dedicated branch. Type 4, and type 1
     * with any other layoutType, use the generic branch at the end, which places time, day and
     * date in their alignment variants and can add a weekday row.
     */
    private fun draw1_4(context: Context, views: RemoteViews, widgetId: Int) {
        // All nine alignment variants are first set to visibility 8, and the branches below set
        // only the ones they use to 0. This way a variant shown by an earlier draw does not stay
        // in that state.
        views.setViewVisibility(R.id.timeLeft, 8)
        views.setViewVisibility(R.id.time, 8)
        views.setViewVisibility(R.id.timeRight, 8)
        views.setViewVisibility(R.id.dayLeft, 8)
        views.setViewVisibility(R.id.day, 8)
        views.setViewVisibility(R.id.dayRight, 8)
        views.setViewVisibility(R.id.dateLeft, 8)
        views.setViewVisibility(R.id.date, 8)
        views.setViewVisibility(R.id.dateRight, 8)
        // layoutType 1: split hour and minute clocks whose shared container gravity follows the
        // time part's alignment.
        if (type == 1 && layoutType == 1) {
            val time = time
            // The alignment defaults to 1 when there is no time part. Values 1, 2 and anything
            // else map to three different gravity values on layout_time.
            val textAlignment2 = time?.textAlignment ?: 1
            if (textAlignment2 != 1) {
                if (textAlignment2 != 2) {
                    views.setInt(R.id.layout_time, "setGravity", 8388613)
                } else {
                    views.setInt(R.id.layout_time, "setGravity", 17)
                }
            } else {
                views.setInt(R.id.layout_time, "setGravity", 8388611)
            }
            views.setViewVisibility(R.id.time, 0)
            views.setViewVisibility(R.id.time1, 0)
            setFormat(views, R.id.time, "HH")
            setFormat(views, R.id.time1, "mm")
            views.setTextViewTextSize(R.id.time, 1, time?.textSize ?: 48.0f)
            views.setTextViewTextSize(R.id.time1, 1, time?.textSize ?: 48.0f)
            views.setTextColor(
                R.id.time,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            views.setTextColor(
                R.id.time1,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            // Size 2 with alignment 2 merges the time into one "HH:mm" clock; other alignments
            // keep the hour and minute separate.
            if (size == 2 && (time?.textAlignment ?: 1) == 2) {
                views.setViewVisibility(R.id.time1, 8)
                setFormat(views, R.id.time, "HH:mm")
            }
            views.setViewVisibility(R.id.day, 0)
            setFormat(views, R.id.day, "EEEE")
            views.setTextViewTextSize(R.id.day, 1, day?.textSize ?: 18.0f)
            views.setTextColor(
                R.id.day,
                combineAlphaWithColor(
                    day?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, day?.textColor)
                )
            )
            views.setViewVisibility(R.id.date, 0)
            // Short month with an unpadded day, e.g. "Mar 5", unlike the "MMMM dd" used by
            // layoutType 2.
            setFormat(views, R.id.date, "MMM d")
            views.setTextViewTextSize(R.id.date, 1, date?.textSize ?: 14.0f)
            views.setTextColor(
                R.id.date,
                combineAlphaWithColor(
                    date?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, date?.textColor)
                )
            )
        } else if (type == 1 && layoutType == 2) {
            // layoutType 2: the same split time, day and date as layoutType 1, without the
            // alignment handling, plus a battery level and badge tint.
            views.setViewVisibility(R.id.time, 0)
            views.setViewVisibility(R.id.time1, 0)
            setFormat(views, R.id.time, "HH")
            setFormat(views, R.id.time1, "mm")
            views.setTextViewTextSize(R.id.time, 1, time?.textSize ?: 48.0f)
            views.setTextViewTextSize(R.id.time1, 1, time?.textSize ?: 48.0f)
            views.setTextColor(
                R.id.time,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            views.setTextColor(
                R.id.time1,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            // Here size 2 always merges into "HH:mm", whatever the alignment.
            if (size == 2) {
                views.setViewVisibility(R.id.time1, 8)
                setFormat(views, R.id.time, "HH:mm")
            }
            views.setViewVisibility(R.id.day, 0)
            setFormat(views, R.id.day, "EEEE")
            views.setTextViewTextSize(R.id.day, 1, day?.textSize ?: 18.0f)
            views.setTextColor(
                R.id.day,
                combineAlphaWithColor(
                    day?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, day?.textColor)
                )
            )
            views.setViewVisibility(R.id.date, 0)
            setFormat(views, R.id.date, "MMMM dd")
            views.setTextViewTextSize(R.id.date, 1, date?.textSize ?: 14.0f)
            views.setTextColor(
                R.id.date,
                combineAlphaWithColor(
                    date?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, date?.textColor)
                )
            )
            // The battery text is the bare number, without a percent sign.
            views.setTextViewText(
                R.id.battery,
                BatteryCapacityUtils.getBatteryLevelPercent(context).toString() + ""
            )
            views.setTextColor(
                R.id.battery,
                getTextColorHaveDefalutValue(context, battery?.textColor)
            )
            views.setInt(
                R.id.battery_bg, "setColorFilter",
                getTextColorHaveDefalutValue(context, battery?.backgroundColor)
            )
        } else if (type == 1 && layoutType == 3) {
            // layoutType 3: one of three hour/minute tile layouts chosen by size, with the tile
            // backgrounds tinted by the time part's backgroundColor.
            var hourTextView = 0
            var minTextView = 0
            var hourTextLayout = 0
            var minTextLayout = 0
            val isBig: Boolean
            when (size) {
                1 -> {
                    views.setViewVisibility(R.id.small_layout, 0)
                    views.setViewVisibility(R.id.medium_layout, 8)
                    views.setViewVisibility(R.id.large_layout, 8)
                    hourTextView = R.id.small_hour
                    minTextView = R.id.small_min
                    hourTextLayout = R.id.small_hour_bg
                    minTextLayout = R.id.small_min_bg
                    isBig = false
                }
                2 -> {
                    views.setViewVisibility(R.id.small_layout, 8)
                    views.setViewVisibility(R.id.medium_layout, 0)
                    views.setViewVisibility(R.id.large_layout, 8)
                    hourTextView = R.id.medium_hour
                    minTextView = R.id.medium_min
                    hourTextLayout = R.id.medium_hour_bg
                    minTextLayout = R.id.medium_min_bg
                    isBig = false
                }
                else -> {
                    views.setViewVisibility(R.id.small_layout, 8)
                    views.setViewVisibility(R.id.medium_layout, 8)
                    views.setViewVisibility(R.id.large_layout, 0)
                    hourTextView = R.id.large_hour
                    minTextView = R.id.large_min
                    hourTextLayout = R.id.large_hour_bg
                    minTextLayout = R.id.large_min_bg
                    isBig = true
                }
            }
            // The large layout caps the time text size at 105
            val textSize = if (isBig) {
                val textSizeTemp = time?.textSize ?: 48.0f
                // For example, a configured 120 becomes 105 and 80 stays 80; the smaller layouts
                // take the value uncapped.
                if (105.0f > textSizeTemp) {
                    textSizeTemp
                } else {
                    105.0f
                }
            } else {
                time?.textSize ?: 48.0f
            }
            views.setTextViewTextSize(hourTextView, 1, textSize)
            views.setTextViewTextSize(minTextView, 1, textSize)
            views.setTextColor(
                hourTextView,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            views.setTextColor(
                minTextView,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            views.setInt(
                hourTextLayout, "setColorFilter", getTextColorHaveDefalutValue(
                    context,
                    time?.backgroundColor
                )
            )
            views.setInt(
                minTextLayout, "setColorFilter", getTextColorHaveDefalutValue(
                    context,
                    time?.backgroundColor
                )
            )
        } else if (type == 1 && layoutType == 4) {
            // layoutType 4: a single "HH:mm" clock, in a vertical container at size 2 and a
            // horizontal one at other sizes.
            var layoutId: Int
            var gravity: Int
            var timeId = R.id.horizontal_layout
            views.setViewVisibility(R.id.horizontal_layout, 8)
            views.setViewVisibility(R.id.vertical_layout, 8)
            if (size == 2) {
                views.setViewVisibility(R.id.vertical_layout, 0)
                layoutId = R.id.vertical_layout
                gravity = getTextAlignmentVerticalInt(textAlignment)
                timeId = R.id.vertical_time
            } else {
                views.setViewVisibility(R.id.horizontal_layout, 0)
                // timeId still holds R.id.horizontal_layout at this point, so the container id is
                // taken from it before timeId is switched to the clock view.
                layoutId = timeId
                gravity = getTextAlignmentHorizontalInt(textAlignment)
                timeId = R.id.horizontal_time
            }
            views.setInt(layoutId, "setGravity", gravity)
            setFormat(views, timeId, "HH:mm")
            views.setTextViewTextSize(timeId, 1, time?.textSize ?: 21.0f)
            views.setTextColor(
                timeId,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
        } else if (type == 1 && layoutType == 5) {
            // layoutType 5: a time clock over stepped-alpha backgrounds. Size 1 adds a date;
            // larger sizes add a month and a Sunday-first week calendar row.
            var timeColor = 0
            var isSmallTemp = false
            views.setViewVisibility(R.id.time, 0)
            val timesBgColor = getTextColorHaveDefalutValue(context, other?.backgroundColor)
            // other.alpha picks one of the eleven stepped header drawables instead of being
            // applied as a color alpha; the backgrounds are then tinted with
            // other.backgroundColor.
            val timesBgAlpha = getAlphaBackgroundDrawableID(other?.alpha ?: 1.0f)
            val timeAlpha = time?.alpha ?: 1.0f
            val timeTextColor = getTextColorHaveDefalutValue(context, time?.textColor)
            timeColor = combineAlphaWithColor(timeAlpha, timeTextColor)
            // Sizes 1 and 2 use the _1 header and cell layouts; size 3 uses the plain ones.
            isSmallTemp = size != 3
            // Size 3 with a positive widget id can switch to the taller header layout; see
            // resolveRowHeaderLayout.
            val dayView = resolveRowHeaderLayout(context, size, widgetId)
            val cellHeaderId = if (isSmallTemp) {
                R.layout.layout_widget_2_cell_header_1
            } else {
                R.layout.layout_widget_2_cell_header
            }
            val cellDayId =
                if (isSmallTemp) R.layout.cell_day_1 else R.layout.cell_day
            val cellTodayId =
                if (isSmallTemp) R.layout.cell_today_1 else R.layout.cell_today
            if (size == 1) {
                views.setTextViewTextSize(R.id.time, 1, time?.textSize ?: 21.0f)
                views.setTextColor(R.id.time, timeColor)
                setFormat(views, R.id.time, "HH:mm")
                views.setViewVisibility(R.id.date, 0)
                setFormat(views, R.id.date, "MM/dd EEE")
                views.setTextViewTextSize(R.id.date, 1, time?.textSize ?: 21.0f)
                views.setTextColor(R.id.date, timeColor)
                views.setImageViewResource(R.id.time_faker_bg, timesBgAlpha)
                views.setInt(R.id.time_faker_bg, "setColorFilter", timesBgColor)
                views.setImageViewResource(R.id.date_faker_bg, timesBgAlpha)
                views.setInt(R.id.date_faker_bg, "setColorFilter", timesBgColor)
            } else {

                // The calendar container is emptied so that repeated draws do not stack header and
                // week rows.
                views.removeAllViews(R.id.calendar)
                views.setViewVisibility(R.id.month, 0)
                setFormat(views, R.id.month, "MMM")
                views.setImageViewResource(R.id.month_faker_bg, timesBgAlpha)
                views.setInt(R.id.month_faker_bg, "setColorFilter", timesBgColor)

                if (size == 2) {
                    views.setTextViewTextSize(R.id.time, 1, time?.textSize ?: 21.0f)
                    views.setTextColor(R.id.time, timeColor)
                    setFormat(views, R.id.time, "HH:mm")
                    // At size 2 the month text takes the other part's background color combined
                    // with its alpha.
                    views.setTextColor(
                        R.id.month,
                        combineAlphaWithColor(other?.alpha ?: 1.0f, timesBgColor)
                    )
                } else {
                    // Sizes above 2 split the time into hour and minute clocks and style the month
                    // with the month part, whose size defaults to 20.
                    views.setTextViewTextSize(R.id.hour, 1, time?.textSize ?: 21.0f)
                    views.setTextColor(R.id.hour, timeColor)
                    views.setTextViewTextSize(R.id.minute, 1, time?.textSize ?: 21.0f)
                    views.setTextColor(R.id.minute, timeColor)
                    setFormat(views, R.id.hour, "HH")
                    setFormat(views, R.id.minute, "mm")
                    views.setTextColor(
                        R.id.month,
                        combineAlphaWithColor(
                            month?.alpha ?: 1.0f,
                            getTextColorHaveDefalutValue(context, month?.textColor)
                        )
                    )
                    views.setTextViewTextSize(R.id.month, 1, month?.textSize ?: 20.0f)
                    views.setImageViewResource(R.id.time_faker_bg, timesBgAlpha)
                    views.setInt(R.id.time_faker_bg, "setColorFilter", timesBgColor)
                }
                val dayHeaders = RemoteViews(context.packageName, dayView)
                // US short weekday names, indexed 1..7 from Sunday, matching Calendar's
                // DAY_OF_WEEK values; index 0 is unused.
                val dayNames = DateFormatSymbols.getInstance(Locale.US).shortWeekdays
                val textColor = getTextColorHaveDefalutValue(context, calendar?.textColor)
                dayHeaders.setViewVisibility(R.id.fakerBg, View.VISIBLE)
                dayHeaders.setImageViewResource(R.id.fakerBg, timesBgAlpha)
                dayHeaders.setInt(R.id.fakerBg, "setColorFilter", timesBgColor)
                for (i in 1..7) {
                    val headerRow = RemoteViews(context.packageName, cellHeaderId)
                    // Only the first letter is shown, so Tuesday and Thursday both read "T".
                    headerRow.setTextViewText(android.R.id.text1, dayNames[i].subSequence(0, 1))
                    headerRow.setTextColor(android.R.id.text1, textColor)
                    dayHeaders.addView(R.id.row_container, headerRow)
                }
                views.addView(R.id.calendar, dayHeaders)
                val calendar = Calendar.getInstance()
                val weekDay = calendar[Calendar.DAY_OF_WEEK]
                // Moves back to the Sunday of the current week: on a Wednesday (DAY_OF_WEEK 4) it
                // subtracts 3 days, and on a Sunday it stays put.
                calendar.add(Calendar.DATE, -(if (weekDay == 1) 0 else weekDay - 1))
                val weekLayout = RemoteViews(context.packageName, R.layout.layout_widget_2_row_week)
                for (z in 1 until 8) {
                    var rowLayout = cellDayId
                    val day = calendar[Calendar.DAY_OF_WEEK]
                    val today = calendar[Calendar.DAY_OF_MONTH].toString()
                    val colorTemp: Int
                    var isToday = 0
                    // Days before today are dimmed to alpha 0.6 of the calendar color. Today uses
                    // the today cell, with the inverse of the time color over a fakerBg tinted
                    // with the time color. Later days use the plain calendar color. Comparing by
                    // day of week works because the row starts on Sunday.
                    if (day < weekDay) {
                        // 前几天
                        isToday = -1
                        colorTemp = combineAlphaWithColor(0.6f, textColor)
                    } else if (day == weekDay) {
                        // 今天

                        colorTemp = getInverseColor(timeColor)
                        isToday = 0

                        rowLayout = cellTodayId
                    } else {
                        // 后几天
                        colorTemp = textColor
                        isToday = 1
                    }
                    // The today cell holds its number in R.id.day; the other cells hold theirs in
                    // android.R.id.text1.
                    val dayRow = RemoteViews(context.packageName, rowLayout)
                    if (isToday == 0) {
                        dayRow.setTextViewText(R.id.day, today)
                        dayRow.setTextColor(R.id.day, colorTemp)
                        dayRow.setInt(
                            R.id.fakerBg, "setColorFilter", getTextColorHaveDefalutValue(
                                context, time?.textColor
                            )
                        )
                    } else {
                        dayRow.setTextViewText(android.R.id.text1, today)
                        dayRow.setTextColor(android.R.id.text1, colorTemp)
                    }
                    weekLayout.addView(R.id.row_container, dayRow)
                    // Advances one day per cell. Calendar.add rolls the month over, so month ends
                    // are crossed correctly.
                    calendar.add(Calendar.DAY_OF_MONTH, 1)

                }
                views.addView(R.id.calendar, weekLayout)
            }
        } else if (type == 1 && layoutType == 6) {
            // layoutType 6: time, weekday and month/date blocks. The weekday and month texts share
            // the month part's size (12 by default) and color.
            views.setViewVisibility(R.id.month, 0)
            views.setViewVisibility(R.id.week, 0)
            views.setViewVisibility(R.id.time, 0)
            views.setViewVisibility(R.id.date, 0)
            val timesBgColor = getTextColorHaveDefalutValue(context, other?.backgroundColor)
            val timesBgAlpha = getAlphaBackgroundDrawableID(other?.alpha ?: 1.0f)
            val timeAlpha = time?.alpha ?: 1.0f
            val timeTextColor = combineAlphaWithColor(
                timeAlpha,
                getTextColorHaveDefalutValue(context, time?.textColor)
            )
            val monthAlpha = month?.alpha ?: 1.0f
            val monthTextColor = combineAlphaWithColor(
                monthAlpha,
                getTextColorHaveDefalutValue(context, month?.textColor)
            )
            views.setTextViewTextSize(R.id.time, 1, time?.textSize ?: 21.0f)
            views.setTextColor(R.id.time, timeTextColor)
            setFormat(views, R.id.time, "HH:mm")
            setFormat(views, R.id.week, "EEE")
            views.setTextViewTextSize(R.id.week, 1, month?.textSize ?: 12.0f)
            views.setTextColor(R.id.week, monthTextColor)
            // Size 1 shows the month and the weekday, each over a stepped background. Other sizes
            // show an "MM/dd" date, with a time background only at size 2.
            if (size == 1) {

                setFormat(views, R.id.month, "MMM")
                views.setTextViewTextSize(R.id.month, 1, month?.textSize ?: 12.0f)
                views.setTextColor(R.id.month, monthTextColor)
                views.setImageViewResource(R.id.month_faker_bg, timesBgAlpha)
                views.setInt(R.id.month_faker_bg, "setColorFilter", timesBgColor)

                views.setImageViewResource(R.id.week_faker_bg, timesBgAlpha)
                views.setInt(R.id.week_faker_bg, "setColorFilter", timesBgColor)
            } else {
                setFormat(views, R.id.date, "MM/dd")
                views.setTextViewTextSize(R.id.date, 1, month?.textSize ?: 12.0f)
                views.setTextColor(R.id.date, monthTextColor)
                if (size == 2) {
                    views.setImageViewResource(R.id.time_faker_bg, timesBgAlpha)
                    views.setInt(R.id.time_faker_bg, "setColorFilter", timesBgColor)
                }
            }
        } else {
            // Generic branch: each configured part appears in the view its alignment selects,
            // colored by that part through getTextColor.
            if (time != null) {
                views.setViewVisibility(getCorrectTimeView(), View.VISIBLE)
                views.setTextColor(getCorrectTimeView(), getTextColor(context, this.time))
                // Follows the device's 24-hour setting: "HH:mm", or "hh:mm a" (e.g. "03:07 PM").
                var finalTimeFormat = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
                setFormat(views, getCorrectTimeView(), finalTimeFormat)
                views.setTextViewTextSize(getCorrectTimeView(), 1, getTimeTextSize())
            }
            if (day != null) {
                views.setViewVisibility(getCorrectDayView(), View.VISIBLE)
                views.setTextColor(getCorrectDayView(), getTextColor(context, this.day))
                setFormat(views, getCorrectDayView(), "EEEE")
                views.setTextViewTextSize(getCorrectDayView(), 1, getDayTextSize())
            }
            if (date != null) {
                views.setViewVisibility(getCorrectDateView(), View.VISIBLE)
                views.setTextColor(getCorrectDateView(), getTextColor(context, this.date))
                setFormat(views, getCorrectDateView(), getDateFormat())
                views.setTextViewTextSize(getCorrectDateView(), 1, getDateTextSize())
            }
            // Weekday row: seven cells starting from Sunday, with today's cell in the selected
            // colors.
            if (weekday != null) {
                val selTextColor = getWeekDaySelectedTextColor(context)
                val unselTextColor = getWeekDayUnselectedTextColor(context)
                val selBgColor = getWeekDaySelectedBgColor(context)
                views.removeAllViews(R.id.row_container)
                val itemLayout = if (size != 3) R.layout.layout_widget_4_weekday_1 else R.layout.layout_widget_4_weekday
                // Size 1 shows the first letter of the US short names; larger sizes show the
                // default locale's short names.
                val dayNames=if (size==1){
                    DateFormatSymbols.getInstance(Locale.US).shortWeekdays
                }else{
                    DateFormatSymbols.getInstance().shortWeekdays
                }
                val weekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                for (i in 1..7) {
                    val dayRow = RemoteViews(context.packageName, itemLayout)
                    dayRow.setTextViewText(R.id.weekday, if(size==1)dayNames[i].subSequence(0,1) else dayNames[i])
                    if (weekDay == i) {
                        dayRow.setTextColor(R.id.weekday, selTextColor)
                        // getWeekDaySelectedBgColor also returns Color.TRANSPARENT (0) for a
                        // missing or bad color, so in that case no background bitmap is drawn.
                        if (selBgColor != Color.TRANSPARENT) {
                            var bitmap: Bitmap? = null
                            try {
                                // A rounded rectangle of (30 + size * 20) x 50 px with 10 px
                                // corners: 70x50 at size 2, 90x50 at size 3.
                                val mp = 30+size*20
                                bitmap= Bitmap.createBitmap(mp,50,Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(bitmap)
                                val paint = Paint()
                                val reclt = Rect(0, 0, mp, 50)
                                val rectF = RectF(reclt)
                                paint.isAntiAlias = true
                                canvas.drawARGB(0, 0, 0, 0);

                                val roundPx = 10f
                                paint.color = selBgColor
                                canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
                            }catch (e:Exception){
                                e.printStackTrace()
                                bitmap = null
                            }
                            if (bitmap!=null){
                                dayRow.setImageViewBitmap(R.id.weekday_bg, bitmap)
                            }

                        }
                    } else {
                        dayRow.setTextColor(R.id.weekday, unselTextColor)
                    }
                    views.addView(R.id.row_container, dayRow)
                }

            }

        }

    }

    /**
     * Compact weather drawer for type 12 layoutType 2. It shows the temperature, condition text
     * and icon, weekday and date, each in its own part color.
     */
    private fun draw12_2(context: Context, views: RemoteViews) {
        val colorMain = getTextColor(context, weatherMain)
        val colorSub = getTextColor(context, weatherSub)
        val colorWday = getTextColor(context, weatherWeekday)
        val colorDate = getTextColor(context, weatherDate)
        views.setTextColor(R.id.weather, colorSub)
        views.setTextColor(R.id.tmp, colorMain)
        views.setTextColor(R.id.w_day, colorWday)
        views.setTextColor(R.id.date, colorDate)

        val weather: Weather? = WeatherManager.getCurrentWeather()

        val canGoTo = weather?.main?.temp
        views.setTextViewText(R.id.tmp, FlowCollectHelper.formatTemperature(context, canGoTo))

        // The icon loads at its original size with a blocking get(); a null or unknown condition
        // name skips it.
        if (weather?.weather?.size?:-1 > 0) {
            views.setTextViewText(R.id.weather, weather?.weather?.get(0)?.main ?: "--")
            weather?.weather?.get(0)?.main?.let { getWeatherFile(context, it) }?.let {
                // Int.MIN_VALUE loads the image at its original size
                views.setImageViewBitmap(
                    R.id.iv_weather,
                    Glide.with(context).asBitmap().load(it).submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
                        .copy(Bitmap.Config.ARGB_8888, true)
                )
            }
        } else {
            views.setTextViewText(R.id.weather, "--")
        }

        // The weekday and date labels appear only when current weather exists. They are formatted
        // from the current clock, the weekday in the default locale and the date in English, e.g.
        // "Mar 5".
        if (weather != null) {
            val currentTimeMillis = System.currentTimeMillis()
            val epoch = currentTimeMillis / 1000 // still UTC
            val utcTimeMs = epoch * 1000
            var simpleDateFormat = SimpleDateFormat("EEEE")
            views.setTextViewText(R.id.w_day, simpleDateFormat.format(Date(utcTimeMs)))

            simpleDateFormat = SimpleDateFormat("MMM d", Locale.ENGLISH)
            views.setTextViewText(R.id.date, simpleDateFormat.format(Date(utcTimeMs)))
        } else {
            views.setTextViewText(R.id.w_day, "--")
            views.setTextViewText(R.id.date, "--")
        }
        val weatherWeekday = this.weatherWeekday
        // The weekday text size override applies only when it is above 0; otherwise the layout's
        // size stays.
        if (weatherWeekday != null && weatherWeekday.textSize > 0f) {
            views.setTextViewTextSize(R.id.w_day, TypedValue.COMPLEX_UNIT_DIP, weatherWeekday.textSize)
        }
    }

    /**
     * App-link drawer for type 14. With no links, or with no receiver class, nothing happens. Each
     * link becomes a click broadcast to cls, and for layoutType below 5 the title and per-link
     * images are drawn as well.
     */
    private fun draw14(
        context: Context,
        views: RemoteViews,
        smallLevel: Int = 0,
        widgetId: Int = -1,
        cls: Class<*>?
    ) {
        if (!appLinks.isNullOrEmpty() && cls != null) {
            // layoutType 5 and above only wires the clicks; no title or images are drawn here.
            if (layoutType >= 5) {
                appLinks?.forEachIndexed { index, link ->
                    val pkg = DebugFlags.getAppPackage(link, context)
                    val viewId = viewIdList[index]
                    val intent = Intent()
                    intent.setClass(context, cls)
                    // Links that DebugFlags.getAppPackage resolves to a package get the open.pkg
                    // action with EXTRA_PKG; unresolved links get the main action.
                    intent.action = if (pkg != null) "com.themekit.widgets.themes.open.pkg"
                    else "com.themekit.widgets.themes.main"
                    if (pkg != null) {
                        intent.putExtra("EXTRA_PKG", pkg)
                    }
                    // The link value doubles as the request code. Two entries with the same link
                    // therefore share one PendingIntent, and FLAG_UPDATE_CURRENT makes the later
                    // entry's extras apply to both.
                    val broadcast = PendingIntent.getBroadcast(
                        context, link, intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    views.setOnClickPendingIntent(viewId, broadcast)
                }
            } else {
                val title = this.title
                if (title != null) {
                    views.setTextColor(R.id.title1, getTextColorHaveDefalutValue(context, title.textColor))
                    views.setTextViewText(R.id.title1, title.content)
                    views.setTextViewTextSize(R.id.title1, TypedValue.COMPLEX_UNIT_DIP, title.textSize)
                }
                appLinks?.forEachIndexed { index, link ->
                    val pkg = DebugFlags.getAppPackage(link, context)
                    val viewId = viewIdList[index]
                    // image name: link<size>_<number>[_<position>]
                    var imageName = "link" + WidgetUtils.sizeName(size) + "_" + (index + 1)
                    // Positions 0 and -1 add no suffix. For example, index 2 at position 3 gives
                    // "link" + sizeName + "_3_3".
                    if (position > 0) {
                        imageName = imageName + "_" + position
                    }
                    Companion.draw14Img(views, context, viewId, imageName, this, smallLevel)
                    val intent = Intent()
                    intent.setClass(context, cls)
                    intent.action = if (pkg != null) "com.themekit.widgets.themes.open.pkg"
                    else "com.themekit.widgets.themes.main"
                    if (pkg != null) {
                        intent.putExtra("EXTRA_PKG", pkg)
                    }
                    val broadcast = PendingIntent.getBroadcast(
                        context, link, intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    views.setOnClickPendingIntent(viewId, broadcast)
                }
            }
        }
    }

    companion object {
        // Loads "<fileName>.png" (falling back to ".jpg") and shows it with rounded corners.
        fun draw14Img(
            views: RemoteViews,
            context: Context,
            viewId: Int,
            fileName: String,
            detail: WidgetDetailItem,
            smallLevel: Int = 0
        ) {
            // The directory follows detail.position, as in the instance helpers; the .jpg name is
            // tried only when the .png is missing.
            val newImage = if (detail.position > -1) DiyStorage.getThemeFileInDir(
                context,
                detail.key,
                fileName + ".png"
            )
            else DiyStorage.getWidgetFileInDir(context, detail.key, fileName + ".png")
            val newImage1 = DiyStorage.existingFileOrNull(newImage)
                ?: DiyStorage.existingFileOrNull(
                    if (detail.position > -1)
                        DiyStorage.getThemeFileInDir(context, detail.key, fileName + ".jpg")
                    else
                        DiyStorage.getWidgetFileInDir(context, detail.key, fileName + ".jpg")
                )
                ?: return
            try {
                // smallLevel 0 decodes with inSampleSize 2, halving each dimension. Any other
                // smallLevel loads at the original size through Glide with smallPadding corners,
                // then copies the result.
                val temp = if (smallLevel == 0) {
                    val option = BitmapFactory.Options()
                    option.inSampleSize = 2
                    val decodeFile = BitmapFactory.decodeFile(newImage1.path, option)
                    decodeFile
                } else {
                    val get =
                        Glide.with(context).asBitmap().load(newImage1).transform(
                            RoundedCorners(WidgetUtils.smallPadding)
                        ).submit(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                            .get()
                    get.copy(Bitmap.Config.ARGB_8888, true)
                }
                // Both paths are then rounded again with the widget_14_2_radius dimension.
                val makeBitmap = WidgetUtils.roundCorners(
                    temp, context.resources.getDimensionPixelSize(R.dimen.widget_14_2_radius)
                )
                views.setImageViewBitmap(viewId, makeBitmap)
            } catch (e: Exception) {
                // Only Exception is caught, so an Error such as OutOfMemoryError propagates to the
                // caller.
                ErrorReporter.getInstance().report(e)
                e.printStackTrace()
            }
        }

        /**
         * Sets both the 24-hour and 12-hour patterns to the same string, so the clock shows this
         * pattern whatever the device's 24-hour setting. The target view must offer
         * setFormat24Hour and setFormat12Hour taking a CharSequence, as TextClock does.
         */
        fun setFormat(views: RemoteViews, id: Int, format: String) {
            views.setCharSequence(id, "setFormat24Hour", format)
            views.setCharSequence(id, "setFormat12Hour", format)
        }

        /**
         * Calls setFlipInterval(int) by name on the view, as ViewFlipper provides; the value is in
         * milliseconds.
         */
        fun setFlipInterval(views: RemoteViews, id: Int, milliseconds: Int) {
            views.setInt(id, "setFlipInterval", milliseconds)
        }

        // Tall size-3 widgets use the third header layout.
        fun resolveRowHeaderLayout(context: Context, widgetSize: Int, widgetId: Int): Int {
            // Only size 3 with a positive widget id queries AppWidgetManager; every other case
            // gets the standard header.
            if (widgetSize == 3 && widgetId > 0) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val options = appWidgetManager.getAppWidgetOptions(widgetId)
                // Reads the host's minimum height option, which is 0 when absent. A value of 420
                // or more selects header 3, so 419 keeps the standard header.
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

        private const val ROW_HEADER_3_MIN_WIDGET_HEIGHT_DP = 420

        private const val TAG = "WidgetDetailItem"

    }
}
