package unnamed

import android.view.View
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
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

    @Test
    fun aStillListArrivingAfterTheLiveTabWasPickedDoesNotReplaceTheLiveList() {
        // The still list (type 1) answers only once released; the live list (type 4) at once.
        val release = CountDownLatch(1)
        val stillSent = AtomicBoolean(false)
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                val still = Regex("(^|&)type=1(&|$)").containsMatchIn(exchange.requestURI.query ?: "")
                val body = when {
                    !exchange.requestURI.path.endsWith("category/list") -> "{\"errorCode\":1}"
                    still -> {
                        release.await(20, TimeUnit.SECONDS)
                        "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"sky\",\"name\":\"Sky\",\"type\":1},{\"key\":\"sea\",\"name\":\"Sea\",\"type\":1}]}}"
                    }
                    else -> "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"fire\",\"name\":\"Fire\",\"type\":2}]}}"
                }.toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
                if (still) stillSent.set(true)
            }
            start()
        }
        try {
            pointSourceServiceAt(slow.url)
            val tab = mainWallpaperTab()
            // The live tab is picked while the still list is still loading.
            tab.binding.liveTab.performClick()
            awaitTrue { tab.binding.loading.visibility == View.GONE && tab.binding.tabs.tabCount == 1 }
            assertEquals(listOf("Fire"), titles(tab))

            // The still list arrives late: the live tab keeps its own list.
            release.countDown()
            awaitTrue { stillSent.get() }
            settle(50)
            assertEquals(ContentType.LIVE_WALLPAPER, tab.tabType)
            assertEquals(listOf("Fire"), titles(tab))
        } finally {
            release.countDown()
            slow.stop(0)
        }
    }
}
