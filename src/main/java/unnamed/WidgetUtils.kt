/*
 * Builds and manages this app's home-screen widgets: it turns saved widget entities into
 * RemoteViews, picks provider classes and asset file names from size and type codes, and drives
 * the add, pin and install flow. A MyWidgetEntity is matched to a WidgetDetailItem by
 * findDetailItem, and createDetailItemView draws that item; when nothing matches, createWidgetView
 * falls back to createPlaceholderView. Both views send taps on R.id.bg as a broadcast keyed by the
 * widget id. Adding a widget goes through addWidget and addWidgetInternal, which set
 * installingEntity before opening the editor or the install screen; requestPinWidget asks the
 * system to pin and otherwise shows a one-time guide. Placed widgets are cached in
 * appWidgetEntities and stored in the database by saveAppWidget, then refreshed by
 * APPWIDGET_UPDATE broadcasts sent to the provider for their size.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetGuideActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetLargeProvider
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetMediumProvider
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetTinyProvider
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetXLargeProvider
import com.themekit.widgets.themes.R
import java.text.DateFormatSymbols
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException
import java.util.Locale

/**
 * Because this is an object, each field below is a single copy shared across the whole process,
 * and it resets only when the process restarts.
 */
object WidgetUtils {
    /**
     * Horizontal padding in pixels for the content_layout of layout type 1 calendars of size 3 or
     * larger in createDetailItemView. It stays 0 until other code assigns it.
     */
    var largePadding = 0
    /**
     * Padding for layout type 1 calendars: size 1 uses it on all four sides, and size 2 uses it on
     * the top and bottom. It is also 0 until assigned.
     */
    var smallPadding = 0
    @JvmField
    var pinSupportChecked = false
    var configChanged = false
    /**
     * The entity of the add flow in progress. addWidgetInternal sets it just before opening the
     * editor or the install screen, and openInstallPage clears it to null.
     */
    @JvmField
    var installingEntity: MyWidgetEntity? = null
    /**
     * In-memory list of placed widgets, keyed by their system appWidgetId. saveAppWidget replaces
     * any entry that has the same id, and updateAllWidgets reads the list to find weather widgets.
     */
    @JvmField
    var appWidgetEntities: ArrayList<AppWidgetEntity> = ArrayList()
/**
 * English month names indexed by Calendar.MONTH, so index 0 is January. The calendar widget shows
 * these names whatever the device locale is.
 */
@JvmField
val monthNames = "January February March April May June July August September October November December".split(" ")
/**
 * Home apps for which isPinWidgetSupported reports no pin support, whatever AppWidgetManager says.
 */
val launcherPackages: Set<String> = setOf("com.miui.home", "com.bbk.launcher2", "com.huawei.android.launcher")
/**
 * English weekday names starting at Sunday, so index 0 is Sunday, while Calendar.DAY_OF_WEEK
 * counts Sunday as 1.
 */
@JvmField
val weekdayNames = "Sunday Monday Tuesday Wednesday Thursday Friday Saturday".split(" ")
/**
 * Caches whether the general add-widget guide has been shown. requestPinWidget reads the
 * preference only while this is false, so once it is set later calls skip the read and show a
 * toast instead.
 */
var widgetGuideShown: Boolean = false
    private set
/**
 * Works like widgetGuideShown, but for type 900 entities and under their own preference key.
 */
var petWidgetGuideShown = false
    private set

    /**
     * Scales size by 26 over a divisor that depends on density: 72 for screenDensity 0, 155 for 1
     * and 329 otherwise. For example, size 310 with screenDensity 1 gives 310 * 26 / 155 = 52.0
     * before MathUtil.round.
     */
    fun computeScaledSize(size: Int, screenDensity: Int): Int {
        var base = 329.0f
        if (screenDensity == 0) {
            base = 72.0f
        } else if (screenDensity == 1) {
            base = 155.0f
        }

        return MathUtil.round(size.toFloat() * 26.0f / base)
    }

    /**
     * Adds the entity with no ads and no blur. It goes through addWidget, so type 9 still opens
     * the editor.
     */
    @JvmStatic
    fun addWidgetDefault(context: Context, entity: MyWidgetEntity) {
        this.addWidget(context, entity, false, false)
    }

    // 根据小部件尺寸，生成一个占位视图（显示"无内容"提示）
    @JvmStatic
    fun createPlaceholderView(context: Context, widgetId: Int, sizeLabel: String, cls: Class<*>): RemoteViews {
        // Returns the view shown when no detail item matches the entity. Size 1X1 gets its own
        // layout, and a tap there sends the main action. Every other size gets the empty layout,
        // which names the size, and a tap there carries the widget id back to cls.
        var rv: RemoteViews
        if (sizeLabel == "1X1") {
            rv = RemoteViews(context.packageName, R.layout.layout_widget_666)
            val manufacturer = Build.MANUFACTURER
            // Only on Samsung devices does the title wrap onto a second line; other makers keep
            // the layout's own line limit.
            if (manufacturer.equals("samsung", true)) {
                rv.setInt(R.id.title, "setMaxLines", 2)
            }
            // 设置跳转到主界面
            val jumpIntent = Intent()
            jumpIntent.setClass(context, cls)
            jumpIntent.setAction("com.themekit.widgets.themes.main")
            // The widget id is used as the request code, so each widget keeps its own
            // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an existing one, and
            // Android 12 and later require a mutability flag such as FLAG_IMMUTABLE.
            val jumpPendingIntent = PendingIntent.getBroadcast(context, widgetId, jumpIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            rv.setOnClickPendingIntent(R.id.bg, jumpPendingIntent)
            return rv
        }
        rv = RemoteViews(context.packageName, R.layout.layout_widget_empty)
        // 创建点击占位视图后的Intent
        val installIntent = Intent()
        installIntent.setClass(context, cls)
        installIntent.setAction("com.themekit.widgets.themes.my.wiget")
        // Carries the tapped widget's id along with the broadcast.
        installIntent.putExtra("appWidgetId", widgetId)
        val pendingIntent = PendingIntent.getBroadcast(context, widgetId, installIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        rv.setOnClickPendingIntent(R.id.bg, pendingIntent)
        // Fills the size label into R.string.widget_empty, for example 2X2.
        rv.setTextViewText(R.id.empty, context.getString(R.string.widget_empty, sizeLabel))
        if (DebugFlags.enabled) {
            Log.v("WidgetUtils", "createEmptyView widgetId $widgetId")
        }
        return rv
    }

    // 判断当前设备是否支持通过应用内代码请求固定小部件（适配不同桌面）
    fun isPinWidgetSupported(context: Context): Boolean {
        // Below API 26 the method always returns false. From API 26 on, it first checks the
        // default home app and then asks AppWidgetManager.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val homeIntent = Intent("android.intent.action.MAIN")
                homeIntent.addCategory("android.intent.category.HOME")
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so this resolves only the activity
                // that would handle HOME by default. A null result leaves packageName null, which
                // matches no listed package.
                val resolveInfo = context.packageManager.resolveActivity(homeIntent, 65536)
                val packageName = resolveInfo?.activityInfo?.packageName
                // 如果是国内特定桌面（小米、华为等）或vivo的桌面，直接认为不支持
                if (launcherPackages.contains(packageName)) {
                    return false
                }
                // vivo devices running the launcher3 package are also treated as unsupported.
                // Other makers with that package fall through to the system check.
                if (Build.MANUFACTURER.equals("vivo", true) && packageName == "com.android.launcher3") {
                    return false
                }
            } catch (exc: Exception) {
                // A failure while resolving the launcher is only logged; the system check below
                // still decides the result.
                exc.printStackTrace()
            }
            try {
                // Reached only when the launcher checks passed or threw. Any exception here falls
                // through to the final false.
                val appWidgetManager = AppWidgetManager.getInstance(context)
                return appWidgetManager.isRequestPinAppWidgetSupported
            } catch (exc2: Exception) {
                exc2.printStackTrace()
            }
        }
        return false
    }

