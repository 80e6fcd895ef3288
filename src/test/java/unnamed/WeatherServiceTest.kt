package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.openweathermap.LocalForecastServer
import org.robolectric.RobolectricTestRunner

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
            System.clearProperty(LocalForecastServer.PROPERTY)
        }
    }

    @Test
    fun hourlyForecastIsForTheRequestedPlace() {
        val service = ServiceFactory(0).invoke() as WeatherService
        val forecast = runBlocking { service.fetchHourlyForecast(35.68f, 139.69f, "ja", "test-key") }!!

        assertEquals("200", forecast.code)
        assertEquals(35.68f, forecast.city!!.coord!!.lat, 0.001f)
        assertEquals(139.69f, forecast.city!!.coord!!.lon, 0.001f)
        val hours = forecast.list!!
        assertFalse(hours.isEmpty())
        // hourly entries, in time order
        assertTrue(hours.zipWithNext().all { (a, b) -> b.dt - a.dt == 3600L })
        assertTrue(hours.all { it.main!!.temp_min <= it.main!!.temp_max && !it.weather.isNullOrEmpty() })
    }

    @Test
    fun aServerErrorGivesAFailureResult() {
        // Latitude out of range: the server answers 400, which the manager wraps as a failure.
        val result = runBlocking { WeatherManager.fetchWeatherList(95f, 0f) }

        assertTrue(result.isFailure)
        assertEquals(400, (result.exceptionOrNull() as retrofit2.HttpException).code())
    }
}
