package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.fragment.ControlFragment
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The control tab (opened from a "Control" push target) hides its category strip, not its title bar: titled Control,
// it shows the guide and the permissions entry, which is on screen and opens the accessibility settings.
@RunWith(RobolectricTestRunner::class)
class ControlTabHeaderTest {
    @Test
    fun controlTabShowsItsPermissionsEntry() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("targetType", 71).putExtra("targetValue", "Control@@control")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.primaryNavigationFragment as ControlFragment

        assertEquals(View.GONE, tab.binding.categoryTabs.visibility)
        assertEquals("Control", tab.binding.title.text.toString())
        assertEquals(View.VISIBLE, tab.binding.guide.visibility)
        assertTrue(tab.binding.permissions.isShown)
        while (shadowOf(main).nextStartedActivity != null) { }
        tab.binding.permissions.performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }
}
