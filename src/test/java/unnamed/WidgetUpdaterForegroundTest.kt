package unnamed

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.service.WidgetUpdaterService
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetUpdaterForegroundTest {

    /** The widget updater runs in the foreground with its own notification (id 101), instead of stopping itself. */
    @Test
    fun updaterServiceShowsItsNotificationAndKeepsRunning() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = Robolectric.buildService(WidgetUpdaterService::class.java, Intent(context, WidgetUpdaterService::class.java))
            .create().startCommand(0, 1).get()
        val shadow = shadowOf(service)
        assertEquals(101, shadow.lastForegroundNotificationId)
        assertEquals(context.getString(R.string.widget_service_sub),
            shadow.lastForegroundNotification!!.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        assertFalse(shadow.isStoppedBySelf)
    }
}
