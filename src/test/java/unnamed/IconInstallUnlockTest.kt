package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The icon install screen's coin unlock lasts: the pack shows unlocked when the screen is opened again. */
@RunWith(RobolectricTestRunner::class)
class IconInstallUnlockTest {

    private fun open(key: String): IconInstallActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), IconInstallActivity::class.java).putExtra("key", key)
        return Robolectric.buildActivity(IconInstallActivity::class.java, intent).setup().get()
    }

    @Test
    fun aCoinUnlockedIconPackShowsUnlockedWhenReopened() {
        val first = open("keptIcons~1")
        val balance = first.getUnlockCost() + 30
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, balance))
        awaitTrue { first.coins == balance }
        first.binding!!.btnAction.performClick()
        awaitTrue { first.unlocked && storedCoins() == 30L }
        assertEquals(30L, storedCoins())

        val again = open("keptIcons~1")
        awaitTrue { again.binding!!.btnVip.visibility == View.GONE }
        assertEquals(View.GONE, again.binding!!.btnVip.visibility)
        assertEquals(again.getString(R.string.install), again.binding!!.btnAction.text.toString())
    }
}
