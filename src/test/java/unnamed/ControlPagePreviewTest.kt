/*
 * A control download screen is opened for a pack whose long preview points at an 8×8 PNG in the
 * app's files folder. Its Download button is tapped, and the control page is built from the intent
 * that screen starts. The test waits until that page's preview image has a drawable, which shows
 * the picture path is passed from screen to screen and loaded.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric supplies the bitmap encoding, the files folder and the record of started activities
 * that the test relies on.
 */
@RunWith(RobolectricTestRunner::class)
class ControlPagePreviewTest {

    /** The control download page's Download opens the control page, which shows the pack's preview picture. */
    @Test
    fun theControlPageShowsThePacksPreview() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The PNG is a real encoded image, so decoding it into the preview can succeed.
        val picture = File(app.filesDir, "ctl_preview.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val control = SourceBrief("ctl_preview").apply {
            // previewLong holds the local file path, and this path is the source the page is
            // expected to load.
            sourceType = ContentType.CONTROL.typeId; packageUrl = "http://127.0.0.1:9/ctl_preview.zip"; previewLong = picture.path
        }
        val download = Robolectric.buildActivity(ControlDownloadActivity::class.java,
            Intent(app, ControlDownloadActivity::class.java).putExtra("EXTRA_CONTROL", control)).setup().get()
        // Robolectric records the started activity instead of launching it, and the next line
        // reads that record.
        download.binding.download.performClick()
        val page = Robolectric.buildActivity(ControlActivity::class.java, shadowOf(download).nextStartedActivity).setup().get()
        // The picture may be set after setup returns, so the test waits for a drawable instead of
        // checking at once.
        awaitTrue { page.binding.previewImage.drawable != null }
        assertNotNull(page.binding.previewImage.drawable)
    }
}
