/*
 * Opens My themes once per content kind, passing the kind's typeId as the initial source type.
 * After idling the main looper, it records the class name of the fragment at the current page. The
 * four names are compared in the same order as the kinds.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The downloads screen ("My"): each kind's page is that kind's download list. */
@RunWith(RobolectricTestRunner::class)
class MyDownloadsPagesTest {
    @Test
    fun eachKindOpensItsDownloadList() {
        val shown = listOf(ContentType.THEME, ContentType.STILL_WALLPAPER, ContentType.ICON, ContentType.WIDGET).map { type ->
            val intent = Intent(ApplicationProvider.getApplicationContext(), MyThemeActivity::class.java)
                .putExtra("extra_initial_source_type", type.typeId)
            val activity = Robolectric.buildActivity(MyThemeActivity::class.java, intent).setup().get()
            // Runs posted main-thread work, so the pager's fragment for the current page exists
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            // A missing fragment yields null here, which then fails the list comparison.
            activity.getPagerAdapter().fragments.get(activity.currentPage)?.javaClass?.simpleName
        }
        assertEquals(listOf("ThemeDownloadFragment", "MyDownloadWallpaperFragment", "MyDownloadIconFragment", "MyDownloadWidgetFragment"), shown)
    }
}
