/*
 * Opens WallpaperStatusBarInstallActivity on key "sb_coin~2", which must use coins and have a
 * positive unlockPrice, and stores price + 30 coins. After the repository shows that balance, a
 * click on btnAction must unlock the pack and leave exactly 30 coins, checked again after extra
 * settling so a second charge would show. finally deletes the pack's row in resourceUnlockStatus;
 * the coins row is left as it is.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The status bar pack's "Unlock N coins" button in a coin mode takes the price once and unlocks the pack. */
@RunWith(RobolectricTestRunner::class)
class StatusBarPackCoinUnlockTest {

    @Test
    fun theCoinButtonPaysThePackAndUnlocksIt() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WallpaperStatusBarInstallActivity::class.java)
            .putExtra("key", "sb_coin~2")
        val screen = Robolectric.buildActivity(WallpaperStatusBarInstallActivity::class.java, intent).setup().get()
        assertTrue(screen.usesCoins)
        val price = screen.unlockPrice
        assertTrue(price > 0)
        // Price + 30 leaves exactly 30 after one charge: a price of 50 stores 80 and should leave
        // 30.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, price + 30))
        try {
            // Waits until the repository's categories value holds the new balance, so the screen
            // sees enough coins before the click.
            awaitTrue { RewardsManager.getRepository().categories.value == price + 30 }
            assertEquals(View.VISIBLE, screen.binding.unlockContainer.visibility)

            screen.binding.btnAction.performClick()
            awaitTrue { screen.isWatermarkUnlocked && storedCoins() == 30L }
            // Twenty more rounds of 20 ms after the unlock, so a late second deduction would drop
            // the balance below 30 before the asserts.
            settle(20, pause = 20)
            assertTrue(screen.isWatermarkUnlocked)
            assertEquals(30L, storedCoins())
            assertEquals(View.GONE, screen.binding.unlockContainer.visibility)
        } finally {
            // Removes the unlock status of this pack, which would otherwise stay unlocked for
            // later tests.
            ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM resourceUnlockStatus WHERE `key` = ?", arrayOf("Wallpapersb_coin/pack"))
        }
    }
}
