package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
    fun aServerErrorGivesAFailureResult() {
        // Latitude out of range: the server answers 400, which the manager wraps as a failure.
        val result = runBlocking { WeatherManager.fetchWeatherList(95f, 0f) }

        assertTrue(result.isFailure)
        assertEquals(400, (result.exceptionOrNull() as retrofit2.HttpException).code())
    }
}
