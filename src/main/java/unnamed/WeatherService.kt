/*
 * Retrofit interface for the hourly forecast request, sending coordinates, language and key as
 * query parameters; the result may be null.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.model.WeatherList
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {
    @GET("data/2.5/forecast/hourly")
    suspend fun fetchHourlyForecast(
        @Query("lat") lat: Float,
        @Query("lon") lon: Float,
        @Query("lang") lang: String,
        @Query("appid") apiKey: String
    ): WeatherList?
}
