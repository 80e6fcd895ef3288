package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The install screens' coin unlocks last: what was unlocked shows unlocked when the screen is opened again. */
@RunWith(RobolectricTestRunner::class)
class InstallUnlockTest {

    private fun <A : Activity> open(screen: Class<A>, key: String): A {
        val intent = Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("key", key)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun giveCoins(price: Int): Int = (price + 30).also { ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, it)) }

    @Test
    fun aCoinUnlockedThemeShowsUnlockedWhenReopened() {
        val first = open(ThemeInstallActivity::class.java, "keptTheme~1")
        val balance = giveCoins(first.getUnlockCost())
        awaitTrue { first.coins == balance }
        first.binding!!.applyButton.performClick()
        awaitTrue { first.unlocked && storedCoins() == 30L }

        val again = open(ThemeInstallActivity::class.java, "keptTheme~1")
        awaitTrue { again.unlocked }
        assertTrue(again.unlocked)
        assertEquals(View.GONE, again.binding!!.applyButton.visibility)
    }

    @Test
    fun aCoinUnlockedIconPackShowsUnlockedWhenReopened() {
        val first = open(IconInstallActivity::class.java, "keptIcons~1")
        val balance = giveCoins(first.getUnlockCost())
        awaitTrue { first.coins == balance }
        first.binding!!.btnAction.performClick()
        awaitTrue { first.unlocked && storedCoins() == 30L }
        assertEquals(30L, storedCoins())

        val again = open(IconInstallActivity::class.java, "keptIcons~1")
        awaitTrue { again.binding!!.btnVip.visibility == View.GONE }
        assertEquals(View.GONE, again.binding!!.btnVip.visibility)
        assertEquals(again.getString(R.string.install), again.binding!!.btnAction.text.toString())
    }
}
