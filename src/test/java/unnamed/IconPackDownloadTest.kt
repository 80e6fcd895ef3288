package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.sun.net.httpserver.HttpServer
import com.themekit.widgets.themes.R
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An icon pack from the icons tab: its card opens the pack's page, whose button downloads the pack from the server and offers Install. */
@RunWith(RobolectricTestRunner::class)
class IconPackDownloadTest {
    companion object {
        private val pack = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("icon_phone.png")); it.write(ByteArray(16)); it.closeEntry() }
        }.toByteArray()

        // One icon category holding one free pack, whose package this server serves.
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                val query = exchange.requestURI.query ?: ""
                val icons = "type=${ContentType.ICON.typeId}"
                val body = when {
                    path.endsWith("pack.zip") -> pack
                    path.endsWith("category/list") && query.contains(icons) ->
                        "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"cute\",\"name\":\"Cute\",\"type\":${ContentType.ICON.typeId}}]}}".toByteArray()
                    path.endsWith("resource/list") && query.contains(icons) && query.contains("page=1") ->
                        ("{\"errorCode\":0,\"data\":{\"resourceList\":[{\"key\":\"pets\",\"name\":\"Pets\",\"type\":${ContentType.ICON.typeId}," +
                            "\"isFree\":0,\"packageUrl\":\"${url}pack.zip\"}]}}").toByteArray()
                    path.endsWith("resource/list") -> "{\"errorCode\":0,\"data\":{\"resourceList\":[]}}".toByteArray()
                    else -> "{\"errorCode\":1}".toByteArray()
                }
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Before
    fun pointTheServiceHere() {
        forgetDownloads() // downloads an earlier test left unfinished would block this one's
        pointSourceServiceAt(server.url)
        DiyStorage.themeDirCache = "" // a cached dir of an earlier test's sandbox
    }

    @Test
    fun anIconPackFromTheIconsTabDownloadsAndOffersInstall() {
        val tab = mainTab(R.id.tabIcon)
        val main = tab.requireActivity()
        var cards: RecyclerView? = null
        awaitTrue {
            val page = main.supportFragmentManager.fragments.filterIsInstance<SourceListFragment>().firstOrNull { it.listType == ContentType.ICON }
            cards = page?.view?.findViewById(R.id.bill_list_recycler)
            (cards?.childCount ?: 0) > 0
        }
        while (shadowOf(main).nextStartedActivity != null) Unit // what the main screen started before
        cards!!.getChildAt(0).performClick()
        awaitTrue { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ThemeActivity::class.java.name, opened.component!!.className)
        assertEquals(ContentType.ICON.name, opened.getStringExtra("EXTRA_TYPE"))
        val brief = opened.getSerializableExtra("EXTRA_THEME") as SourceBrief
        val page = Robolectric.buildActivity(ThemeActivity::class.java, opened).setup().get()

        page.binding!!.downloadText.performClick()
        settle(1000) { page.isInstallReady }

        assertTrue(DiyStorage.getThemeFileInDir(page, brief.getStorageKey(), "icon_phone.png").isFile)
        assertEquals(page.getString(R.string.install), page.binding!!.downloadText.text.toString())
        DiyStorage.themeDirCache = ""
    }
}
