/*
 * Refreshes weather for the given coordinates. On success it fills daily temperature extremes,
 * stores the list in WeatherManager, saves it as JSON, sets SUCCESS and updates widgets. A failed
 * result or an exception in that processing sets ERROR instead. Both preference writes go to
 * "ad_mediation_prefs": through PrefsUtil below API 26, and otherwise through the application
 * context's SharedPreferences with an asynchronous apply.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.live.wallpaper.theme.background.launcher.free.model.WeatherList

class WeatherRefreshTask(private val context: Context, private val latitude: Float, private val longitude: Float, private val showLoading: Boolean) {
    suspend fun run() {
        // The timestamp is taken and saved before the fetch, so it marks the attempt and is
        // written even when the fetch fails.
        val currentTimeMillis = System.currentTimeMillis()
        val weatherKey = "PREF_KEY_WEATHER_REFRESH_TIME"
        if (Build.VERSION.SDK_INT < 26) {
            PrefsUtil.putLong(PrefsUtil.getPrefs("ad_mediation_prefs"), weatherKey, currentTimeMillis)
        } else {
            val appContext = context.getApplicationContext()
            val editor = appContext.getSharedPreferences("ad_mediation_prefs", 0)
            val putEditor = editor.edit()
            val putLong = putEditor.putLong(weatherKey, currentTimeMillis)
            putLong.apply()
        }
        // The fetch sits outside the try, so an exception thrown by fetchWeatherList itself
        // reaches the caller and does not set ERROR.
        val model = WeatherManager.fetchWeatherList(latitude, longitude)
        try {
            if (model.isSuccess) {
                val weatherList = model.getOrThrow()
                WeatherManager.fillDailyTempExtremes(weatherList)
                WeatherManager.weatherList = weatherList
                // Serializes the list just stored in WeatherManager, so the saved JSON matches the
                // in-memory state.
                val weatherJson = Gson().toJson(WeatherManager.weatherList)
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsUtil.putString("ad_mediation_prefs", "PREF_KEY_WEATHER_DATA", weatherJson)
                } else {
                    val appContext = context.getApplicationContext()
                    val editorEdit = appContext.getSharedPreferences("ad_mediation_prefs", 0)
                    val putEditor = editorEdit.edit()
                    val putString = putEditor.putString("PREF_KEY_WEATHER_DATA", weatherJson)
                    putString.apply()
                }
                WeatherManager.state = WeatherState.SUCCESS
                // A success always passes true to updateWidgets, while both failure paths pass the
                // caller's showLoading.
                WeatherManager.updateWidgets(context, true)
            } else {
                WeatherManager.state = WeatherState.ERROR
                WeatherManager.updateWidgets(context, showLoading)
            }
        } catch (all: Exception) {
            all.printStackTrace()
            WeatherManager.state = WeatherState.ERROR
            WeatherManager.updateWidgets(context, showLoading)
            return
        }
    }
}
