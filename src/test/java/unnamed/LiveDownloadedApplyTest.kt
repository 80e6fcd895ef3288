package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A live wallpaper whose video was downloaded on an earlier visit applies from its screen at once:
// Apply hands the video to the live wallpaper service and asks the system to switch to it; once set,
// the rate prompt for a save shows.
@RunWith(RobolectricTestRunner::class)
class LiveDownloadedApplyTest {
    @Test
    fun applyingAnAlreadyDownloadedLiveWallpaperHandsItsVideoToTheService() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val brief = SourceBrief("live_kept").apply { isAdLocked = false }
        DiyStorage.liveDirCache = "" // a cached dir of an earlier test's sandbox
        DiyStorage.getLiveFile(context, brief.getStorageKey()).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        val intent = Intent(context, LiveActivity::class.java).putExtra("EXTRA_LIVE", brief)
        val live = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().get()
        awaitTrue { live.downloaded }

        RateUsDialog.flagL = null; RateUsDialog.flagV = null // the save prompt an earlier test used up
        live.binding.actionButton.performClick()
        awaitTrue { shadowOf(live).peekNextStartedActivityForResult() != null }

        val picker = shadowOf(live).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.action)
        assertEquals(brief.getStorageKey(), context.getSharedPreferences("liveWallpaper", 0).getString("wallpaper", null))
        assertTrue(DiyStorage.getDiyLiveFile(context, brief.getStorageKey()).isFile)
        // The picker answers that the wallpaper was set: the rate prompt for a save shows.
        shadowOf(live).receiveResult(picker.intent, Activity.RESULT_OK, null)
        settle(rounds = 5)
        assertEquals("save_success", (live.supportFragmentManager.findFragmentByTag("rate_us") as RateUsDialog).fromPage)
        DiyStorage.liveDirCache = "" // later tests keep out of this test's dir
    }
}
