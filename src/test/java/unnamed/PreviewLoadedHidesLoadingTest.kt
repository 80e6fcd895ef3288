/*
 * Each test opens a wallpaper screen on a SourceBrief whose preview path points at a PNG just
 * written to the app's files dir, then polls with awaitTrue until the loading view is gone. The
 * live test first writes a file at the path DiyStorage.getLiveFile gives for the brief's storage
 * key, clearing DiyStorage.liveDirCache before and after. The asserts repeat the waited conditions
 * because awaitTrue returns silently when its rounds run out.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

// Once a wallpaper screen's preview picture is loaded, the screen shows it and its loading animation goes.
@RunWith(RobolectricTestRunner::class)
class PreviewLoadedHidesLoadingTest {
    /**
     * A getter, so each read returns the Application of the test that is running.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Writes a 40 x 80 ARGB bitmap as PNG to filesDir under name, replacing any file of that name,
     * and returns its path; PNG ignores the quality of 100.
     */
    private fun picture(name: String) = File(context.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    @Test
    fun theLiveScreensPreviewReplacesItsLoadingAnimation() {
        val brief = SourceBrief("live_pic").apply { previewLong = picture("live_pic.png"); isAdLocked = false }
        // Its video is on disk already, so the screen fetches nothing.
        DiyStorage.liveDirCache = ""
        // The parent directory is made first, since writeBytes does not create it; eight zero
        // bytes make the file exist and be non-empty.
        DiyStorage.getLiveFile(context, brief.getStorageKey()).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        val live = Robolectric.buildActivity(LiveActivity::class.java, Intent(context, LiveActivity::class.java).putExtra("EXTRA_LIVE", brief)).setup().get()
        // Up to 150 rounds, each moving the looper clock 50 ms and sleeping 20 ms real time, for
        // the picture load to post back.
        awaitTrue { live.binding.loadingAnimation.visibility == View.GONE && live.binding.previewImage.drawable != null }

        assertEquals(View.GONE, live.binding.loadingAnimation.visibility)
        assertNotNull(live.binding.previewImage.drawable)
        DiyStorage.liveDirCache = "" // later tests keep out of this test's dir
    }

    @Test
    fun theStillScreensPreviewReplacesItsLoadingAnimation() {
        val brief = SourceBrief("still_pic").apply { previewLarger = picture("still_pic.png"); isAdLocked = false }
        val still = Robolectric.buildActivity(WallpaperActivity::class.java, Intent(context, WallpaperActivity::class.java).putExtra("EXTRA_WALLPAPER", brief)).setup().get()
        // Only the animation is waited on; the drawable assert below expects the image to be set
        // by the time the animation is hidden.
        awaitTrue { still.binding.loadingAnimation.visibility == View.GONE }

        assertEquals(View.GONE, still.binding.loadingAnimation.visibility)
        assertNotNull(still.binding.wallpaperImage.drawable)
    }
}
