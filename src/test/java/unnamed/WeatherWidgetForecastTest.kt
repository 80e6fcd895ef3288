package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.WeatherList
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.openweathermap.LocalForecastServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

// A weather widget placed on the home screen asks the forecast service (the local forecast server here)
// for the stored place, keeps the forecast it gets and is drawn with the icon of its weather.
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetForecastTest {
    private val server = LocalForecastServer()
    private val lazyValue = ServiceHolder.weatherService.javaClass.getDeclaredField("_value").apply { isAccessible = true }
    private val builtBefore = lazyValue.get(ServiceHolder.weatherService)

    @Before
    fun forgetEarlier() = forgetPlacedWidgets()

    /** The forecast service, the forecast and the placed widget go back to what later tests expect. */
    @After
    fun forget() {
        lazyValue.set(ServiceHolder.weatherService, builtBefore)
        System.clearProperty(LocalForecastServer.PROPERTY)
        forgetPlacedWidgets()
        DiyStorage.getWidgetEntry(ApplicationProvider.getApplicationContext(), "weather~1").deleteRecursively()
        WeatherManager.weatherList = WeatherList()
        WeatherManager.state = WeatherState.SUCCESS
        server.stop()
    }

    @Test
    fun aPlacedWeatherWidgetGetsTheForecastOfTheStoredPlaceAndShowsItsIcon() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The forecast service is built once per run (reading weather.base.url): its lazy value is pointed at this server.
        System.setProperty(LocalForecastServer.PROPERTY, server.url())
        lazyValue.set(ServiceHolder.weatherService, ServiceFactory(0).invoke())
        context.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE).edit()
            .putFloat("PREF_KEY_LOCATION_latitude", 35.68f).putFloat("PREF_KEY_LOCATION_longitude", 139.69f)
            .remove("PREF_KEY_WEATHER_REFRESH_TIME").remove("PREF_KEY_WEATHER_DATA").commit()
        WeatherManager.weatherList = WeatherList()
        WeatherManager.state = WeatherState.ERROR // no refresh running

        // The weather widget's pack, as its download leaves it.
        File(DiyStorage.getWidgetEntry(context, "weather~1").apply { mkdirs() }, "widgets_spec.json").writeText("""{"type":12,"sizes":[{"size":1}]}""")
        WidgetUtils.installingEntity = MyWidgetEntity("weather~1", -1, 1, 12)
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(WidgetSmallProvider::class.java, R.layout.layout_widget_empty)
        val stored = { context.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE).getString("PREF_KEY_WEATHER_DATA", "")!! }
        awaitTrue(300) { stored().isNotEmpty() }

        assertEquals(35.68f, WeatherManager.weatherList.city?.coord?.lat ?: 0f, 0.001f)
        assertTrue(stored().contains("139.69"))
        val icon = { manager.getViewFor(id).findViewById<ImageView>(R.id.iv_weather)?.drawable }
        awaitTrue(300) { icon() != null }
        assertNotNull(icon())
    }
}