    // 构建小部件图片的文件名，根据大小和类型返回对应的图片文件名
    fun buildWidgetImageName(size: Int, type: Int, width: Int, index: Int): String {
        // The width is rounded up to a bucket of 20, 40, 60, 80 or 100; negative widths and
        // anything over 80 land in 100. For example, size 2, type 5, width 45 and index 3 give
        // widgets_medium_battery_60_3.jpg, and an index of 0 or less drops the last part.
        var name = "widgets_" + sizeName(size) + "_" + typeName(type)
        // 根据数值区间拼接不同的后缀
        name = if (width in 0..20) {
            "${name}_20"
        } else if (width in 21..40) {
            "${name}_40"
        } else if (width in 41..60) {
            "${name}_60"
        } else if (width in 61..80) {
            "${name}_80"
        } else {
            "${name}_100"
        }
        if (index > 0) {
            name = "${name}_$index"
        }
        return "$name.jpg"
    }

    // 构建电池充电小部件的文件名
    fun buildChargeImageName(size: Int, index: Int, isGif: Boolean): String {
        // Charge image names ignore the type code. Size 1 with index 2 and isGif true gives
        // widgets_small_charge_2.gif; an index of 0 or less leaves out the number.
        var name = "widgets_" + sizeName(size) + "_charge"
        if (index > 0) {
            name = "${name}_$index"
        }
        return name + (if (isGif) ".gif" else ".jpg")
    }

    // 构建通用的带尺寸的图片文件名（用于各种小部件）
    fun buildSizedImageName(size: Int, type: Int, numBitmaps: Int, index: Int, isDark: Boolean): String {
        // Size 1, type 17, numBitmaps 2 and isDark false give widgets_small_music_2.png. The index
        // does not appear in the name; it only affects the extension below.
        var str3 = StringBuilder("widgets_" + sizeName(size) + "_" + typeName(type)).toString()
        if (numBitmaps > 0) {
            str3 = "${str3}_$numBitmaps"
        }
        // The extension is chosen in this order: gif for type 13, for type 5 with index 1 or
        // lower, or whenever isDark is set; then png for type 17; otherwise jpg.
        val str4 = if (type == 13 || (type == 5 && index <= 1) || isDark) {
            ".gif"
        } else if (type == 17) {
            ".png"
        } else {
            ".jpg"
        }
        return str3 + str4
    }

    // 构建时钟图片的文件名
    fun buildClockImageName(styleId: Int, size: String): String {
        // Here size is a ready-made string, not a code. styleId 3 with size medium gives
        // widgets_medium_clock_3.png, and styleId 0 gives widgets_medium_clock.png.
        var str3 = "widgets_" + size + "_clock"
        if (styleId > 0) {
            str3 = "${str3}_$styleId"
        }
        return "$str3.png"
    }

    // 构建大尺寸时钟图片的文件名
    fun buildLargeClockImageName(styleId: Int, size: String, isLarge: Boolean): String {
        // isLarge inserts _large before _clock, so styleId 2, size small and isLarge true give
        // widgets_small_large_clock_2.png.
        var str3 = if (isLarge) {
            "widgets_${size}_large_clock"
        } else {
            "widgets_${size}_clock"
        }
        if (styleId > 0) {
            str3 = "${str3}_$styleId"
        }
        return "$str3.png"
    }

