/*
 * Puts an 8-byte file where a locked live wallpaper's video is kept, opens the live screen on that
 * wallpaper with a balance of 0 coins, and taps its action button. The activity started by the tap
 * must be the coins page, with fromWhere naming the live install coin unlock.
 */
package unnamed

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A locked live wallpaper's coin unlock short of coins opens the coins page, as the still wallpaper's does. */
@RunWith(RobolectricTestRunner::class)
class LiveCoinsPageTest {

    @Test
    fun theCoinUnlockShortOfCoinsOpensTheCoinsPage() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 0))
        DiyStorage.liveDirCache = "" // a cached dir of an earlier test's sandbox
        val brief = SourceBrief("live_short").apply {
            packageUrl = "http://127.0.0.1/live_short.mp4"
            // Marks the wallpaper as locked, so the action button goes to the unlock instead of
            // applying.
            isAdLocked = true
        }
        // Writes the file at the path for the brief's storage key, so the screen finds the video
        // already on disk.
        DiyStorage.getLiveFile(context, brief.getStorageKey()).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        val live = Robolectric.buildActivity(LiveActivity::class.java, Intent(context, LiveActivity::class.java).putExtra("EXTRA_LIVE", brief)).setup().get()
        settle(50)
        // Each read of nextStartedActivity removes that activity, so this loop clears whatever was
        // started while the screen opened. The next read then returns what the click started.
        while (shadowOf(live).nextStartedActivity != null) Unit

        live.binding.actionButton.performClick()
        val started = shadowOf(live).nextStartedActivity
        assertEquals(CoinsActivity::class.java.name, started.component!!.className)
        // The fromWhere extra tells which unlock sent the user to the coins page.
        assertEquals("live_install_unlock_coin", started.getStringExtra("fromWhere"))
        DiyStorage.liveDirCache = "" // later tests keep out of this test's dir
    }
}
