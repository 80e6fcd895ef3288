package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The theme install screen's coin unlock lasts: the theme shows unlocked when the screen is opened again. */
@RunWith(RobolectricTestRunner::class)
class ThemeInstallUnlockTest {

    private fun open(key: String): ThemeInstallActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ThemeInstallActivity::class.java).putExtra("key", key)
        return Robolectric.buildActivity(ThemeInstallActivity::class.java, intent).setup().get()
    }

    @Test
    fun aCoinUnlockedThemeShowsUnlockedWhenReopened() {
        val first = open("keptTheme~1")
        val balance = first.getUnlockCost() + 30
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, balance))
        awaitTrue { first.coins == balance }
        first.binding!!.applyButton.performClick()
        awaitTrue { first.unlocked && storedCoins() == 30L }

        val again = open("keptTheme~1")
        awaitTrue { again.unlocked }
        assertTrue(again.unlocked)
        assertEquals(View.GONE, again.binding!!.applyButton.visibility)
    }
}
