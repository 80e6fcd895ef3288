package unnamed

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// A wallpaper preview (opened from the free wallpaper list) whose download finds no server says the
// download failed and closes.
@RunWith(RobolectricTestRunner::class)
class WallpaperPreviewOfflineTest {

    /** Downloads an earlier test left unfinished would block this one's. */
    @Before
    fun forgetEarlierDownloads() = forgetDownloads()
    @Test
    fun aFailedDownloadSaysSoAndClosesThePreview() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val brief = SourceBrief("offline_preview").apply { packageUrl = closedPortUrl() + "offline_preview.zip" }
        val preview = Robolectric.buildActivity(WallpaperPreviewActivity::class.java,
            Intent(app, WallpaperPreviewActivity::class.java).putExtra("EXTRA_WALLPAPER", brief)).setup().get()

        preview.binding.downloadLabel.performClick()
        awaitTrue { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(app.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(preview.isFinishing)
    }
}
