/*
 * Stores a live wallpaper brief's video on disk under the brief's storage key and opens the live
 * screen with that brief as its extra. It then checks that the preview's VideoView plays that
 * local file's path rather than the package URL.
 */
package unnamed

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The live wallpaper screen plays the wallpaper's downloaded video in its preview.
@RunWith(RobolectricTestRunner::class)
class LivePreviewPlaysVideoTest {
    @Test
    fun theDownloadedVideoIsWhatThePreviewPlays() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        DiyStorage.liveDirCache = "" // a cached dir of an earlier test's sandbox
        val brief = SourceBrief("live_12").apply {
            packageUrl = "http://127.0.0.1/live_12.mp4"
            isAdLocked = false
        }
        // The eight zero bytes only make the file exist; the expected path comes from the same
        // getLiveFile call and key that the screen is expected to use.
        val video = DiyStorage.getLiveFile(context, brief.getStorageKey()).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        val intent = Intent(context, LiveActivity::class.java).putExtra("EXTRA_LIVE", brief)
        val live = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().get()
        // The check waits for a non-null path first, so the assertion compares against a path that
        // has been set.
        awaitTrue { shadowOf(live.binding.videoView).videoPath != null }

        assertEquals(video.path, shadowOf(live.binding.videoView).videoPath)
        DiyStorage.liveDirCache = "" // later tests keep out of this test's dir
    }
}
