package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import catalogue.LocalCatalogueServer
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.fragment.ThemesFragment
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's theme tab: its category page lists the server's themes, and a tapped card opens the theme's screen. */
@RunWith(RobolectricTestRunner::class)
class ThemeTabListTest {
    companion object {
        // The catalogue stand-in over its shipped data: the first of its two theme categories lists Bunny and Kitty.
        private val server = LocalCatalogueServer()

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun pointTheServiceHere() = pointSourceServiceAt(server.url())

    @Test
    fun themeTabShowsTheServersThemesAndATapOpensTheTheme() {
        // The program's start: the launcher screen hands over to the main screen after its start timers.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        settle(40, Duration.ofSeconds(1)) { shadowOf(start).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tab = main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.primaryNavigationFragment as ThemesFragment
        awaitTrue { tab.pagerAdapter.itemCount == 2 }
        assertEquals(2, tab.pagerAdapter.itemCount)

        var list: RecyclerView? = null
        awaitTrue {
            // The pager's pages are the main screen's fragments (CategoryPagerAdapter is built on the activity).
            val page = main.supportFragmentManager.fragments.filterIsInstance<SourceListFragment>().firstOrNull()
            list = page?.view?.findViewById(R.id.bill_list_recycler)
            (list?.childCount ?: 0) > 0
        }
        val cards = list!!
        assertEquals(View.VISIBLE, cards.visibility)
        val names = (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.source_name)?.text.toString() }
        assertEquals(listOf("Bunny", "Kitty"), names)

        cards.getChildAt(0).performClick()
        awaitTrue { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertNotNull(opened)
        assertEquals(ThemeActivity::class.java.name, opened.component!!.className)
        assertEquals("bunny", (opened.getSerializableExtra("EXTRA_THEME") as SourceBrief).key)
    }
}
