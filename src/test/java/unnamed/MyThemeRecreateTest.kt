/*
 * Opens My themes with the widget kind as its initial page and selects tab 1. It then recreates
 * the activity and checks that the pager, the tab strip and currentPage all still point at index
 * 1, the wallpaper downloads page.
 */
package unnamed

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The My theme screen turned (recreated): the page shown keeps its tab, and edit acts on it. */
@RunWith(RobolectricTestRunner::class)
class MyThemeRecreateTest {
    @Test
    fun aTurnedScreenKeepsTheShownPageSelected() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MyThemeActivity::class.java)
            .putExtra("extra_initial_source_type", ContentType.WIDGET.typeId)
        val controller = Robolectric.buildActivity(MyThemeActivity::class.java, intent).setup()
        // Tab 1 is not the widget kind's initial page, so the checks show that the user's pick
        // survives recreation, not the intent extra.
        controller.get().findViewById<TabLayout>(R.id.my_theme_tabs)!!.getTabAt(1)!!.select()
        settle(20)

        controller.recreate()
        settle(20)
        // After recreate, get returns the new activity instance, so every read below is made on
        // the recreated screen.
        val activity = controller.get()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.my_theme_pager)!!.currentItem)
        assertEquals(1, activity.findViewById<TabLayout>(R.id.my_theme_tabs)!!.selectedTabPosition)
        assertEquals(1, activity.currentPage)
        assertEquals("MyDownloadWallpaperFragment", activity.getPagerAdapter().fragments.get(activity.currentPage)?.javaClass?.simpleName)
    }
}
