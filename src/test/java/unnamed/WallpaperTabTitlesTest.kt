package unnamed

import android.view.View
import android.widget.TextView
import com.live.wallpaper.theme.background.launcher.free.fragment.WallpaperFragment as MainWallpaperTab
import com.themekit.widgets.themes.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The main screen's wallpaper tab shows its title and names its category tabs after the categories the service lists; its live tab
// switches the type.
@RunWith(RobolectricTestRunner::class)
class WallpaperTabTitlesTest {
    companion object {
        @Volatile var categories = "[]"
        private val server = localServer { path ->
            if (path.endsWith("category/list")) "{\"errorCode\":0,\"data\":{\"categoryList\":$categories}}" else "{\"errorCode\":1}"
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Before
    fun pointTheServiceHere() = pointSourceServiceAt(server.url)

    private fun titles(tab: MainWallpaperTab) = (0 until tab.binding.tabs.tabCount).map {
        tab.binding.tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_title)!!.text.toString()
    }

    @Test
    fun theWallpaperTabsCategoryRowShowsTheCategoryNamesForStillAndLive() {
        categories = "[{\"key\":\"sky\",\"name\":\"Sky\",\"type\":1},{\"key\":\"sea\",\"name\":\"Sea\",\"type\":1}]"
        val tab = mainWallpaperTab()
        awaitTrue { tab.binding.loading.visibility == View.GONE && tab.binding.tabs.tabCount == 2 }
        assertEquals(listOf("Sky", "Sea"), titles(tab))
        // The tab's own title, which its code sets, shows above them.
        assertTrue(tab.binding.title.isShown)
        assertEquals(tab.getString(R.string.main_wallpaper), tab.binding.title.text.toString())

        // The live tab loads its own list into a new pager adapter; the row follows it.
        categories = "[{\"key\":\"fire\",\"name\":\"Fire\",\"type\":2}]"
        tab.binding.liveTab.performClick()
        assertEquals(ContentType.LIVE_WALLPAPER, tab.tabType)
        awaitTrue { tab.binding.loading.visibility == View.GONE && tab.binding.tabs.tabCount == 1 }
        categories = "[]"
        assertEquals(listOf("Fire"), titles(tab))
    }
}