    // 获取倒计时小部件的剩余天、时、分
    fun getCountdownParts(func: Int, year: Int, size: String): Triple<String, String, String> {
        // Returns, as strings, the days left until the next target, then the remaining hours (0 to
        // 23), then the remaining minutes (0 to 59). size must be exactly 12 characters of
        // dash-separated numbers, or three empty strings come back; fewer than four fields or a
        // non-numeric field throws. year selects the mode: 0 is a fixed moment, 1 a yearly day, 2
        // a monthly day and anything else a weekday.
        if (size.length != 12) {
            return kotlin.Triple("", "", "")
        }
        val parts = size.split("-")
        val month = parts[0].toInt()
        val day = parts[1].toInt() - 1
        val hours = parts[2].toInt()
        val minutes = parts[3].toInt()
        val calendar = Calendar.getInstance()
        if (year == 0) {
            // 处理指定日期模式
            val target = Calendar.getInstance()
            // Calendar.set(year, month, date, hour, minute, second) takes the first field as the
            // year, the second minus one as the zero-based month and the third as the day, at
            // midnight. The fourth field is not used in this mode.
            target.set(month, day, hours, 0, 0, 0)
            target.set(Calendar.MILLISECOND, 0)
            // A target that has already passed gives all zeros instead of negative counts.
            val diff = target.timeInMillis - calendar.timeInMillis
            if (diff < 0) {
                return kotlin.Triple("0", "0", "0")
            }
            // Worked example: a diff of 90,061,000 ms gives 1 day, then 25 whole hours % 24 = 1,
            // then 1,501 whole minutes % 60 = 1. So the parts are 1, 1 and 1 before the func
            // adjustment.
            val days = diff / 86400000L
            val mins = (diff / 3600000L) % 24L
            val secs = (diff / 60000L) % 60L
            // When func is above 1, the result shows whole days left. Otherwise the day count is
            // raised by one, so 0 days and 5 hours reads as 1.
            if (func > 1) {
                return kotlin.Triple(days.toString(), mins.toString(), secs.toString())
            }
            return kotlin.Triple((days + 1).toString(), mins.toString(), secs.toString())
        } else if (year == 1) {
            val currentYear = calendar.get(Calendar.YEAR)
            val target = Calendar.getInstance()
            // Yearly mode: the second field minus one becomes the month and the third field the
            // day, in the current year at midnight.
            target.set(Calendar.MONTH, day)
            target.set(Calendar.DAY_OF_MONTH, hours)
            target.set(Calendar.HOUR_OF_DAY, 0)
            target.set(Calendar.MINUTE, 0)
            target.set(Calendar.SECOND, 0)
            target.set(Calendar.MILLISECOND, 0)
            // When today is the target day, all zeros come back at once instead of counting to the
            // same day next year.
            if (calendar.get(Calendar.YEAR) == target.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == target.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == target.get(Calendar.DAY_OF_MONTH)) {
                return kotlin.Triple("0", "0", "0")
            }
            // A target earlier this year moves to next year, so the difference stays positive.
            if (calendar.after(target)) {
                target.set(Calendar.YEAR, currentYear + 1)
            }
            val diff = target.timeInMillis - calendar.timeInMillis
            val days = diff / 86400000L
            val mins = (diff / 3600000L) % 24L
            val secs = (diff / 60000L) % 60L
            if (func > 1) {
                return kotlin.Triple(days.toString(), mins.toString(), secs.toString())
            }
            return kotlin.Triple((days + 1).toString(), mins.toString(), secs.toString())
        } else if (year == 2) {
            val target = Calendar.getInstance()
            // Monthly mode: only the third field is used, as the day of the current month at
            // midnight.
            target.set(Calendar.DAY_OF_MONTH, hours)
            target.set(Calendar.HOUR_OF_DAY, 0)
            target.set(Calendar.MINUTE, 0)
            target.set(Calendar.SECOND, 0)
            target.set(Calendar.MILLISECOND, 0)
            // 处理"月"模式（某天）
            val sameDay = (calendar.get(Calendar.MONTH) == target.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == target.get(Calendar.DAY_OF_MONTH))
            // Once that day has passed this month, the target moves one month ahead; Calendar.add
            // carries the year over in December.
            if (calendar.after(target)) {
                target.add(Calendar.MONTH, 1)
            }
            // sameDay was computed before the month shift, so the target day itself still reports
            // zeros.
            if (sameDay) {
                return kotlin.Triple("0", "0", "0")
            }
            val diff = target.timeInMillis - calendar.timeInMillis
            val days = diff / 86400000L
            val mins = (diff / 3600000L) % 24L
            val secs = (diff / 60000L) % 60L
            if (func > 1) {
                return kotlin.Triple(days.toString(), mins.toString(), secs.toString())
            }
            return kotlin.Triple((days + 1).toString(), mins.toString(), secs.toString())
        } else {
            // Weekly mode: the fourth field is a Calendar weekday, 1 for Sunday through 7 for
            // Saturday, and both calendars start their weeks on Sunday.
            calendar.firstDayOfWeek = Calendar.SUNDAY
            val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            val target = Calendar.getInstance()
            target.firstDayOfWeek = Calendar.SUNDAY
            // 如果目标星期在当前之前，则从下一周开始算
            if (currentDayOfWeek > minutes) {
                target.add(Calendar.WEEK_OF_YEAR, 1)
            }
            // DAY_OF_WEEK is set after the week shift, so the target stays in the chosen week. For
            // example, if today is Wednesday (4) and the field is 2, the target is Monday of next
            // week.
            target.set(Calendar.DAY_OF_WEEK, minutes)
            target.set(Calendar.HOUR_OF_DAY, 0)
            target.set(Calendar.MINUTE, 0)
            target.set(Calendar.SECOND, 0)
            target.set(Calendar.MILLISECOND, 0)
            // Being on the target weekday in the same week means the target is today, which
            // reports zeros.
            if (calendar.get(Calendar.WEEK_OF_YEAR) == target.get(Calendar.WEEK_OF_YEAR) && calendar.get(Calendar.DAY_OF_WEEK) == target.get(Calendar.DAY_OF_WEEK)) {
                return kotlin.Triple("0", "0", "0")
            }
            val diff = target.timeInMillis - calendar.timeInMillis
            val days = diff / 86400000L
            val mins = (diff / 3600000L) % 24L
            val secs = (diff / 60000L) % 60L
            if (func > 1) {
                return kotlin.Triple(days.toString(), mins.toString(), secs.toString())
            }
            return kotlin.Triple((days + 1).toString(), mins.toString(), secs.toString())
        }
    }

    // 构建播放器图片的文件名
    fun buildPlayerImageName(size: Int, type: Int, func: Int): String {
        // Player image names add _player after the type name and always end in png; size 3, type
        // 17 and func 1 give widgets_large_music_player_1.png.
        var numBitmaps3 = StringBuilder("widgets_" + sizeName(size) + "_" + typeName(type) + "_player").toString()
        if (func > 0) {
            numBitmaps3 = "${numBitmaps3}_$func"
        }
        return "$numBitmaps3.png"
    }

    // 构建预览图片的文件名（类似于带尺寸的图片）
    fun buildPreviewImageName(size: Int, type: Int, numBitmaps: Int, index: Int, isDark: Boolean): String {
        // Type only picks the extension here, by the same gif rule as buildSizedImageName but
        // without the png case. Size 1, numBitmaps 1 and type 13 give widgets_small_preview_1.gif.
        var str3 = "widgets_" + sizeName(size) + "_preview"
        if (numBitmaps > 0) {
            str3 = "${str3}_$numBitmaps"
        }
        val str4 = if (type == 13 || (type == 5 && index <= 1) || isDark) {
            ".gif"
        } else {
            ".jpg"
        }
        return str3 + str4
    }

    // 根据尺寸常量返回尺寸名称字符串
    fun sizeName(size: Int): String {
        // Every code other than 1 and 2, including 0 and 4, maps to large.
        return if (size == 1) {
            "small"
        } else if (size == 2) {
            "medium"
        } else {
            "large"
        }
    }

    // 根据尺寸常量返回对应的Provider类（用于AppWidgetManager的广播接收）
    fun getProviderClass(size: Int): Class<*> {
        // Codes 0 to 4 map to the tiny, small, medium, large and extra-large providers; 3 and any
        // unknown code map to the large provider. hasWidgetsInstalled and refreshWidgets rely on
        // this mapping.
        return if (size == 0) {
            WidgetTinyProvider::class.java
        } else if (size == 1) {
            WidgetSmallProvider::class.java
        } else if (size == 2) {
            WidgetMediumProvider::class.java
        } else if (size == 4) {
            WidgetXLargeProvider::class.java
        }else {
            WidgetLargeProvider::class.java
        }
    }

