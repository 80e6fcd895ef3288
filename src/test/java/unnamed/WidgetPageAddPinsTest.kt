package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetPageAddPinsTest {

    /**
     * Adding a theme's clock widget from its widget page opens the install screen for a new widget, which
     * (on a launcher that takes pin requests) offers to install it on the home screen rather than to save
     * an update of widgets already placed (there are none).
     */
    @Test
    fun addingAWidgetFromTheWidgetPageOffersToPinIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        DiyStorage.getThemeFileInDir(context, "theme_1~2", "widgets_spec.json").apply { parentFile!!.mkdirs() }.writeText("{\"type\":3}")
        val page = WidgetInstallFragment().apply { arguments = android.os.Bundle().apply { putString("list_key", "theme_1~2") } }
        host(page)
        settle(50, pause = 50) { page.getAdapter().itemCount > 0 }
        page.installWidget(page.getAdapter().items[0] as WidgetItem, false)
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(WidgetInstallActivity::class.java.name, intent.component!!.className)

        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true)
        Robolectric.buildActivity(WidgetInstallActivity::class.java, intent).setup().use { controller ->
            settle(20, pause = 25)
            assertEquals(context.getString(R.string.install_widget), controller.get().binding.bigTvAction.text.toString())
        }
    }
}
