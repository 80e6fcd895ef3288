package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A theme's coin unlock lasts: the theme shows unlocked when its install screen is opened again, and its icon
 * pack's screen opens unlocked too (one unlock record, under the theme's key).
 */
@RunWith(RobolectricTestRunner::class)
class InstallUnlockTest {

    /** A user without premium (an earlier test class may leave it on). */
    @Before
    fun noPremium() {
        IapManager.premiumState.value = false
    }

    /** The theme's unlock record (theme_unlock_status under "keptTheme") is forgotten, for the tests after. */
    @After
    fun forgetTheUnlock() {
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM theme_unlock_status WHERE `key` = ?", arrayOf("keptTheme"))
    }

    private fun <A : android.app.Activity> open(screen: Class<A>, key: String): A {
        val intent = Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("key", key)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun aCoinUnlockedThemeShowsUnlockedWhenReopenedAndOnItsIconScreen() {
        val first = open(ThemeInstallActivity::class.java, "keptTheme~1")
        val balance = first.getUnlockCost() + 30
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, balance))
        awaitTrue { first.coins == balance }
        first.binding!!.applyButton.performClick()
        awaitTrue { first.unlocked && storedCoins() == 30L }

        val again = open(ThemeInstallActivity::class.java, "keptTheme~1")
        awaitTrue { again.unlocked }
        assertTrue(again.unlocked)
        assertEquals(View.GONE, again.binding!!.applyButton.visibility)

        val icons = open(IconInstallActivity::class.java, "keptTheme~1")
        awaitTrue { icons.themeUnlocked }
        assertTrue(icons.themeUnlocked)
    }
}