    // 根据类型常量返回类型名称字符串
    fun typeName(type: Int): String {
        // An unknown code gives an empty type part, so buildWidgetImageName then yields names such
        // as widgets_small__20.jpg.
        return when (type) {
            1 -> "time"
            2 -> "calendar"
            3 -> "clock"
            4 -> "digital_clock"
            5 -> "battery"
            6 -> "quotation"
            7 -> "step"
            8 -> "pureimage"
            9 -> "countImage"
            10 -> "photoImage"
            11 -> "collageImage"
            12 -> "weather"
            13 -> "dynamic"
            14 -> "launcher"
            15 -> "mix_battery_time"
            16 -> "mix_battery_time_calendar"
            17 -> "music"
            18->"mix_battery_clock"
            else -> ""
        }
    }

    /**
     * 根据实体对象查找对应的详情项（WidgetDetailItem）。
     */
    fun findDetailItem(context: Context, entity: com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity): com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem? {
        // createWidgetItem returns a pair whose first value is cast to WidgetItem. A null item or
        // a null list means no match, and the method returns null.
        val widget = entity.createWidgetItem(context).first as WidgetItem?
        val list = widget?.list
        var found: com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem? = null
        list?.let {
            for (detailItem in it) {
                // 根据实体的尺寸匹配列表中的详情项（比如small/medium）
                if (detailItem.size == entity.size) {
                    // The loop does not stop at a match, so when several items share the size, the
                    // last one wins.
                    found = detailItem
                }
            }
        }
        // Copies the entity's watermark flag onto the matched item; createDetailItemView reads it
        // to show or hide R.id.water_mask.
        found?.watermarked = entity.watermarked
        return found
    }

