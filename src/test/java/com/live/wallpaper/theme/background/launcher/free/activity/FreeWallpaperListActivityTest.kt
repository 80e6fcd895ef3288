package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.sun.net.httpserver.HttpServer
import com.themekit.widgets.themes.R
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiProvider
import unnamed.ContentType
import unnamed.DiyStorage
import unnamed.SourceListFragment
import unnamed.SourceService

// The gallery of the DIY control and the extra-large widget: the catalogue's wallpaper categories
// come from a server on this machine, which also serves the picked wallpaper's picture.
@RunWith(RobolectricTestRunner::class)
class FreeWallpaperListActivityTest {
    companion object {
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        @BeforeClass @JvmStatic
        fun startServer() {
            server.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                val body = when {
                    path.endsWith("category/list") ->
                        "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"sky\",\"name\":\"Sky\",\"type\":1},{\"key\":\"sea\",\"name\":\"Sea\",\"type\":1}]}}"
                    path.endsWith(".jpg") -> "a still wallpaper's picture"
                    else -> "{\"errorCode\":1}"
                }
                exchange.sendResponseHeaders(200, body.length.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
            server.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    // ApiProvider builds its service once per run (reading api.base.url): its lazy value is pointed here.
    @Before
    fun pointTheServiceHere() {
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(SourceService::class.java)
        val lazy = ApiProvider::class.java.getDeclaredField("sourceService\$delegate").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, service)
        DiyStorage.wallpaperDirCache = "" // a cached dir of an earlier test's sandbox
    }

    private fun awaitTrue(done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Categories become titled tabs; a tapped wallpaper is previewed, downloaded and returned as a file uri. */
    @Test
    fun aTappedWallpaperIsPreviewedDownloadedAndReturned() {
        val list = Robolectric.buildActivity(FreeWallpaperListActivity::class.java).setup().get()
        awaitTrue { list.pagerAdapter!!.itemCount == 2 && list.supportFragmentManager.fragments.any { it is SourceListFragment } }
        val tabs = (list.findViewById<android.view.View>(android.R.id.content) as android.view.ViewGroup)
            .getChildAt(0).let { (it as LinearLayout).getChildAt(0) as TabLayout }
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.title)!!.text.toString() }
        assertEquals(listOf("Sky", "Sea"), titles)

        val brief = SourceBrief("still_5").apply { packageUrl = "http://127.0.0.1:${server.address.port}/still_5.jpg" }
        val page = list.supportFragmentManager.fragments.filterIsInstance<SourceListFragment>().first()
        page.openCard(list, brief, ContentType.STILL_WALLPAPER, 0)
        val request = shadowOf(list).nextStartedActivityForResult
        assertEquals(101, request.requestCode)
        assertEquals(WallpaperPreviewActivity::class.java.name, request.intent.component!!.className)

        val preview = Robolectric.buildActivity(WallpaperPreviewActivity::class.java, request.intent).setup().get()
        preview.binding.downloadLabel.performClick()
        awaitTrue { preview.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)

        shadowOf(list).receiveResult(request.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        val picked = File(shadowOf(list).resultIntent.data!!.path!!)
        assertEquals("a still wallpaper's picture", picked.readText())
        DiyStorage.wallpaperDirCache = ""
    }
}
