package unnamed

import android.content.Intent
import android.widget.TextView
import com.themekit.widgets.themes.R
import androidx.test.core.app.ApplicationProvider
import com.elbelix.plugin.model.StatusBarPackStorage
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The status bar wallpaper preview's Install button: the pack is fetched and unpacked, then its install screen opens.
@RunWith(RobolectricTestRunner::class)
class WallpaperStatusBarInstallTest {

    /** Downloads an earlier test left unfinished would block this one's. */
    @Before
    fun forgetEarlierDownloads() = forgetDownloads()
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun openPreview(brief: SourceBrief): WallpaperStatusBarActivity {
        val intent = Intent(context, WallpaperStatusBarActivity::class.java).putExtra("EXTRA_WALLPAPER_STATUS_BAR", brief)
        return Robolectric.buildActivity(WallpaperStatusBarActivity::class.java, intent).setup().get()
    }

    /** Install fetches the pack from its URL, unpacks it under its storage key and opens the install screen for it. */
    @Test
    fun installFetchesThePackAndOpensItsInstallScreen() {
        DiyStorage.statusBarDirCache = "" // a cached dir of an earlier test's sandbox
        val zip = File(context.cacheDir, "sb_7.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for (name in listOf(StatusBarPackStorage.PREVIEW_FILE_NAME, StatusBarPackStorage.WALLPAPER_FILE_NAME)) {
                out.putNextEntry(ZipEntry(name)); out.write(ByteArray(8)); out.closeEntry()
            }
        }
        val brief = SourceBrief("sb_7").apply { packageUrl = zip.toURI().toString() }
        val preview = openPreview(brief)

        preview.binding.resMenuDivider.performClick()
        settle(1000) { shadowOf(preview).peekNextStartedActivity() != null }

        val started = shadowOf(preview).nextStartedActivity
        assertEquals(WallpaperStatusBarInstallActivity::class.java.name, started?.component?.className)
        assertEquals(brief.getStorageKey(), started?.getStringExtra("key"))
        assertTrue(StatusBarPackStorage.isValidPack(DiyStorage.getStatusBarFile(context, brief.getStorageKey())))
        DiyStorage.statusBarDirCache = ""
    }

    /** A pack already unpacked under its storage key opens the install screen at once, with nothing fetched. */
    @Test
    fun aDownloadedPackOpensItsInstallScreenAtOnce() {
        DiyStorage.statusBarDirCache = ""
        val brief = SourceBrief("sb_8").apply { packageUrl = closedPortUrl() + "sb_8.zip" }
        val pack = DiyStorage.getStatusBarFile(context, brief.getStorageKey()).apply { mkdirs() }
        File(pack, StatusBarPackStorage.PREVIEW_FILE_NAME).writeBytes(ByteArray(8))
        File(pack, StatusBarPackStorage.WALLPAPER_FILE_NAME).writeBytes(ByteArray(8))
        val preview = openPreview(brief)
        awaitTrue { preview.isLoaded }

        preview.binding.resMenuDivider.performClick()
        awaitTrue { shadowOf(preview).peekNextStartedActivity() != null }

        val started = shadowOf(preview).nextStartedActivity
        assertEquals(WallpaperStatusBarInstallActivity::class.java.name, started?.component?.className)
        assertEquals(brief.getStorageKey(), started?.getStringExtra("key"))
        DiyStorage.statusBarDirCache = ""
    }

    /** Install is disabled while the pack loads, so a second tap starts nothing; a failed fetch gives it back. */
    @Test
    fun installWaitsWhileLoadingAndComesBackAfterAFailedFetch() {
        DiyStorage.statusBarDirCache = ""
        val brief = SourceBrief("sb_9").apply { packageUrl = closedPortUrl() + "sb_9.zip" }
        val preview = openPreview(brief)
        val install = preview.binding.resMenuDivider as TextView

        install.performClick()
        assertFalse(install.isEnabled)

        awaitTrue { install.isEnabled }
        assertTrue(install.isEnabled)
        assertEquals(preview.getString(R.string.install), install.text.toString())
        DiyStorage.statusBarDirCache = ""
    }
}
