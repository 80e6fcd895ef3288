package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A new user's coins page: the balance starts at the configured default coins. */
@RunWith(RobolectricTestRunner::class)
class DailyCoinsClaimTest {

    @Test
    fun aNewUsersCoinsStartAtTheDefaultCoins() {
        // A first start: no coins row, then the rewards repository is made (what RewardsManager's lazy runs).
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM rewards_data WHERE id = ?", arrayOf(RewardsEntity.COINS_ID))
        RewardsHelper()
        val config = RemoteConfigManager.getInstance().getCoinsConfig(false)
        val page = Robolectric.buildActivity(CoinsActivity::class.java).setup().get()
        awaitTrue { page.binding.coins.text.toString() == config.defaultCoins.toString() }
        assertEquals(config.defaultCoins.toString(), page.binding.coins.text.toString())
    }
}
