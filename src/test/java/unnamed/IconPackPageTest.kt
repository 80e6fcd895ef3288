/*
 * Runs the icons tab against a local fake of the content service, whose one icon category lists
 * one pack, "pets". The first test waits for the icon list's cards, drains the activities already
 * started and taps the first card. It checks that ThemeActivity opens with the ICON type and the
 * pack. The second test creates the pack's storage folder as a download would, opens ThemeActivity
 * on it and checks that the download button starts IconInstallActivity with the pack's storage
 * key.
 */
package unnamed

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An icon pack from the icons tab: its card opens the pack's page (whose download is the theme page's, ThemeDownloadHintTest),
 * and the downloaded pack's Install opens the icon install screen.
 */
@RunWith(RobolectricTestRunner::class)
class IconPackPageTest {
    /**
     * The server is shared by both tests and stopped once in stopServer.
     */
    companion object {
        // One icon category holding one pack.
        private val icons = "type=${ContentType.ICON.typeId}"
        /**
         * Only icon-type category lists and the first resource page return data; every other
         * resource request gets an empty list, so paging stops after one page, and anything else
         * gets errorCode 1.
         */
        private val server = localQueryServer { path, query ->
            when {
                path.endsWith("category/list") && query.contains(icons) ->
                    "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"cute\",\"name\":\"Cute\",\"type\":${ContentType.ICON.typeId}}]}}"
                path.endsWith("resource/list") && query.contains(icons) && query.contains("page=1") ->
                    "{\"errorCode\":0,\"data\":{\"resourceList\":[{\"key\":\"pets\",\"name\":\"Pets\",\"type\":${ContentType.ICON.typeId},\"isFree\":0}]}}"
                path.endsWith("resource/list") -> "{\"errorCode\":0,\"data\":{\"resourceList\":[]}}"
                else -> "{\"errorCode\":1}"
            }
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    /**
     * Before each test the content service is pointed at the local server's address.
     */
    @Before
    fun pointTheServiceHere() = pointSourceServiceAt(server.url)

    @Test
    fun anIconPackFromTheIconsTabOpensItsPage() {
        val tab = mainTab(R.id.tabIcon)
        val main = tab.requireActivity()
        var cards: RecyclerView? = null
        awaitTrue {
            // Among the main screen's fragments, only the list whose listType is ICON holds the
            // pack's card.
            val page = main.supportFragmentManager.fragments.filterIsInstance<SourceListFragment>().firstOrNull { it.listType == ContentType.ICON }
            cards = page?.view?.findViewById(R.id.bill_list_recycler)
            (cards?.childCount ?: 0) > 0
        }
        // Consuming the earlier starts leaves the card's activity as the next one.
        while (shadowOf(main).nextStartedActivity != null) Unit // what the main screen started before
        cards!!.getChildAt(0).performClick()
        // peek leaves the intent in place for the read below.
        awaitTrue { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ThemeActivity::class.java.name, opened.component!!.className)
        assertEquals(ContentType.ICON.name, opened.getStringExtra("EXTRA_TYPE"))
        assertEquals("pets", (opened.getSerializableExtra("EXTRA_THEME") as SourceBrief).key)
    }

    @Test
    fun aDownloadedIconPacksInstallOpensTheIconInstallScreen() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val brief = SourceBrief("pets").apply { packageUrl = "${server.url}pets.zip" }
        // Cleared so the folder is made under this test's sandbox, not a path cached by an earlier
        // test.
        DiyStorage.themeDirCache = "" // a cached dir of an earlier test's sandbox
        // An empty file name makes this the pack's folder itself; its existence is what marks the
        // pack as downloaded.
        DiyStorage.getThemeFileInDir(context, brief.getStorageKey(), "").mkdirs()
        val intent = Intent(context, ThemeActivity::class.java).putExtra("EXTRA_THEME", brief).putExtra("EXTRA_TYPE", ContentType.ICON.name)
        val page = Robolectric.buildActivity(ThemeActivity::class.java, intent).setup().get()

        // On a downloaded pack this button acts as Install.
        page.binding!!.downloadText.performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(IconInstallActivity::class.java.name, opened.component!!.className)
        assertEquals(brief.getStorageKey(), opened.getStringExtra("key"))
        // Cleared again so later tests don't reuse this sandbox's path.
        DiyStorage.themeDirCache = ""
    }
}
