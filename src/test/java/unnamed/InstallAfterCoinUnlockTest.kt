package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An install asked for while locked goes on once the coins have paid the unlock: once paid, no coin screen and no second charge; the unlock lasts. */
@RunWith(RobolectricTestRunner::class)
class InstallAfterCoinUnlockTest {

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

    private fun <A : Activity> open(screen: Class<A>, key: String): A {
        val intent = Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("key", key)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun giveCoins(price: Int): Int = (price + 30).also { ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, it)) }

    /** The pack's list is blank here, so the install that goes on asks for a choice. */
    private fun assertInstallWentOn(activity: Activity) {
        settle(50, pause = 20)
        assertEquals(30L, storedCoins())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.please_select), ShadowToast.getTextOfLatestToast())
    }

    /** The icon pack's install goes on after its coin unlock, and the pack shows unlocked when its screen is opened again. */
    @Test
    fun theIconPackInstallGoesOnAfterItsCoinUnlockAndStaysUnlocked() {
        val activity = open(IconInstallActivity::class.java, "paidpack~1")
        val balance = giveCoins(activity.getUnlockCost())
        awaitTrue { activity.coins == balance }

        activity.binding!!.btnAction.performClick()
        awaitTrue { activity.unlocked && storedCoins() == 30L }
        assertInstallWentOn(activity)

        val again = open(IconInstallActivity::class.java, "paidpack~1")
        awaitTrue { again.binding!!.btnVip.visibility == View.GONE }
        assertEquals(View.GONE, again.binding!!.btnVip.visibility)
        assertEquals(again.getString(R.string.install), again.binding!!.btnAction.text.toString())
    }

    @Test
    fun theThemesIconInstallGoesOnAfterItsCoinUnlock() {
        val activity = open(ThemeInstallActivity::class.java, "painttheme~1")
        val balance = giveCoins(activity.getUnlockCost())
        awaitTrue { activity.coins == balance && activity.currentFragment() is IconInstallFragment }

        // Install on a locked theme offers the VIP screen and waits for the unlock.
        activity.binding!!.primaryButton.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding!!.applyButton.performClick()
        awaitTrue { activity.unlocked && storedCoins() == 30L }
        assertInstallWentOn(activity)
    }

    /** A theme's coin unlock lasts: it shows unlocked when its install screen is opened again, and its icon pack's screen opens unlocked too (one unlock record, under the theme's key). */
    @Test
    fun aCoinUnlockedThemeShowsUnlockedWhenReopenedAndOnItsIconScreen() {
        val first = open(ThemeInstallActivity::class.java, "keptTheme~1")
        val balance = giveCoins(first.getUnlockCost())
        awaitTrue { first.coins == balance }
        first.binding!!.applyButton.performClick()
        awaitTrue { first.unlocked && storedCoins() == 30L }
        settle(50, pause = 20)
        assertEquals("30", first.binding!!.coins.text.toString()) // the balance left, the price taken once

        val again = open(ThemeInstallActivity::class.java, "keptTheme~1")
        awaitTrue { again.unlocked }
        assertTrue(again.unlocked)
        assertEquals(View.GONE, again.binding!!.applyButton.visibility)

        val icons = open(IconInstallActivity::class.java, "keptTheme~1")
        awaitTrue { icons.themeUnlocked }
        assertTrue(icons.themeUnlocked)
    }
}
