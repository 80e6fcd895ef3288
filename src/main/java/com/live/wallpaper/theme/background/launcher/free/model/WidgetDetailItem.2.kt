package com.live.wallpaper.theme.background.launcher.free.model

import android.app.PendingIntent
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.TypedValue
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.themekit.widgets.themes.R
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.FlowCollectHelper
import unnamed.DebugFlags
import unnamed.WidgetUtils
import unnamed.WeatherManager

// This excerpt is one part of the WidgetDetailItem class. It covers drawing the weather
// widgets (text, icon, date and weekday) and the app link click and layout handling.
// Members used here and declared in other parts of the class:
//   private fun getWeatherFile(context: Context, weather: String): File?
//   fun draw13(context: Context, views: RemoteViews, smallLevel: Int)
//   fun draw17(context: Context, views: RemoteViews, smallLevel: Int)
//   fun getTextColor(context: Context, first: WidgetFormat?): Int
//   fun getTextColorHaveDefalutValue(context: Context, colorStr: String?): Int
//   companion object Companion
data class WidgetDetailItem(
    var size: Int,
    var position: Int,
    var title: WidgetFormat?,
    var weatherMain: WidgetFormat?,
    var weatherSub: WidgetFormat?,
    var weatherWeekday: WidgetFormat?,
    var weatherDate: WidgetFormat?,
    var appLinks: List<Int>? = null,
) : Serializable {
    private var layoutType = 1
    private val viewIdList: MutableList<Int> = mutableListOf()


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

        // A null forecast list counts as -1, so a null or empty list takes the "--" branch. Only
        // index 0 is read.
        if (weather?.weather?.size?:-1 > 0) {
            views.setTextViewText(R.id.weather, weather?.weather?.get(0)?.main ?: "--")
            // Glide's get() blocks until the image loads and throws if called on the main thread.
            // The copy gives RemoteViews a mutable ARGB_8888 bitmap of its own.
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

        // The weekday and date are shown only when a weather value exists, even though they come
        // from the clock.
        if (weather != null) {
            val currentTimeMillis = System.currentTimeMillis()
            // The divide and multiply drop the sub-second part, e.g. 1700000000123 becomes
            // 1700000000000. Formatting still uses the device's default time zone.
            val epoch = currentTimeMillis / 1000 // still UTC
            val utcTimeMs = epoch * 1000
            // The weekday name follows the default locale, while the date below is always English,
            // e.g. "Mar 5".
            var simpleDateFormat = SimpleDateFormat("EEEE")
            views.setTextViewText(R.id.w_day, simpleDateFormat.format(Date(utcTimeMs)))

            simpleDateFormat = SimpleDateFormat("MMM d", Locale.ENGLISH)
            views.setTextViewText(R.id.date, simpleDateFormat.format(Date(utcTimeMs)))
        } else {
            views.setTextViewText(R.id.w_day, "--")
            views.setTextViewText(R.id.date, "--")
        }
        val weatherWeekday = this.weatherWeekday
        // A size of 0 or less keeps the layout's own text size.
        if (weatherWeekday != null && weatherWeekday.textSize > 0f) {
            views.setTextViewTextSize(R.id.w_day, TypedValue.COMPLEX_UNIT_DIP, weatherWeekday.textSize)
        }
    }


    private fun draw14(
        context: Context,
        views: RemoteViews,
        smallLevel: Int = 0,
        widgetId: Int = -1,
        cls: Class<out AppWidgetProvider>?
    ) {
        // Without links or a provider class, no click targets are set.
        if (!appLinks.isNullOrEmpty() && cls != null) {
            // Layouts of type 5 and up only bind clicks, with no title or link images.
            if (layoutType >= 5) {
                appLinks?.forEachIndexed { index, link ->
                    val pkg = DebugFlags.getAppPackage(link, context)
                    // viewIdList must hold at least as many ids as appLinks, or this throws
                    // IndexOutOfBoundsException.
                    val viewId = viewIdList[index]
                    val intent = Intent()
                    intent.setClass(context, cls)
                    intent.action = if (pkg != null) "com.themekit.widgets.themes.open.pkg"
                    else "com.themekit.widgets.themes.main"
                    if (pkg != null) {
                        intent.putExtra("EXTRA_PKG", pkg)
                    }
                    // The request code is the link, which keeps each link's PendingIntent
                    // separate. Intent matching ignores extras, so sharing one code would let
                    // FLAG_UPDATE_CURRENT overwrite another link's EXTRA_PKG.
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
                    var imageName = "link" + WidgetUtils.getSizeName(size) + "_" + (index + 1)
                    // A position of 0 or less drops the suffix. For example, index 1 with position
                    // 3 gives "link<size>_2_3".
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

}
