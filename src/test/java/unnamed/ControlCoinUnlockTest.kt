/*
 * A locked control pack whose folder already exists is passed to the download screen, and the test
 * takes the control page that screen starts. It stores coins equal to the page's price plus 30 and
 * waits for the page to show that balance. It then taps the action button. The page must end
 * unlocked with 30 coins left, and that count must still hold after further settling, which would
 * catch a second charge.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A locked control paid with coins on the control page ends unlocked, its price taken off the stored coins once. */
@RunWith(RobolectricTestRunner::class)
class ControlCoinUnlockTest {

    @Test
    fun coinUnlockOnTheControlPageUnlocksAndChargesOnce() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val control = SourceBrief("ctl_coin_locked").apply {
            // isAdLocked marks the control as locked, so the page offers an unlock with a price.
            sourceType = ContentType.CONTROL.typeId; packageUrl = "http://127.0.0.1:9/ctl_coin_locked.zip"; isAdLocked = true
        }
        // mkdirs returning true proves the folder is new, so the pack looks already unpacked and
        // the download screen hands over without downloading.
        assertTrue(DiyStorage.getControlFile(app, control.storageKey).mkdirs())
        Robolectric.buildActivity(ControlDownloadActivity::class.java,
            Intent(app, ControlDownloadActivity::class.java).putExtra("EXTRA_CONTROL", control)).setup()
        var opened: Intent? = null
        // The download screen starts the control page asynchronously, so the test polls
        // Robolectric's record of started activities until one appears.
        awaitTrue { opened = shadowOf(app).nextStartedActivity; opened != null }
        val page = Robolectric.buildActivity(ControlActivity::class.java, opened).setup().get()

        val price = page.unlockPrice
        assertTrue(price > 0)
        // For a price of 100, for example, 130 coins are stored, and a single charge leaves 30.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, price + 30))
        // The tap is made only after the page has seen the inserted balance. Otherwise it could
        // act on a balance that is still zero.
        awaitTrue { page.coinBalance == price + 30 }
        page.binding.actionButton.performClick()
        awaitTrue { page.isUnlocked && storedCoins() == 30L }
        // Extra rounds after the unlock give a duplicate charge time to show up in storedCoins.
        settle(20, pause = 20)
        assertTrue(page.isUnlocked)
        assertTrue(page.binding.actionButton.isEnabled)
        assertEquals(30L, storedCoins())
    }
}
