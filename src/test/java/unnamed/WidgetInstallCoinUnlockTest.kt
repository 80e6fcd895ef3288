/*
 * Seeds the rewards table with 1000 coins and opens WidgetInstallActivity for a locked widget. It
 * waits for the balance to load, taps the coin action, then waits for the unlock to finish before
 * checking buttons and the stored balance.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The widget install screen's coin unlock: the price is taken, the widget unlocked, and the unlock
// buttons (disabled while the unlock runs) come back, on the main thread.
@RunWith(RobolectricTestRunner::class)
class WidgetInstallCoinUnlockTest {
    @Test
    fun aCoinUnlockTakesThePriceUnlocksAndGivesTheButtonsBack() {
        // This row is the only coin balance the screen can read, so the expected count is 1000.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 1000))
        val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetInstallActivity::class.java)
            .putExtra("EXTRA_MyWidgetEntity", MyWidgetEntity("clock~2", -1, 1, 8))
            .putExtra("EXTRA_CAN_USE", false)
        val screen = Robolectric.buildActivity(WidgetInstallActivity::class.java, intent).setup().get()
        // The balance loads asynchronously; the unlock is tapped only once the screen holds it.
        awaitTrue { screen.coinCount == 1000 }
        assertEquals(View.VISIBLE, screen.binding.unlockContainer.visibility)

        screen.binding.tvAction.performClick()
        // The unlock finishes on its own schedule, so all three conditions are polled together
        // before the assertions.
        awaitTrue { screen.adUnlocked && screen.binding.tvAction.isEnabled && screen.binding.bigBtnAction.visibility == View.VISIBLE }

        assertTrue(screen.binding.tvAction.isEnabled)
        assertTrue(screen.binding.btnAction.isEnabled)
        // The stored balance must drop by exactly the screen's unlockCount.
        assertEquals(1000L - screen.unlockCount, storedCoins())
        assertEquals(View.VISIBLE, screen.binding.bigBtnAction.visibility)
    }
}
