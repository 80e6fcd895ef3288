/*
 * Keeps one in-memory weather forecast and a load state, and refreshes the forecast from the
 * device location or from coordinates stored in preferences. refreshWeather is the entry point. It
 * blocks overlapping refreshes through state and decides whether a usable location exists. If the
 * in-memory forecast is incomplete, it restores the saved JSON, and it skips the network for 30
 * minutes after the last refresh. Location callbacks and fallbacks then reach
 * fetchWeatherByCoords, which either reuses a recent nearby forecast or launches
 * WeatherRefreshTask on the IO context. updateWidgets, getCurrentWeather and fillDailyTempExtremes
 * all read or adjust the shared weatherList.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.location.zzbp
import com.google.gson.Gson
import com.live.wallpaper.theme.background.launcher.free.model.Weather
import com.live.wallpaper.theme.background.launcher.free.model.WeatherList
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WeatherManager {
    /**
     * Created lazily, and only after the location permission is granted; it is shared by
     * refreshWeather and fetchLastLocation.
     */
    @JvmField var fusedClient: zzbp? = null
    @JvmField var weatherList: WeatherList = WeatherList()
    /**
     * LOADING works as the guard against overlapping refreshes, so any path that ends a refresh
     * must set SUCCESS or ERROR again.
     */
    @JvmField var state = WeatherState.SUCCESS

    @JvmStatic
    fun refreshWeather(context: Context) {
        // The check and the set are two separate steps with no lock, so the guard only holds for
        // calls made from one thread.
        if (state == WeatherState.LOADING) return
        state = WeatherState.LOADING

        // 200 is stored when no location is known; real coordinates never exceed 190
        val lat = context.applicationContext.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)
            .getFloat("PREF_KEY_LOCATION_latitude", 200f)
        val lon = context.applicationContext.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)
            .getFloat("PREF_KEY_LOCATION_longitude", 200f)

        val hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // With the permission, a client is created once. Without it, the refresh goes on only if
        // the stored coordinates are real values and not the 200 default.
        if (hasPermission) {
            if (fusedClient == null) {
                try {
                    fusedClient = zzbp(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (lat > 190 || lon > 190) {
            if (DebugFlags.enabled) {
                Log.d("weather", "weather refresh no Permission and not have old location")
            }
            // There is no permission and no stored location, so the refresh ends with ERROR and
            // the widgets are not updated.
            state = WeatherState.ERROR
            return
        } else {
            if (DebugFlags.enabled) {
                Log.d("weather", "weather refresh no Permission but have location $lat $lon")
            }
        }

        // A mutable holder is used so that LocationFetcher and the listeners read its value when
        // they run, not when they are registered.
        val hasOldData = BooleanBox()

        // If the memory copy is incomplete, the saved JSON is restored. hasOldData becomes true in
        // this branch even when the preference is empty or parsing fails; a failed parse keeps the
        // previous weatherList.
        if (weatherList.code != "200" || weatherList.list.isNullOrEmpty() || weatherList.city == null) {
            val weatherStr = context.applicationContext
                .getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)
                .getString("PREF_KEY_WEATHER_DATA", "")
            if (!weatherStr.isNullOrEmpty()) {
                try {
                    weatherList = Gson().fromJson(weatherStr, WeatherList::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            hasOldData.value = true
        }

        val lastRefreshTime = context.applicationContext
            .getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)
            .getLong("PREF_KEY_WEATHER_REFRESH_TIME", 0L)

        // 30 * 60 * 1000 = 1,800,000 ms. A refresh 10 minutes ago gives 600,000, which is under
        // the limit, so the widgets are updated from memory. The default of 0 means a first run
        // always passes.
        if (System.currentTimeMillis() - lastRefreshTime < 30 * 60 * 1000) {
            state = WeatherState.SUCCESS
            if (DebugFlags.enabled) {
                Log.d("weather", "weather refresh not pass 30 mins")
            }
            updateWidgets(context, hasOldData.value)
            return
        }

        val client = fusedClient
        if (client != null) {
            // Failure and cancellation both fall back to the stored coordinates. A success is
            // handed to LocationFetcher together with those coordinates.
            val task = client.lastLocation
            if (task != null) {
                task.addOnSuccessListener(SuccessListenerAdapter(LocationFetcher(context, hasOldData, lat, lon), 28))
                task.addOnFailureListener { fetchWeatherByCoords(context, lat, lon, hasOldData.value) }
                task.addOnCanceledListener { fetchWeatherByCoords(context, lat, lon, hasOldData.value) }
            } else {
                fetchWeatherByCoords(context, lat, lon, hasOldData.value)
            }
        } else {
            fetchWeatherByCoords(context, lat, lon, hasOldData.value)
        }
    }

    /**
     * Only asks for the last location and passes it to LocationResultHandler; it changes no state.
     * Without the permission it does nothing.
     */
    fun fetchLastLocation(activity: FragmentActivity) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (fusedClient == null) {
                try {
                    fusedClient = zzbp(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val task = fusedClient?.lastLocation
            if (task != null) {
                task.addOnSuccessListener(SuccessListenerAdapter(LocationResultHandler(activity, 2), 29))
            }
        }
    }


    @JvmStatic
    fun getCurrentWeather(): Weather? {
        // dt is in seconds. With now = 1000 and entries at 900 and 1200, the diffs are 100 and
        // 200, so 900 wins. Because the test is strict, a tie keeps the earlier entry. A null or
        // empty list gives null.
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        var closestWeather: Weather? = null
        var closestDiff = Long.MAX_VALUE
        for (weather in weatherList.list.orEmpty()) {
            val diff = abs(weather.dt - currentTimeSeconds)
            if (diff < closestDiff) {
                closestDiff = diff
                closestWeather = weather
            }
        }
        return closestWeather
    }

    @JvmStatic
    @JvmName("fetchWeather")
    suspend fun fetchWeatherList(lat: Float, lon: Float): Result<WeatherList> = try {
        val service = synchronized(ServiceHolder.lock) { ServiceHolder.weatherService.value }
        val weatherList = service.fetchHourlyForecast(
            lat, lon, AppUtils4.language, "YOUR_OPENWEATHER_APP_ID"
        )
        // Success needs code "200" and a non-empty list; otherwise the failure message carries the
        // code and message. Only IOException and HttpException become failures; other exceptions
        // propagate.
        when {
            weatherList != null && weatherList.code == "200" && !weatherList.list.isNullOrEmpty() ->
                Result.success(weatherList)
            else ->
                Result.failure(RuntimeException("getWeatherList failed ${weatherList?.code} ${weatherList?.message}"))
        }
    } catch (e: IOException) {
        Result.failure(e)
    } catch (e: retrofit2.HttpException) {
        Result.failure(e)
    }

    // Gives every entry of a day that day's highest and lowest temperature
    fun fillDailyTempExtremes(weatherList: WeatherList) {
        // Entries are grouped into runs of consecutive items that share a local date. Entries from
        // the same date that are not adjacent form separate runs. For example, one day with max 20
        // and 22 and min 10 and 12 gives every entry of that day max 22 and min 10.
        val items = weatherList.list ?: return
        var maxTemp = 0f
        var minTemp = 500f
        var currentDate: String? = null
        var blockStartIndex = 0
        for (i in items.indices) {
            val item = items[i]
            val date = SimpleDateFormat("yyyy-MM-dd").format(Date(item.dt * 1000))
            if (currentDate != date) {
                // When the date changes, the finished run is written back. At i = 0 the sentinels
                // are max 0 and min 500, so nothing is written. A run whose max does not exceed
                // its min is left unchanged.
                if (maxTemp > minTemp && blockStartIndex <= i - 1) {
                    for (j in blockStartIndex until i) {
                        items[j].apply {
                            main?.apply { temp_max = maxTemp; temp_min = minTemp }
                        }
                    }
                }
                currentDate = date
                maxTemp = item.main?.temp_max ?: 0f
                minTemp = item.main?.temp_min ?: 500f
                blockStartIndex = i
            } else {
                if ((item.main?.temp_max ?: 0f) > maxTemp) maxTemp = item.main?.temp_max ?: 0f
                if ((item.main?.temp_min ?: 500f) < minTemp) minTemp = item.main?.temp_min ?: 500f
            }
        }
        // The last run has no following date change, so it is written after the loop.
        val lastIndex = items.size - 1
        if (maxTemp > minTemp && blockStartIndex <= lastIndex) {
            for (j in blockStartIndex..lastIndex) {
                items[j].apply {
                    main?.apply { temp_max = maxTemp; temp_min = minTemp }
                }
            }
        }
    }

    fun fetchWeatherByCoords(
        context: Context,
        lat: Float,
        lon: Float,
        hasOldData: Boolean
    ) {
        // A coordinate above 190 is the "no location" marker: the result is ERROR, but the widgets
        // may still show the old data.
        if (lat > 190 || lon > 190) {
            state = WeatherState.ERROR
            updateWidgets(context, hasOldData)
            return
        }
        state = WeatherState.LOADING
        // The cached coordinates are read before the new ones are saved, so the comparison is made
        // against the place the forecast belongs to.
        val cachedLat = weatherList.city?.coord?.lat
        val cachedLon = weatherList.city?.coord?.lon
        AppUtils2.putPrefFloat(context, "PREF_KEY_LOCATION_latitude", lat)
        AppUtils2.putPrefFloat(context, "PREF_KEY_LOCATION_longitude", lon)
        // Cached data for nearly the same place and younger than 8 hours is reused
        if (weatherList.code == "200" &&
            !weatherList.list.isNullOrEmpty() &&
            cachedLat != null && cachedLon != null &&
            abs(cachedLat - lat) < 0.5 &&
            abs(cachedLon - lon) < 0.5
        ) {
            val cachedDt = weatherList.list?.get(0)?.dt
            // The first entry's dt is in seconds; 8 hours is 28,800,000 ms. For example, an entry
            // 2 hours old at a place less than 0.5 degrees away on both axes is reused.
            if (cachedDt != null && System.currentTimeMillis() - cachedDt * 1000 < 8 * 60 * 60 * 1000) {
                state = WeatherState.SUCCESS
                updateWidgets(context, hasOldData)
                return
            }
        }
        // No recent nearby data exists, so state stays LOADING here while the refresh runs in the
        // background.
        GlobalScope.launch(CoroutineContextHolder.io) {
            WeatherRefreshTask(context, lat, lon, hasOldData).run()
        }
    }

    fun updateWidgets(context: Context, hasOldData: Boolean) {
        // Nothing happens when hasOldData is false or the forecast lacks code "200", entries or a
        // city.
        if (hasOldData && weatherList.code == "200" &&
            !weatherList.list.isNullOrEmpty() && weatherList.city != null
        ) {
            WidgetUtils.updateAllWidgets(context)
        }
    }
}
