/*
 * Tests FreeWallpaperListActivity against a small local HTTP server. The server's category list
 * becomes the tabs, and a wallpaper opened from a page goes through WallpaperPreviewActivity and
 * comes back as the list's result. The server lives in the companion object for the whole class
 * and is stopped after it. Before each test, the source service is pointed at the server and the
 * cached wallpaper dir is cleared. Data flows from the server's JSON to the tab titles, and from
 * the downloaded picture to the file the list returns.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContentType
import unnamed.DiyStorage
import unnamed.forgetDownloads
import unnamed.SourceListFragment
import unnamed.awaitTrue
import unnamed.localServer
import unnamed.pointSourceServiceAt
import unnamed.url

// The gallery of the DIY control and the extra-large widget: the catalogue's wallpaper categories
// come from a server on this machine, which also serves the picked wallpaper's picture.
@RunWith(RobolectricTestRunner::class)
class FreeWallpaperListActivityTest {

    /** Downloads an earlier test left unfinished would block this one's. */
    @Before
    fun forgetEarlierDownloads() = forgetDownloads()
    companion object {
        // Answers by path suffix: the category list gets two type-1 categories, any .jpg path gets
        // the fixed text that is later read back from the downloaded file, and every other path
        // gets an errorCode of 1.
        private val server = localServer { path ->
            when {
                path.endsWith("category/list") ->
                    "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"sky\",\"name\":\"Sky\",\"type\":1},{\"key\":\"sea\",\"name\":\"Sea\",\"type\":1}]}}"
                path.endsWith(".jpg") -> "a still wallpaper's picture"
                else -> "{\"errorCode\":1}"
            }
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Before
    fun pointTheServiceHere() {
        pointSourceServiceAt(server.url)
        // Clearing the cache makes the wallpaper directory resolve again inside this test's
        // sandbox rather than to a path left by another test.
        DiyStorage.wallpaperDirCache = "" // a cached dir of an earlier test's sandbox
    }

    /** Categories become titled tabs; a tapped wallpaper is previewed, downloaded and returned as a file uri. */
    @Test
    fun aTappedWallpaperIsPreviewedDownloadedAndReturned() {
        val list = Robolectric.buildActivity(FreeWallpaperListActivity::class.java).setup().get()
        // Categories load asynchronously, so the test waits until the pager has both categories
        // and a SourceListFragment page exists before it reads the tabs.
        awaitTrue { list.pagerAdapter!!.itemCount == 2 && list.supportFragmentManager.fragments.any { it is SourceListFragment } }
        // The TabLayout is found by position: the content view's first child is a LinearLayout
        // whose first child is the tabs.
        val tabs = (list.findViewById<android.view.View>(android.R.id.content) as android.view.ViewGroup)
            .getChildAt(0).let { (it as LinearLayout).getChildAt(0) as TabLayout }
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.title)!!.text.toString() }
        assertEquals(listOf("Sky", "Sea"), titles)

        // The package url points at the local server with a ".jpg" path, so the download gets the
        // fixed picture text.
        val brief = SourceBrief("still_5").apply { packageUrl = "${server.url}still_5.jpg" }
        val page = list.supportFragmentManager.fragments.filterIsInstance<SourceListFragment>().first()
        // openCard is called directly on the first page, with position 0, instead of tapping a
        // list item.
        page.openCard(list, brief, ContentType.STILL_WALLPAPER, 0)
        val request = shadowOf(list).nextStartedActivityForResult
        // The preview is started for result with request code 101, and the same request is handed
        // back to the list below.
        assertEquals(101, request.requestCode)
        assertEquals(WallpaperPreviewActivity::class.java.name, request.intent.component!!.className)

        val preview = Robolectric.buildActivity(WallpaperPreviewActivity::class.java, request.intent).setup().get()
        preview.binding.downloadLabel.performClick()
        // The download completes later, and the preview finishes itself once the picture is saved.
        awaitTrue { preview.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)

        // The preview's result is passed to the list by hand, since the two separately built
        // activities are not linked; the list then finishes with the same OK result and a file
        // uri.
        shadowOf(list).receiveResult(request.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        val picked = File(shadowOf(list).resultIntent.data!!.path!!)
        assertEquals("a still wallpaper's picture", picked.readText())
        // Cleared again so the next test does not find this sandbox's dir.
        DiyStorage.wallpaperDirCache = ""
    }
}
