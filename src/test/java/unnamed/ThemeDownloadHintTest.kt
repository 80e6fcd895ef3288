package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.fragment.ThemesFragment
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A theme downloaded from its page is unpacked and offered for install, and turns on the themes tab's
// download hint; back on the tab, its bubble shows once and leads to the downloaded themes.
@RunWith(RobolectricTestRunner::class)
class ThemeDownloadHintTest {

    /** Downloads an earlier test left unfinished would block this one's. */
    @Before
    fun forgetEarlierDownloads() = forgetDownloads()
    @Test
    fun aDownloadedThemeShowsTheHintAndItsBubbleOnce() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        pointSourceServiceAt(closedPortUrl())
        DiyStorage.themeDirCache = "" // a cached dir of an earlier test's sandbox
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = mainScreen.get().supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.primaryNavigationFragment as ThemesFragment
        assertEquals(View.GONE, tab.binding.downloadHint.visibility)

        // The theme's page is opened over the main screen, and its theme downloaded.
        mainScreen.pause().stop()
        val zip = File(context.cacheDir, "hint_theme.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("widgets_spec.json")); out.write("{}".toByteArray()); out.closeEntry()
        }
        val brief = SourceBrief("hint_theme").apply { packageUrl = zip.toURI().toString() }
        val page = Robolectric.buildActivity(ThemeActivity::class.java, Intent(context, ThemeActivity::class.java).putExtra("EXTRA_THEME", brief)).setup().get()
        page.binding!!.downloadText.performClick()
        settle(1000) { page.isInstallReady && tab.binding.downloadHint.visibility == View.VISIBLE }
        // The pack is unpacked under the theme's storage key, and the page's button turns into Install.
        assertTrue(DiyStorage.getThemeFileInDir(context, brief.getStorageKey(), "widgets_spec.json").isFile)
        assertEquals(context.getString(R.string.install), page.binding!!.downloadText.text.toString())
        assertEquals(View.VISIBLE, tab.binding.downloadHint.visibility)

        // Back on the tab: the bubble shows, and its click closes it and opens the downloaded themes.
        mainScreen.restart().resume()
        assertEquals(View.VISIBLE, tab.binding.downloadHintBubble.visibility)
        while (shadowOf(mainScreen.get()).nextStartedActivity != null) Unit // what the screens started before
        tab.binding.downloadHintBubble.performClick()
        assertEquals(View.GONE, tab.binding.downloadHintBubble.visibility)
        val opened = shadowOf(mainScreen.get()).nextStartedActivity
        assertEquals(MyThemeActivity::class.java.name, opened.component!!.className)
        assertEquals(ContentType.THEME.typeId, opened.getIntExtra("extra_initial_source_type", -1))

        // Once only: the next return leaves it hidden.
        mainScreen.pause().stop().restart().resume()
        assertEquals(View.GONE, tab.binding.downloadHintBubble.visibility)
        DiyStorage.themeDirCache = ""
    }
}
