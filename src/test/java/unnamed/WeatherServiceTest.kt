/*
 * Runs WeatherManager against the local forecast server for a failing response and a failing
 * location lookup. The companion starts one server for the whole class and publishes its URL
 * through a system property, which the forecast client reads. It clears the property afterwards.
 * WeatherManager keeps its state, fusedClient and stored preferences across tests, so the second
 * test resets them in finally.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.location.zzbp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.openweathermap.LocalForecastServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The weather forecast through ServiceFactory's Retrofit client, answered by the local server. */
@RunWith(RobolectricTestRunner::class)
class WeatherServiceTest {
    companion object {
        lateinit var server: LocalForecastServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = LocalForecastServer()
            System.setProperty(LocalForecastServer.PROPERTY, server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            // The property is cleared so later test classes do not send requests to a stopped
            // server.
            System.clearProperty(LocalForecastServer.PROPERTY)
        }
    }

    @Test
    fun aServerErrorGivesAFailureResult() {
        // Latitude out of range: the server answers 400, which the manager wraps as a failure.
        val result = runBlocking { WeatherManager.fetchWeatherList(95f, 0f) }

        assertTrue(result.isFailure)
        // A 400 from the server reaches the caller as a retrofit2.HttpException inside the Result,
        // not as a thrown exception.
        assertEquals(400, (result.exceptionOrNull() as retrofit2.HttpException).code())
    }

    @Test
    fun aFailedLastLocationEndsTheRefreshSoALaterOneCanRun() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Removing the stored coordinates and the last refresh time makes the refresh ask the
        // location client instead of reusing saved values.
        context.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE).edit()
            .remove("PREF_KEY_LOCATION_latitude").remove("PREF_KEY_LOCATION_longitude")
            .remove("PREF_KEY_WEATHER_REFRESH_TIME").commit()
        WeatherManager.fusedClient = object : zzbp(context) {
            // The replaced client's last-location task always ends in an exception, so the refresh
            // can only take its failure path.
            override fun getLastLocation(): Task<Location> = Tasks.forException(IllegalStateException("no location"))
        }
        WeatherManager.state = WeatherState.ERROR // no refresh running
        try {
            WeatherManager.refreshWeather(context)
            shadowOf(Looper.getMainLooper()).idle()

            // ERROR after the looper is idle shows that the failed lookup ended the refresh rather
            // than leaving it marked as running.
            assertEquals(WeatherState.ERROR, WeatherManager.state)
        } finally {
            WeatherManager.fusedClient = null
            // WeatherManager is shared, so the real client and a SUCCESS state are restored even
            // when an assertion fails.
            WeatherManager.state = WeatherState.SUCCESS
        }
    }
}
