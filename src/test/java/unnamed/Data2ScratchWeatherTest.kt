package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.openweathermap.LocalForecastServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Data2ScratchWeatherTest {
    @Test
    fun scratch() {
        val server = LocalForecastServer()
        try {
            val service = Retrofit.Builder().baseUrl(server.url()).addConverterFactory(GsonConverterFactory.create()).build().create(WeatherService::class.java)
            val list = runBlocking { service.fetchHourlyForecast(48.85f, 2.35f, "en", "key") }!!
            assertEquals("200", list.code)
            assertEquals(96, list.list!!.size)
            assertEquals(48.85f, list.city!!.coord!!.lat, 0.001f)
            assertTrue(list.list!![0].main!!.temp > 250f)
            println("SCRATCH " + list.list!![0] + " " + list.city)
        } finally { server.stop() }
    }
}
