package unnamed

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A theme paid with coins on its install screen is unlocked for its icon pack too (one unlock record, under the theme's key). */
@RunWith(RobolectricTestRunner::class)
class ThemeUnlockReachesIconsTest {

    /** The theme's unlock record (theme_unlock_status under "sharedTheme") is forgotten, for the tests after. */
    @After
    fun forgetTheUnlock() {
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM theme_unlock_status WHERE `key` = ?", arrayOf("sharedTheme"))
    }

    @Test
    fun aThemeCoinUnlockedOnItsInstallScreenOpensUnlockedOnItsIconScreen() {
        IapManager.premiumState.value = false
        val context = ApplicationProvider.getApplicationContext<Application>()
        val install = Robolectric.buildActivity(ThemeInstallActivity::class.java,
            Intent(context, ThemeInstallActivity::class.java).putExtra("key", "sharedTheme~1")).setup().get()
        val balance = install.getUnlockCost() + 30
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, balance))
        awaitTrue { install.coins == balance }
        install.binding!!.applyButton.performClick()
        awaitTrue { install.unlocked && storedCoins() == 30L }

        val icons = Robolectric.buildActivity(IconInstallActivity::class.java,
            Intent(context, IconInstallActivity::class.java).putExtra("key", "sharedTheme~1")).setup().get()
        awaitTrue { icons.themeUnlocked }
        assertTrue(icons.themeUnlocked)
    }
}
