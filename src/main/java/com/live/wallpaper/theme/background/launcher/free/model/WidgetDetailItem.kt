package com.live.wallpaper.theme.background.launcher.free.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.widget.RemoteViews
import com.bumptech.glide.a
import com.themekit.widgets.themes.R
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import unnamed.DimensionUtils
import unnamed.FlowCollectHelper
import unnamed.WeatherManager

data class WidgetDetailItem(
    private var key: String = "",
    private var size: Int = 1,
    private var title: WidgetFormat? = null,
    private var time: WidgetFormat? = null,
    private var date: WidgetFormat? = null,
    private var day: WidgetFormat? = null,
    private var month: WidgetFormat? = null,
    private var calendar: WidgetFormat? = null,
    private var weatherMain: WidgetFormat? = null,
    private var weatherSub: WidgetFormat? = null,
    private var other: WidgetFormat? = null,
    private var year: WidgetFormat? = null,
    private var preview: File? = null,
    private var previewUrl: String? = null,
    private var bg: File? = null,
    private var layoutType: Int = 0,
    private var appLinks: List<Int>? = null,
    private var weekday: WidgetFormat? = null,
    private var weatherWeekday: WidgetFormat? = null,
    private var weatherDate: WidgetFormat? = null,
    private var battery: WidgetFormat? = null,
    private var player: WidgetFormat? = null,
    private var clock: WidgetFormat? = null,
    private var isGif: Boolean = false,
    private var festivalName: String = "",
    private var remainDays: WidgetFormat? = null,
    private var days: WidgetFormat? = null,
    private var diyColor: String = "",
    private var diyName: String? = null,
    private var countDownType: Int = 0,
    private var countDownTime: String = "",
    private var watermarked: Boolean = false
) : Serializable {

    private var picList: List<String>? = null

    private var textAlignment = Gravity.CENTER_HORIZONTAL

    private var position: Int = 0

    private var type: Int = 0

    private lateinit var timeMode: TimeMode

    private val viewIdList: MutableList<Int> = ArrayList()

    private fun alphaConverInt(alpha: Float): Int {
        // Clamps alpha to 0..1 before scaling, so 0.5 gives 127 and 1.2 gives 255.
        val f = alpha.coerceIn(0f, 1f)
        return (f * 255f).toInt()
    }

    private fun getWeatherFile(context: Context, weather: String): File? {
        val dir = File(context.filesDir, "weather")
        // Maps a weather main condition to an icon file under filesDir/weather. An unknown
        // condition returns null, and callers then leave the icon unset.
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
        return file
    }

    fun getTextColor(context: Context, first: WidgetFormat?): Int {
        // A return of -1 is opaque white (0xFFFFFFFF). colorResource 0 or 2 gives white, and 1
        // gives the black resource. Any other value uses the custom colour only when its alpha
        // byte is above 127, and otherwise uses the white resource.
        return if (first == null || first.colorResource == 0) {
            -1
        } else {
            if (first.colorResource == 1) {
                context.getColor(R.color.black)
            } else if (first.colorResource == 2) {
                -1
            } else {
                val color = first.color
                if (alphaConverInt(color.alpha) > 0x7f) {
                    Color.argb(
                        (color.alpha * 0xff).toInt(), color.red, color.green, color.blue
                    )
                } else {
                    context.getColor(R.color.white)
                }
            }
        }
    }

    private fun draw12(context: Context, views: RemoteViews) {
        // The temperature uses the weatherMain colour, and every other weather text and the city
        // icon tint use the weatherSub colour.
        val firstTextColor = getTextColor(context, weatherMain)
        val color = getTextColor(context, weatherSub)
        views.setTextColor(R.id.weather, color)
        views.setTextColor(R.id.tmp_min_max, color)
        views.setTextColor(R.id.tmp, firstTextColor)
        views.setTextColor(R.id.city, color)
        val fusedClient = WeatherManager.fusedClient
        val curWeather = WeatherManager.getCurrentWeather()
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
        // Falls back to -1 when there is no weather array, so the text becomes "--" and no icon is
        // set.
        val size = curWeather?.weather?.size ?: -1
        if (size > 0) {
            val weather = curWeather?.weather?.get(0)?.main ?: "--"
            views.setTextViewText(R.id.weather, weather)
            val file = curWeather?.weather?.get(0)?.main?.let { getWeatherFile(context, it) }
            if (file != null) {
                // The icon is requested at 55 dp converted to pixels, while the hourly and daily
                // cells use 20 dp.
                val dp = DimensionUtils.toPixels(context, 1, 55f).toInt()
                val bitmap = a.c(context).c(context).e().I(file).J(dp, dp).get() as Bitmap
                // Sets a separate mutable ARGB_8888 copy of the loaded bitmap on the view.
                views.setImageViewBitmap(
                    R.id.iv_weather, bitmap.copy(Bitmap.Config.ARGB_8888, true)
                )
            }
        } else {
            views.setTextViewText(R.id.weather, "--")
        }
        val dp = DimensionUtils.toPixels(context, 1, 20f).toInt()
        // Size 2 adds the hourly row, and size 3 adds both the hourly and the daily rows.
        if (this.size >= 2) {
            // Clears earlier cells first so that redrawing the same RemoteViews does not stack
            // extra hourly cells.
            views.removeAllViews(R.id.w_hour)
            val weathers = ArrayList<Weather>()
            var curDt = System.currentTimeMillis() / 1000L
            // Starts six entries before the end. For example, with 40 entries the walk starts at
            // index 34, and with exactly 6 it starts at 0 and the backward walk is skipped. The !!
            // throws if weatherList is null while size is 2 or more.
            var index = (WeatherManager.weatherList!!.list?.size ?: 0) - 6
            // step back to the last forecast entry that is already in the past
            while (index > 0 && index < WeatherManager.weatherList!!.list?.size ?: 0
            ) {
                if ((WeatherManager.weatherList!!.list?.get(index)?.dt ?: 0L) >= curDt) {
                    index -= 1
                } else {
                    break
                }
            }
            // Collects up to six consecutive entries from the chosen index, one per hourly cell.
            while (index > -1 && index < WeatherManager.weatherList!!.list?.size ?: 0 && weathers.size < 6) {
                WeatherManager.weatherList!!.list?.get(index)?.let { weathers.add(it) }
                index++
            }

            weathers.forEach {
                val cellView = RemoteViews(context.packageName, R.layout.cell_widget_12_hour)
                cellView.setTextColor(R.id.tmp, color)
                cellView.setTextColor(R.id.time, color)
                // Shows only the hour followed by ":00". For example, a dt of 14:37 local time is
                // shown as "14:00".
                cellView.setTextViewText(
                    R.id.time, SimpleDateFormat("HH").format(Date(it.dt * 1000L)) + ":00"
                )
                cellView.setTextViewText(R.id.tmp, FlowCollectHelper.formatTemperature(context, it.main?.temp))
                val weather = it.weather
                if ((weather?.size ?: -1) > 0) {
                    val file = it.weather?.get(0)?.main?.let { main -> getWeatherFile(context, main) }
                    if (file != null) {
                        val bitmap = a.c(context).c(context).e().I(file).J(dp, dp).get() as Bitmap
                        cellView.setImageViewBitmap(
                            R.id.iv, bitmap.copy(Bitmap.Config.ARGB_8888, true)
                        )
                    }
                }
                views.addView(R.id.w_hour, cellView)
            }
        }
        if (this.size == 3) {
            // Masks the colour with 0x88FFFFFF, which keeps RGB and limits alpha. Opaque white
            // 0xFFFFFFFF becomes 0x88FFFFFF for the divider lines.
            val draw = color and 0x88FFFFFF.toInt()
            views.setInt(R.id.divide_top, "setBackgroundColor", draw)
            views.setInt(R.id.divide_bottom, "setBackgroundColor", draw)
            views.removeAllViews(R.id.w_day)
            val fusedClient1 = WeatherManager.fusedClient
            val weathers1 = ArrayList<Weather>()
            val calendar = Calendar.getInstance()
            // Sets the calendar to today at 08:00:00, leaving milliseconds unchanged. Daily rows
            // are looked up at 08:00 on each following day.
            calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], 8, 0] =
                0
            // Adds 86,400,000 ms, which is one day, so the first day searched is tomorrow at
            // 08:00. Forecast dt values are in seconds, so this is divided by 1000 before
            // comparing.
            var nextDtInMillis = calendar.timeInMillis + 86400000
            val allWeather = WeatherManager.weatherList!!.list
            if (allWeather != null) {
                for (weather in allWeather) {
                    // An entry matches when its dt is within 600 s (10 minutes) of the target
                    // time. For example, a target of 1,000,000 s matches any dt from 999,401 to
                    // 1,000,599.
                    val dt = weather.dt
                    //数据和日期对的上
                    if (abs(dt - nextDtInMillis / 1000L) < 600L) {
                        weathers1.add(weather)
                        // At most four matched days are kept. The target only advances a day after
                        // a match, so a missing day stops all later matches.
                        if (weathers1.size > 3) {
                            break
                        }
                        nextDtInMillis += 86400000
                    }
                }

                // Appends the final forecast entry when no day matched. It is also appended when
                // its day-of-month differs from the last matched entry's day-of-month. This gives
                // the row one more day near the end of the forecast.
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
                // Shows the full weekday name in the default locale.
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
                        val bitmap = a.c(context).c(context).e().I(file).J(dp, dp).get() as Bitmap
                        cellView1.setImageViewBitmap(
                            R.id.iv, bitmap.copy(Bitmap.Config.ARGB_8888, true)
                        )
                    }
                }
                views.addView(R.id.w_day, cellView1)
            }
        }
    }

    companion object {
        private const val ROW_HEADER_3_MIN_WIDGET_HEIGHT_DP = 420

        private const val TAG = "WidgetDetailItem"
    }

}
