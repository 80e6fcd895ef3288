/*
 * Sets a kelvin forecast on WeatherManager, picks a unit in the settings screen, then draws a
 * weather widget into RemoteViews and reads the shown temperatures. The RemoteViews are applied to
 * a FrameLayout so their text can be read from real TextViews. The shared forecast is reset in
 * finally so later tests start empty.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.SettingsActivity
import com.live.wallpaper.theme.background.launcher.free.model.City
import com.live.wallpaper.theme.background.launcher.free.model.Weather
import com.live.wallpaper.theme.background.launcher.free.model.WeatherList
import com.live.wallpaper.theme.background.launcher.free.model.WeatherMain
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The temperature unit picked in settings is the one the weather widget shows. */
@RunWith(RobolectricTestRunner::class)
class WeatherUnitSettingTest {
    @Test
    fun fahrenheitPickedInSettingsShowsOnTheWeatherWidget() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The forecast answers in kelvin: 300 K now, 290 K to 305 K today.
        WeatherManager.weatherList = WeatherList("200", 0, listOf(Weather(System.currentTimeMillis() / 1000, WeatherMain(300f, 290f, 305f))), City("Tokyo"))
        try {
            val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            // Per the test name, labelTwo is the fahrenheit choice, stored before the widget is
            // drawn.
            settings.binding!!.labelTwo.performClick()

            val widget = WidgetDetailItem(key = "weather", size = 1).apply { type = 12 }
            val views = RemoteViews(context.packageName, widget.getLayout(context))
            widget.draw(context, views, 0, 1)
            val shown = views.apply(context, FrameLayout(context))

            // 300 K is 26.85 °C, times 9/5 plus 32 is 80.33, shown as 80°; 290 K and 305 K give
            // 62.33 and 89.33, hence 62°/89°.
            assertEquals("80°", shown.findViewById<TextView>(R.id.tmp)!!.text.toString())
            assertEquals("62°/89°", shown.findViewById<TextView>(R.id.tmp_min_max)!!.text.toString())
        } finally {
            WeatherManager.weatherList = WeatherList()
        }
    }
}
