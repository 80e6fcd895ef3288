package unnamed

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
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

// A theme's page downloads its package: the pack is fetched, unpacked under the theme's storage key,
// and the button turns into Install.
@RunWith(RobolectricTestRunner::class)
class ThemeDownloadTest {

    /** Downloads an earlier test left unfinished would block this one's. */
    @Before
    fun forgetEarlierDownloads() = forgetDownloads()
    @Test
    fun downloadUnpacksTheThemeAndOffersInstall() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        DiyStorage.themeDirCache = "" // a cached dir of an earlier test's sandbox
        val zip = File(context.cacheDir, "dl_theme.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("widgets_spec.json")); out.write("{}".toByteArray()); out.closeEntry()
        }
        val brief = SourceBrief("dl_theme").apply { packageUrl = zip.toURI().toString() }
        val intent = Intent(context, ThemeActivity::class.java).putExtra("EXTRA_THEME", brief)
        val page = Robolectric.buildActivity(ThemeActivity::class.java, intent).setup().get()

        page.binding!!.downloadText.performClick()
        settle(1000) { page.isInstallReady }

        assertTrue(DiyStorage.getThemeFileInDir(context, brief.getStorageKey(), "widgets_spec.json").isFile)
        assertEquals(context.getString(R.string.install), page.binding!!.downloadText.text.toString())
        DiyStorage.themeDirCache = ""
    }
}
