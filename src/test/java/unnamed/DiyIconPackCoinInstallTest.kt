package unnamed

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Saving a DIY icon pack paid with coins stores the pack's icons. */
@RunWith(RobolectricTestRunner::class)
class DiyIconPackCoinInstallTest {
    @Test
    fun aCoinPaidSaveStoresThePack() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Enough coins for the pack's price.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 5000))

        val intent = Intent(app, IconPackDiyActivity::class.java).putExtra("key", "pack1")
        val activity = Robolectric.buildActivity(IconPackDiyActivity::class.java, intent).setup().get()
        val pack = activity.fragment!!
        // The pack's icon list as its loader hands it over (one app icon with a picture, checked);
        // the launcher-app query itself can't run on this test class path.
        pack.onIconListLoaded(listOf(DiyIconPackItem("Clock", "com.example.clock", enabled = true).apply { applyChecked(true) }))
        awaitTrue { pack.pendingCount >= pack.totalCount }
        activity.findViewById<android.view.View>(R.id.icon_pack_diy_save)!!.performClick()
        awaitTrue { pack.unlocked }

        assertTrue(pack.unlocked)
        val stored = CoroutineRunner2.execute(DbQueryTask("pack1", 1), ServiceLocator.database(), true, false)
            as com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity?
        assertTrue(stored!!.iconList!!.toString().contains("com.example.clock"))
    }
}