    // 请求固定小部件；返回 (是否已发起系统固定请求, 是否首次显示引导)
    @JvmStatic
    fun requestPinWidget(context: Context, entity: MyWidgetEntity): Pair<Boolean, Boolean> {
        // First tries a system pin request; if requestPinAppWidget returns true, the method
        // returns (true, false) at once. When pinning is unsupported, refused or throws, the guide
        // path below runs, and the result is false paired with whether the guide step ran this
        // time.
        val pinSupported = isPinWidgetSupported(context)
        var showedGuide = true
        if (pinSupported) {
            try {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val extras = Bundle()
                // The PendingIntent from AppUtils.createPinWidgetIntent is passed as the pin
                // request's success callback, and the extras bundle is empty.
                val callback = AppUtils.createPinWidgetIntent(context, entity)
                // Uses the same size-to-provider mapping as getProviderClass, written out as class
                // names for the ComponentName.
                val providerName = when (entity.size) {
                    0 -> WidgetTinyProvider::class.java.name
                    1 -> WidgetSmallProvider::class.java.name
                    2 -> WidgetMediumProvider::class.java.name
                    3 -> WidgetLargeProvider::class.java.name
                    4 -> WidgetXLargeProvider::class.java.name
                    else -> WidgetLargeProvider::class.java.name
                }
                // A false return means the request was not accepted, so control falls through to
                // the guide path.
                if (appWidgetManager.requestPinAppWidget(ComponentName(context.packageName, providerName), extras, callback)) {
                    return Pair(true, false)
                }
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }
        // Type 900 uses its own guide flag. The first time, the flag is only stored and no screen
        // is opened; later calls show the saved toast and report false.
        if (entity.type == 900) {
            if (!petWidgetGuideShown) {
                // The preference is read only while the cached flag is false, so once it is true
                // the process never reads it again.
                val prefs = context.applicationContext.getSharedPreferences("ad_mediation_prefs", 0)
                petWidgetGuideShown = prefs.getBoolean("PREF_KEY_PET_WIDGET_GUIDE_SHOWN", false)
            }
            if (!petWidgetGuideShown) {
                petWidgetGuideShown = true
                // Below API 26 the flag is stored through PrefsHelper; from API 26 on, it is
                // written with apply() to the preference file read above.
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsHelper.putBoolean(context, "PREF_KEY_PET_WIDGET_GUIDE_SHOWN", true)
                } else {
                    val prefs = context.applicationContext.getSharedPreferences("ad_mediation_prefs", 0)
                    prefs.edit().putBoolean("PREF_KEY_PET_WIDGET_GUIDE_SHOWN", true).apply()
                }
            } else {
                Toast.makeText(context, R.string.saved, Toast.LENGTH_LONG).show()
                showedGuide = false
            }
        } else {
            if (!widgetGuideShown) {
                val prefs = context.applicationContext.getSharedPreferences("ad_mediation_prefs", 0)
                widgetGuideShown = prefs.getBoolean("PREF_KEY_WIDGET_GUIDE_SHOWN", false)
            }
            if (!widgetGuideShown) {
                // The guide opens only the first time. The in-memory flag is set before
                // persisting, so a second call in the same process shows the toast even before the
                // write completes.
                context.startActivity(Intent(context, WidgetGuideActivity::class.java))
                widgetGuideShown = true
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsHelper.putBoolean(context, "PREF_KEY_WIDGET_GUIDE_SHOWN", true)
                } else {
                    val prefs = context.applicationContext.getSharedPreferences("ad_mediation_prefs", 0)
                    prefs.edit().putBoolean("PREF_KEY_WIDGET_GUIDE_SHOWN", true).apply()
                }
            } else {
                Toast.makeText(context, R.string.saved, Toast.LENGTH_LONG).show()
                showedGuide = false
            }
        }
        return Pair(false, showedGuide)
    }

    /**
     * 创建小部件的详情视图。
     * 根据小部件类型填充不同的布局。
     */
    suspend fun createDetailItemView(context: Context, widgetId: Int, detailItem: WidgetDetailItem, cls: Class<*>, touchTarget: Int): RemoteViews {
        // 预先创建点击Intent
        val widgetIntent = Intent().apply {
            setClass(context, cls)
            // The default tap action. Type 900 switches it to the pet action inside its branch,
            // before the PendingIntent is built after the when.
            action = "com.themekit.widgets.themes.my.wiget"
            putExtra("appWidgetId", widgetId)
        }
        // Builds the widget's RemoteViews from the detail item's layout. Drawing is delegated to
        // the item's draw methods by type, except for type 2, whose month calendar is drawn here.
        // After the when, the watermark is toggled and the tap broadcast is attached, keyed by
        // widgetId like the placeholder view.
        val layoutId = detailItem.getLayout(context)
        // The item's default text color, used for blank calendar cells.
        val defaultTextColor = detailItem.getTextColor(context)
        val pendingRemoteViews = when (detailItem.type) {
            666 -> RemoteViews(context.packageName, layoutId).also { detailItem.draw666(context, it, touchTarget, widgetIntent) }
            800 -> RemoteViews(context.packageName, layoutId).also { detailItem.draw800(context, it, touchTarget) }
            900 -> {
                widgetIntent.action = "com.themekit.widgets.themes.my.pet"
                RemoteViews(context.packageName, layoutId).also { detailItem.draw900(context, it, touchTarget) }
            }
            901 -> RemoteViews(context.packageName, layoutId).also { detailItem.draw901(context, it, touchTarget) }

            // 通用绘制
            1, 3, 4, 6, 8, 9, 12 -> {
                // These types are drawn by the item's draw method with the widget id; types 14,
                // 15, 16 and 18 also receive cls.
                RemoteViews(context.packageName, layoutId).also { detailItem.draw(context, it, touchTarget, widgetId) }
            }
            2 -> {
                val rv = RemoteViews(context.packageName, layoutId)
                // drawBg fills the background before any text; this branch's value in the when is
                // the rv at its end.
                detailItem.drawBg(context, rv, touchTarget)

                val calendar = Calendar.getInstance()

                // 月份
                val alpha = detailItem.month?.alpha ?: 1.0f
                // The month color and size come from the month style, defaulting to alpha 1.0 and
                // 22 with unit 1, which is TypedValue.COMPLEX_UNIT_DIP.
                val textColor = detailItem.getTextColorHaveDefalutValue(context, detailItem.month?.textColor)
                rv.setTextColor(R.id.month, detailItem.combineAlphaWithColor(alpha, textColor))
                rv.setTextViewTextSize(R.id.month, 1, detailItem.month?.textSize ?: 22f)
                // Writes the full English month name from monthNames; the layoutType 2 branches
                // below may overwrite R.id.month.
                val tmpText = "${monthNames[calendar.get(Calendar.MONTH)]}"
                rv.setTextViewText(R.id.month, tmpText)

                // 星期和日期（Date组件）
                if (detailItem.size == 2 && detailItem.date != null && detailItem.layoutType == 0){
                    val tmpTextColor = detailItem.getTextColor(context, detailItem.date)
                    WidgetDetailItem.setFormat(rv, R.id.day, "EEE")
                    rv.setTextColor(R.id.day, tmpTextColor)
                    rv.setTextViewTextSize(R.id.day, 1, detailItem.getDateTextSize())
                    // 日期
                    WidgetDetailItem.setFormat(rv, R.id.date, "dd")
                    rv.setTextColor(R.id.date, tmpTextColor)
                    rv.setTextViewTextSize(R.id.date, 1, detailItem.getDateTextSize())
                }

                // layoutType为2时
                if (detailItem.layoutType == 2){
                        // Layout type 2 replaces the month text. Size 1 gets formatted month,
                        // weekday and day fields; size 3 gets a month number and a formatted year.
                        if (detailItem.size == 1){
                            val alpha = detailItem.month?.alpha ?: 1.0f
                            val textColor = detailItem.getTextColorHaveDefalutValue(context, detailItem.month?.textColor)
                            WidgetDetailItem.setFormat(rv, R.id.month, "MMM")
                            rv.setTextColor(R.id.month, detailItem.combineAlphaWithColor(alpha, textColor))
                            rv.setTextViewTextSize(R.id.month, 1, detailItem.month?.textSize ?: 16f)
                            WidgetDetailItem.setFormat(rv, R.id.weekday, "EEEE")
                            rv.setTextColor(R.id.weekday, detailItem.combineAlphaWithColor(alpha, textColor))
                            rv.setTextViewTextSize(R.id.weekday, 1, detailItem.month?.textSize ?: 16f)
                            // 日期
                            WidgetDetailItem.setFormat(rv, R.id.day, "dd")

                            val alpha2 = detailItem.other?.alpha ?: 1.0f
                            // The day color comes from the other style's backgroundColor; only the
                            // text size is read from the day style.
                            val textColor2 = detailItem.getTextColorHaveDefalutValue(context, detailItem.other?.backgroundColor)
                            rv.setTextColor(R.id.day, detailItem.combineAlphaWithColor(alpha2, textColor2))
                            rv.setTextViewTextSize(R.id.day, 1, detailItem.day?.textSize ?: 16f)
                        }
                        // 年份
                        else if (detailItem.size == 3){
                            // The month number is shown one-based, so Calendar.MONTH 0 shows 1.
                            val monthNumber = Calendar.getInstance().get(Calendar.MONTH) + 1

                            // 月份
                            val alpha = detailItem.other?.alpha ?: 1.0f
                            val textColor = detailItem.getTextColorHaveDefalutValue(context, detailItem.other?.backgroundColor)
                            rv.setTextColor(R.id.month, detailItem.combineAlphaWithColor(alpha, textColor))
                            rv.setTextViewTextSize(R.id.month, 1, detailItem.month?.textSize ?: 72f)
                            rv.setTextViewText(R.id.month, "$monthNumber")

                            // 年
                            WidgetDetailItem.setFormat(rv, R.id.year, "yyyy")
                            val alpha2 = detailItem.year?.alpha ?: 1.0f
                            val textColor2 = detailItem.getTextColorHaveDefalutValue(context, detailItem.year?.textColor)
                            rv.setTextColor(R.id.year, detailItem.combineAlphaWithColor(alpha2, textColor2))
                            rv.setTextViewTextSize(R.id.year, 1, detailItem.year?.textSize ?: 28f)
                        }
                }

                // Clears both containers so they hold only the header and week rows added below.
                rv.removeAllViews(R.id.calendar)
                rv.removeAllViews(R.id.calendar_title)

                // Every size except 3 uses the _1 variants of the header, day and today cell
                // layouts.
                val isSmallLayout = detailItem.size != 3

                val headerLayoutId = if (isSmallLayout) R.layout.layout_widget_2_cell_header_1 else R.layout.layout_widget_2_cell_header
                val dayLayoutId = if (isSmallLayout) R.layout.cell_day_1 else R.layout.cell_day
                val todayLayoutId = if (isSmallLayout) R.layout.cell_today_1 else R.layout.cell_today

                // 判断是否绘制星期头部（一行 S M T W...）
                // layoutType为1，或layoutType为2且非小尺寸时总是绘制；否则需要有效的星期标题颜色
                val capitalDayColor = detailItem.calendar?.textColor_capital_day
                // Layout type 1 always draws the header, and layout type 2 draws it for every size
                // except 1. Otherwise a non-blank capital_day color is needed, and a medium item
                // without a date style draws no header.
                val shouldDrawHeader = (detailItem.layoutType == 2 && detailItem.size != 1) ||
                        detailItem.layoutType == 1 ||
                        !(capitalDayColor == null || capitalDayColor.isBlank() || (detailItem.size == 2 && detailItem.date == null))

                if (shouldDrawHeader) {
                    // 创建星期头
                    val headerRow = RemoteViews(context.packageName, R.layout.layout_widget_2_row_header)

                    // 获取英文的星期缩写 (e.g. ["", "Sun", "Mon", ...])
                    val weekDays = DateFormatSymbols.getInstance(Locale.US).shortWeekdays

                    // 获取 Header 文字颜色
                    val textColorCapitalDay = detailItem.getTextColorHaveDefalutValue(context, detailItem.calendar?.textColor_capital_day)

                    // 背景色与透明度
                    if (!detailItem.other?.backgroundColor.isNullOrBlank()){
                        // The header background is a drawable chosen by other.alpha and tinted
                        // with other.backgroundColor through a color filter; it is shown only when
                        // that color is set.
                        headerRow.setViewVisibility(R.id.fakerBg, View.VISIBLE)
                        headerRow.setImageViewResource(R.id.fakerBg, detailItem.getAlphaBackgroundDrawableID(detailItem.other?.alpha ?: 1.0f))
                        headerRow.setInt(R.id.fakerBg, "setColorFilter", detailItem.getTextColorHaveDefalutValue(context, detailItem.other?.backgroundColor))
                    }

                    // 循环填充 7 个星期
                    for (i in 1..7) {
                        val weekdayCell = RemoteViews(context.packageName, headerLayoutId)
                        // shortWeekdays has an empty entry at index 0, so indices 1 to 7 run
                        // Sunday to Saturday, matching the Sunday-first grid. Only the first
                        // letter is shown.
                        weekdayCell.setTextViewText(android.R.id.text1, weekDays[i].subSequence(0, 1))
                        weekdayCell.setTextColor(android.R.id.text1, textColorCapitalDay)
                        headerRow.addView(R.id.row_container, weekdayCell)
                    }

                    // 添加到主布局
                    if (detailItem.layoutType == 2 && detailItem.size == 2){
                        // Medium layoutType 2 puts the header in its own calendar_title container;
                        // all other cases put it at the top of the calendar grid.
                        rv.addView(R.id.calendar_title, headerRow)
                    }else{
                        rv.addView(R.id.calendar, headerRow)
                    }

                }

                // 填充日期网格 (Calendar Grid)

                // 获取当前时间数据
                val now = Calendar.getInstance()
                // Today is matched by day of year, and maxDays is the length of the current month,
                // for example 28 or 29 for February.
                val currentDayOfYear = now.get(Calendar.DAY_OF_YEAR)
                val maxDays = now.getActualMaximum(Calendar.DAY_OF_MONTH)

                val today = Calendar.getInstance()
                // Moves to the 1st of the month to read the weekday the month starts on.
                today.set(Calendar.DAY_OF_MONTH, 1)

                // 计算偏移量，保持 Sunday 为 1 的逻辑
                val firstDayOfWeek = today.get(Calendar.DAY_OF_WEEK) // Sunday=1, Monday=2...
                // Steps back to the Sunday that opens the first row, and sets counter so that it
                // equals the day of month once it is incremented for each cell. For a month
                // starting on Wednesday (4), counter starts at -3 and the date moves back 3 days;
                // the fourth cell raises counter to 1, the 1st.
                var counter = -firstDayOfWeek + 1
                today.add(Calendar.DATE, counter)

                // 计算本月需要的总周数
                val totalWeeks = if (36 - firstDayOfWeek < maxDays) 6 else 5

                // Six rows are needed when leading blanks plus days exceed 35 cells. A month
                // starting on Friday (6) gives 36 - 6 = 30 < 31 days, so 6 rows; one starting on
                // Wednesday (4) gives 32, which is not below 31, so 5 rows.
                for (weekIndex in 1..totalWeeks) {
                    val rowRV = RemoteViews(context.packageName, R.layout.layout_widget_2_row_week)

                    // Each row always holds seven cells. today advances one day per cell, so cells
                    // outside the month still carry their real dates before they are blanked.
                    for (dayOfWeek in 1 until 8) { // 1(Sun) to 7(Sat)
                        counter++
                        val dayOfYear = today.get(Calendar.DAY_OF_YEAR)
                        val dayOfMonth = today.get(Calendar.DAY_OF_MONTH).toString()

                        var layout = dayLayoutId
                        var textColor = defaultTextColor
                        var text = dayOfMonth

                        // 判断日期样式
                        if (dayOfYear == currentDayOfYear) {
                            // 今天
                            textColor = detailItem.getTextColorHaveDefalutValue(context, detailItem.calendar?.textColor_now)
                            layout = todayLayoutId
                        } else {
                            // 填充其他日期
                            val effectiveWeekIndex = weekIndex
                            val firstDayCell = firstDayOfWeek

                            // Leading cells before the month's first weekday and cells past
                            // maxDays are blanked; counter decides the trailing ones because today
                            // has already moved into the next month.
                            if (effectiveWeekIndex == 1 && dayOfWeek < firstDayCell || counter > maxDays) {
                                // 空白占位
                                text = ""
                                textColor = defaultTextColor
                            } else {
                                // 颜色区分过去/未来
                                if (dayOfYear < currentDayOfYear) {
                                    // 过去
                                    val colorStr = detailItem.getTextColorHaveDefalutValue(context, detailItem.calendar?.textColor_past)
                                    // Past days use the past color at 0.6 alpha. Comparing day of
                                    // year is enough here because every non-blank cell lies in the
                                    // current month.
                                    textColor = detailItem.combineAlphaWithColor(0.6f, colorStr)
                                } else {
                                    // 未来
                                    textColor = detailItem.getTextColorHaveDefalutValue(context, detailItem.calendar?.textColor_future)
                                }
                            }
                        }

                        // 填充单元格
                        val dayCell = RemoteViews(context.packageName, layout)

                        // The today layout uses R.id.day and a fakerBg tinted with bgColor_now,
                        // while plain cells use android.R.id.text1, so the view ids must match the
                        // chosen layout.
                        if (layout == todayLayoutId) {
                            // 今天特殊处理（背景框等）
                            dayCell.setTextViewText(R.id.day, text)
                            dayCell.setTextColor(R.id.day, textColor)

                            // 设置 fakerBg 颜色
                            dayCell.setInt(R.id.fakerBg, "setColorFilter", detailItem.getTextColorHaveDefalutValue(context, detailItem.calendar?.bgColor_now))
                        } else {
                            // 普通日期
                            dayCell.setTextViewText(android.R.id.text1, text)
                            dayCell.setTextColor(android.R.id.text1, textColor)
                        }

                        rowRV.addView(R.id.row_container, dayCell)

                        // 日期加1
                        today.add(Calendar.DATE, 1)
                    }
                    // 将这一周的行添加到主布局
                    rv.addView(R.id.calendar, rowRV)
                }

                // layout_type为1时，按尺寸设置content_layout的内边距
                if (detailItem.layoutType == 1){
                    // Padding applies only to layout type 1. Size 1 uses smallPadding on every
                    // side; size 2 uses 42 horizontally and smallPadding vertically; other sizes
                    // use largePadding horizontally and 50 vertically. Both numbers pass through
                    // DimensionUtils.applyDimension with unit 1.
                    when (detailItem.size){
                        1 -> {
                            rv.setViewPadding(R.id.content_layout, smallPadding, smallPadding, smallPadding, smallPadding)
                        }
                        2 -> {
                            val sidePadding = DimensionUtils.applyDimension(context, 1, 42f).toInt()
                            rv.setViewPadding(R.id.content_layout, sidePadding, smallPadding, sidePadding, smallPadding)
                        }
                        else -> {
                            val vPadding = DimensionUtils.applyDimension(context, 1, 50f).toInt()
                            rv.setViewPadding(R.id.content_layout, largePadding, vPadding, largePadding, vPadding)
                        }
                    }
                }
                rv
            }
            17 -> RemoteViews(context.packageName, layoutId).also { detailItem.draw17(context, it, touchTarget) }
            13 -> RemoteViews(context.packageName, layoutId).also { detailItem.draw13(context, it, touchTarget) }
            5 -> RemoteViews(context.packageName, layoutId).also { detailItem.draw5(context, it, touchTarget) }
            14, 15, 16, 18 -> {
                RemoteViews(context.packageName, layoutId).also { detailItem.draw(context, it, touchTarget, widgetId, cls) }
            }
            // Type 7 and any unlisted type get only the bare layout with the default action;
            // nothing is drawn into it here.
            7 -> {
                widgetIntent.action = "com.themekit.widgets.themes.my.wiget"
                RemoteViews(context.packageName, layoutId)
            }
            else -> {
                widgetIntent.action = "com.themekit.widgets.themes.my.wiget"
                RemoteViews(context.packageName, layoutId)
            }
        }
        // 处理水印
        if (detailItem.type != 900) {
            // Type 900 layouts leave R.id.water_mask untouched; all other types show it only when
            // watermarked is set.
            if (detailItem.watermarked) {
                pendingRemoteViews.setViewVisibility(R.id.water_mask, View.VISIBLE)
            } else {
                pendingRemoteViews.setViewVisibility(R.id.water_mask, View.GONE)
            }
        }

        if (DebugFlags.enabled) Log.v("WidgetUtils", "createWidgetDetailItemView widgetId $widgetId")

        // 设置背景点击结果通过PendingIntent.getBroadcast
        val pendingIntent = PendingIntent.getBroadcast(context, widgetId, widgetIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The PendingIntent is created after the when, so any action changed inside a branch is
        // included.
        pendingRemoteViews.setOnClickPendingIntent(R.id.bg, pendingIntent)
        // The empty label always gets the 2X2 size, whatever the widget's actual size.
        pendingRemoteViews.setTextViewText(R.id.empty, context.getString(R.string.widget_empty, "2X2"))
        return pendingRemoteViews
    }


    /**
     * Resolves the entity to its detail item and draws it, passing type on as touchTarget. When no
     * item has the entity's size, it falls back to the placeholder for size.
     */
    suspend fun createWidgetView(context: Context, widgetId: Int, entity: MyWidgetEntity, size: String, cls: Class<*>, type: Int): RemoteViews {
        val detailItem = findDetailItem(context, entity)
        return detailItem?.let{
            createDetailItemView(context, widgetId, it, cls, type)
        } ?: createPlaceholderView(context, widgetId, size, cls)
    }

    /**
     * Public entry for adding a widget: it always takes the editor path for type 9, allows
     * unrewarded VIP, and passes showAds through.
     */
    fun addWidget(context: Context, entity: MyWidgetEntity, showAds: Boolean, addBlur: Boolean) {
        if (DebugFlags.enabled) {
            Log.d("WidgetUtils", "addWidget $entity")
        }
        addWidgetInternal(
            context = context,
            entity = entity,
            openEditor = true,
            fromEditActivity = true,
            showAds = showAds,
            allowUnrewardVIP = true,
            addBlur = addBlur
        )
    }

    // 内部添加小部件的逻辑，处理安装流程
    fun addWidgetInternal(
        context: Context,
        entity: MyWidgetEntity,
        openEditor: Boolean,
        fromEditActivity: Boolean,
        showAds: Boolean,
        allowUnrewardVIP: Boolean,
        addBlur: Boolean
    ) {
        // 检查小部件类型是否有效（否则提示用户更新）
        if (!entity.checkIfIsValidType(context)) {
            // When the entity's type fails checkIfIsValidType, the update dialog is shown, but
            // only if context is a FragmentActivity; any other context returns with no feedback.
            val dialog = UpdateNotifyDialogFragment()
            val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
            fragmentManager?.let { dialog.show(it, "notify_update") }
            return
        }
        // Set before either screen is opened, and it stays set until openInstallPage clears it.
        installingEntity = entity
        // 计数图片类型（9）的小部件直接跳转到编辑页进行设置
        if (openEditor && entity.type == 9) {
            WidgetEditActivity.openWidgetEditor(context, entity, -1, showAds)
            return
        }
        // 启动安装Activity，传递相关参数
        // update stays false (the first commit's call leaves it at its default): a new widget has
        // no placed ids to update, so the install screen pins it.
        AppUtils2.startWidgetInstall(context, entity, false, showAds, allowUnrewardVIP)
    }


    // 将小部件实体及其关联的系统小部件ID保存到缓存列表和数据库
    suspend fun saveAppWidget(appWidgetEntity: AppWidgetEntity) {
        // Replaces any cached entry with the same appWidgetId, which moves it to the end of the
        // list, then persists through RoomDbUtil.execute with the app widget DAO and its database.
        // Only the first matching entry is removed, because the loop breaks there.
        var i = 0
        val size = appWidgetEntities.size
        while (i < size) {
            if (appWidgetEntities[i].appWidgetId == appWidgetEntity.appWidgetId) {
                appWidgetEntities.removeAt(i)
                break
            }
            i++
        }
        appWidgetEntities.add(appWidgetEntity)
        val dao = ServiceLocator.database().appWidgetDao()
        val roomDatabase = dao.database
        val watermarkLambda = WatermarkLambda(0, dao, appWidgetEntity)
        RoomDbUtil.execute(watermarkLambda, roomDatabase, false, true)
    }

    // 打开小部件的安装页面（WidgetInstallActivity）
    @JvmStatic
    fun openInstallPage(context: Context, widgetId: Int, entity: MyWidgetEntity) {
        // Clears installingEntity and opens the install screen for one widget that is already
        // placed, passing its id. viaTheme is true for theme widgets, whose position is 0 or more.
        WidgetUtils.installingEntity = null
        val widgetIds = intArrayOf(widgetId)
        val isFirstInstall = entity.position >= 0
        // update: the placed widget of this id is filled (saved), not a new one pinned.
        AppUtils2.startWidgetInstall(context, entity, update = true, multipleSize = true, useProcessLimit = false, currentWidgetIds = widgetIds, viaTheme = isFirstInstall)
    }

    // 发送广播更新所有已添加的指定尺寸小部件
    @JvmStatic
    fun sendUpdateBroadcast(application: ThemeApplication, appWidgetManager: AppWidgetManager, cls: Class<*>) {
        // Looks up every placed id of cls and sends them an explicit APPWIDGET_UPDATE; nothing is
        // sent when none are placed.
        val componentName = ComponentName(application, cls)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        if (appWidgetIds.isEmpty()) {
            return
        }
        // 发送APPWIDGET_UPDATE广播，触发更新
        val updateIntent = Intent(application, cls)
        updateIntent.action = "android.appwidget.action.APPWIDGET_UPDATE"
        // appWidgetIds is the value of AppWidgetManager.EXTRA_APPWIDGET_IDS.
        updateIntent.putExtra("appWidgetIds", appWidgetIds)
        application.sendBroadcast(updateIntent)
    }

    // 将小部件ID列表转换为数组并发送广播进行更新
    @JvmStatic
    fun sendUpdateBroadcastForIds(context: Context, cls: Class<*>, ids: List<Int>) {
        // Sends the same broadcast as sendUpdateBroadcast, but only for the given ids; an empty
        // list sends nothing.
        val idArray = ids.toIntArray()
        if (idArray.isEmpty()) {
            return
        }
        val updateIntent = Intent(context, cls)
        updateIntent.action = "android.appwidget.action.APPWIDGET_UPDATE"
        updateIntent.putExtra("appWidgetIds", idArray)
        context.sendBroadcast(updateIntent)
    }

    // 更新所有天气小部件
    fun updateAllWidgets(context: Context) {
        // 按尺寸分组存储ID：0=Small, 1=Medium, 2=Large
        val groupedIds = listOf(ArrayList<Int>(), ArrayList<Int>(), ArrayList<Int>())
        // Refreshes only weather widgets (type 12) that have a system id and a size from 1 to 3.
        // Size 1 goes to index 0 and the small provider, size 3 to index 2 and the large provider;
        // sizes 0 and 4 are skipped.
        for (entity in appWidgetEntities) {
            // 过滤出天气类型的小部件（type=12）且已有系统ID的
            if (entity.type == 12 && entity.appWidgetId > -1 && entity.size in 1..3) {
                groupedIds[entity.size - 1].add(entity.appWidgetId)
            }
        }

        sendUpdateBroadcastForIds(context, WidgetSmallProvider::class.java, groupedIds[0])
        sendUpdateBroadcastForIds(context, WidgetMediumProvider::class.java, groupedIds[1])
        sendUpdateBroadcastForIds(context, WidgetLargeProvider::class.java, groupedIds[2])
    }

    // 刷新所有已添加的小部件
    suspend fun refreshWidgets(context: Context, ids: ArrayList<Int>, entity: MyWidgetEntity) {
        // Saves each id with the entity, awaiting one save at a time, then sends a single update
        // broadcast to the provider for entity.size. An empty list does nothing.
        if (ids.isEmpty()) {
            return
        }
        try {
            for (id in ids) {
                val appWidgetEntity = AppWidgetEntity(id, entity)
                saveAppWidget(appWidgetEntity)
            }
            val intent = Intent(context, getProviderClass(entity.size))
            intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
            intent.putExtra("appWidgetIds", ids.toIntArray())
            context.sendBroadcast(intent)
        }
        catch (th: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops. Any other failure is
            // only logged, and a failure while saving skips the broadcast.
            if (th is CancellationException) {
                throw th
            }
            th.printStackTrace()
        }
    }

    /**
     * Whether the user's widgets (table myWidget) hold one of the type and size; pure picks pure
     * widgets (position below 0) or theme widgets.
     */
    fun hasAddMyWidget(type: Int, size: Int, pure: Boolean): Boolean {
        // In SQLite, (position < 0) evaluates to 1 or 0, so binding 1 for pure selects the pure
        // case. COUNT(*) always yields one row, so the count decides the result; the statement is
        // closed in finally even if binding throws.
        val statement = ServiceLocator.database().getConnection()
            .query("SELECT COUNT(*) FROM myWidget WHERE type = ? AND size = ? AND (position < 0) = ?")
        try {
            statement.bindLong(1, type.toLong())
            statement.bindLong(2, size.toLong())
            statement.bindLong(3, if (pure) 1L else 0L)
            return statement.step() && statement.getLong(0) > 0
        } finally {
            statement.close()
        }
    }

    /** Removes the user's widgets of the type, size, kind (pure or not) and watermark state. */
    fun deleteWidget(type: Int, size: Int, pure: Boolean, watermark: Boolean) {
        // Uses the same 0/1 comparison as hasAddMyWidget, and also compares watermarked against 1
        // for true and 0 for false. Every matching row is deleted, and the statement is closed in
        // finally.
        val statement = ServiceLocator.database().getConnection()
            .prepare("DELETE FROM myWidget WHERE type = ? AND size = ? AND (position < 0) = ? AND watermarked = ?")
        try {
            statement.bindLong(1, type.toLong())
            statement.bindLong(2, size.toLong())
            statement.bindLong(3, if (pure) 1L else 0L)
            statement.bindLong(4, if (watermark) 1L else 0L)
            statement.step()
        } finally {
            statement.close()
        }
    }

    /** Stores the widget among the user's widgets. */
    fun addWidget(entity: MyWidgetEntity) {
        // This overload of addWidget only inserts into the myWidget table through the DAO; it
        // opens no screens and makes no checks.
        ServiceLocator.database().myWidgetDao().insertWidget(entity)
    }

    // Whether any widget of this app is placed on the home screen.
    fun hasWidgetsInstalled(context: Context): Boolean {
        // Checks codes 0 to 4, which getProviderClass maps to all five providers. It returns true
        // at the first provider with a placed id, and false when the manager is unavailable.
        val appWidgetManager = AppWidgetManager.getInstance(context) ?: return false
        return (0..4).any { appWidgetManager.getAppWidgetIds(ComponentName(context, getProviderClass(it))).isNotEmpty() }
    }

    /**
     * Converts dp to pixels with the display density and truncates, so 10 dp at density 2.75 is
     * 27.5 and becomes 27.
     */
    fun dp2px(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    fun roundCorners(bitmap: Bitmap, radius: Int): Bitmap = AppUtils2.roundCorners(bitmap, radius)

    // Album art behind the music widget's text, blurred at the largest radius.
    fun blurBitmap(context: Context, bitmap: Bitmap?): Bitmap? = bitmap?.let { AppUtils2.blurBitmap(context, it, 25f) }
}
